/*
 * Tests the Java environment's engine: loading builds one engine and keeps it, binomial and
 * negative binomial draws give counts with the expected bounds and moments, and mds places FPRs in
 * the plane at their matrix distances.
 */
package brilato.statisticalenvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import brilato.fpr.FPR;

import org.junit.Test;

public class EngineTest {

	/**
	 * Builds and loads a fresh environment per call, so no test shares an engine.
	 */
	private static IEngine engine() {
		StatisticalEnvironment environment = new JavaStatisticalEnvironment();
		environment.loadEnvironment();
		return environment.getEngine();
	}

	@Test
	public void loadEnvironmentBuildsTheEngineOnce() {
		StatisticalEnvironment environment = new JavaStatisticalEnvironment();
		environment.loadEnvironment();
		IEngine first = environment.getEngine();
		assertNotNull(first);
		// Loading again must keep the same engine instance, not build a new one.
		environment.loadEnvironment();
		assertSame(first, environment.getEngine());
	}

	@Test
	public void rbinomGivesWholeCountsWithinTheTrials() {
		double[] counts = engine().rbinom(1000, 10, 0.3f);
		assertEquals(1000, counts.length);
		for (double count : counts)
			assertTrue(count == Math.rint(count) && count >= 0 && count <= 10);
		// With probability 1 every trial succeeds, so each count equals the size 7.
		for (double count : engine().rbinom(50, 7, 1f))
			assertEquals(7, count, 0);
	}

	@Test
	public void rnbinomHasTheNegativeBinomialMeanAndVarianceForAFractionalSize() {
		double[] counts = engine().rnbinom(40000, 6, 2.7f);
		double sum = 0, squares = 0;
		for (double count : counts) {
			assertTrue(count == Math.rint(count) && count >= 0);
			sum += count;
			squares += count * count;
		}
		double mean = sum / counts.length;
		assertEquals(6, mean, 0.3);
		// Negative binomial variance is mu + mu^2/size, here 6 + 36/2.7 ≈ 19.33, checked within
		// 15% of 19.3.
		assertEquals(6 + 36 / 2.7, squares / counts.length - mean * mean, 0.15 * 19.3);
		for (double count : engine().rnbinom(50, 0, 2.7f))
			assertEquals(0, count, 0);
	}

	@Test
	public void mdsKeepsTheDistancesBetweenThreeFPRs() {
		FPR[] fprs = {
				new FPR(new Float[][] { { .5f, .7f, .9f }, { .3f, .5f, .6f }, { .1f, .4f, .5f } }),
				new FPR(new Float[][] { { .5f, .2f, .4f }, { .8f, .5f, .3f }, { .6f, .7f, .5f } }),
				new FPR(new Float[][] { { .5f, .5f, .1f }, { .5f, .5f, .8f }, { .9f, .2f, .5f } }) };
		double[][] mds = engine().mds(fprs);
		// One row per dimension (2) and one column per FPR (3).
		assertEquals(2, mds.length);
		assertEquals(3, mds[0].length);
		for (int a = 0; a < 3; a++)
			for (int b = 0; b < 3; b++) {
				// The expected distance is the square root of the summed squared cell differences
				// of the two matrices.
				double expected = 0;
				for (int j = 0; j < 3; j++)
					for (int k = 0; k < 3; k++)
						expected += Math.pow(fprs[a].getFPR()[j][k] - fprs[b].getFPR()[j][k], 2);
				double actual = Math.hypot(mds[0][a] - mds[0][b], mds[1][a] - mds[1][b]);
				assertEquals(Math.sqrt(expected), actual, 1e-6);
			}
	}

}
