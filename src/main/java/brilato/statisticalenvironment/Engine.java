package brilato.statisticalenvironment;

import brilato.fpr.FPR;

import mdsj.MDSJ;

import org.apache.commons.math3.random.RandomDataGenerator;

public class Engine implements IEngine {
	
	public void end() {
		
	}

	/**
	 * Assign the given values to the given variable
	 * 
	 * @param var
	 *            variable
	 * @param val
	 *            values to assign to the given variable
	 */
	@Override
	public void assign(String var, String val) {
	
	}

	/**
	 * Evaluate the given command
	 * 
	 * @param cmd
	 *            command to evaluate
	 * @return result (if any, otherwise <code>null</code>)
	 */
	@Override
	public Object eval(String cmd) {
	return null;
	}
	
	/**
	 * Generates random counts from a specified binomial distribution
	 * 
	 * @param  num - number of counts do be generated
	 * @param  size - number of trials
	 * @param  prob - probability of success in each trial
	 * @return array with the generated counts
	 */
	@Override
	public double[] rbinom(int num, int size, float prob)
	{ double rd[] = new double[num];
	  RandomDataGenerator randomDataGenerator = new RandomDataGenerator();
	  for (int i=0; i<num;i++){
		 rd[i] = randomDataGenerator.nextBinomial(size, prob);
	  }
	return rd; }
	
	/**
	 * Generates random counts from a specified neg.binom distribution
	 * 
	 * @param  num - number of counts do be generated
	 * @param  mu - mean of the distribution
	 * @param  size - target for number of successful trials
	 * @return array with the generated counts
	 */
	@Override
	public double[] rnbinom(int num, float mu, float size)
	{ double rd[] = new double[num];
      RandomDataGenerator randomDataGenerator = new RandomDataGenerator();
	  for (int i=0; i<num;i++){
		 // A Poisson count whose mean is drawn from gamma(size, mu/size), so that any positive
		 // size, whole or not, gives mean mu and variance mu + mu^2/size (a mean of 0 gives 0).
		 double mean = mu > 0 ? randomDataGenerator.nextGamma(size, mu / size) : 0;
		 rd[i] = mean > 0 ? randomDataGenerator.nextPoisson(mean) : 0;
	  }
	return rd; }
	
	 /**
	   * The MDS method
	   * We follow an basic approach of euclidean distances between vectors-preferences (each line is a preference)
	   * and apply classical scaling (MDSJ) to the resulting dissimilarity matrix
	   * @param FPRs an array with the complete set of FPRs 
	   * @return matrix with the MDS analysis
	  */
	@Override
	public double[][] mds(FPR FPRs[]) {
		double [][] diss = dissimilarityMatrix(FPRs);
		return MDSJ.classicalScaling(diss);
	}

	/** 
	 * Obtain dissimilarity matrix
	 * The lower triangular part mirrors the upper triangular part
	 */
	private static double[][] dissimilarityMatrix(FPR FPRs[])
	{
	double[][] diss = null;
	double[][] prefer = preferencesAsVectorsArray(FPRs);
	int cases = prefer.length;
	diss = new double[cases][cases];
	for(int i=0; i<cases; i++)
		{ for(int j=0; j<cases; j++)
	    {	if (i==j) 
	    		diss[i][j] = 0;
	      else
	    	if (i>j)
	    		diss[i][j] = diss[j][i];
	    	else
	    	   diss[i][j] = euclideanDissimilarity(prefer[i], prefer[j]);
	      }
		}
	return diss;
	}

	/**
	 * In this case we follow a very basic approach:
	 *  we consider every preference (FPR) as a vector within an euclidean space
	 *  PS: ignoring the fact that the distance between FPRs are constrained by the triangle inequality 
	 */
	private static double[][] preferencesAsVectorsArray(FPR FPRs[])
	{
	double[][] prefArray = null;
	int numFPR = FPRs.length;
	// Every FPR is sized from the first one, so all must have the same number of alternatives. An
	// empty array throws here.
	int numAlt = FPRs[0].getNumberOfAlternatives();
	// One slot per off-diagonal cell. For example, 4 alternatives give 4*3=12 values.
	int arrayLength = (numAlt * (numAlt-1)); // m(m-1)/2 *2
	prefArray = new double[numFPR][arrayLength];

    for(int i=0; i<numFPR; i++)
	{Float[][] matrix_i = FPRs[i].getFPR();
     int col = 0;
		for(int j=0; j<matrix_i.length; j++)
		  { for(int k=0; k<matrix_i.length; k++)
	          if (j==k) 
	        	 ; // do nothing
	          else
	        	prefArray[i][col++] = matrix_i[j][k];
	      } 
	}
	return prefArray;
	}

	/**
	 * Euclidean distance between two vectors
	 * @param a first vector
	 * @param b second vector
	 * @return double the euclidean distance 
	 */
	private static double euclideanDissimilarity(double[] a, double[] b)
	{double dist2 = 0;
	// Iterates over the length of a, so b must be at least as long.
	for(int i=0; i<a.length; i++)
		dist2 += Math.pow(a[i]-b[i],2);
	return Math.sqrt(dist2);
	}
}
