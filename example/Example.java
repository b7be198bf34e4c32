import java.util.Arrays;

import brilato.fpr.FPR;
import brilato.statisticalenvironment.IEngine;
import brilato.statisticalenvironment.JavaStatisticalEnvironment;

/**
 * Uses the library as a caller does: loads the Java environment and prints one line per job
 */
public class Example {

	public static void main(String[] args) {
		JavaStatisticalEnvironment environment = new JavaStatisticalEnvironment();
		environment.loadEnvironment();
		IEngine engine = environment.getEngine();
		System.out.println("rbinom:  " + Arrays.toString(engine.rbinom(5, 10, 0.3f)));
		System.out.println("rnbinom: " + Arrays.toString(engine.rnbinom(5, 6, 2.7f)));
		FPR[] fprs = {
				new FPR(new Float[][] { { .5f, .8f }, { .2f, .5f } }),
				new FPR(new Float[][] { { .5f, .3f }, { .7f, .5f } }),
				new FPR(new Float[][] { { .5f, .6f }, { .1f, .5f } }) };
		System.out.println("mds:     " + Arrays.deepToString(engine.mds(fprs)));
	}

}
