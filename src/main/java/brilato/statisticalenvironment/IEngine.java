/*
 * Declares an engine's calls: variable assignment, command evaluation, binomial and negative
 * binomial draws, and scaling of FPR arrays.
 */
package brilato.statisticalenvironment;

import brilato.fpr.FPR;

/**
 * The engine of a statistical environment
 */
public interface IEngine {

	void assign(String var, String val);

	Object eval(String cmd);

	double[] rbinom(int num, int size, float prob);

	double[] rnbinom(int num, float mu, float size);

	double[][] mds(FPR FPRs[]);

}
