/*
 * Stand-in for MDSJ, the MDS library of the University of Konstanz, which no registry serves.
 * It holds only the member that the engine calls: classical (Torgerson) scaling into 2
 * dimensions, handed on to commons-math3's eigendecomposition.
 */
package mdsj;

import java.util.Arrays;

import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

public class MDSJ {

	/**
	 * Classical scaling of a symmetric dissimilarity matrix
	 * 
	 * @param dissimilarities
	 *            n x n dissimilarities between n objects
	 * @return coordinates, one row per dimension (2) and one column per object
	 */
	public static double[][] classicalScaling(double[][] dissimilarities) {
		int n = dissimilarities.length;
		RealMatrix squared = MatrixUtils.createRealMatrix(n, n);
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				squared.setEntry(i, j, dissimilarities[i][j] * dissimilarities[i][j]);
		// B = -1/2 J D^2 J, with the centring matrix J = I - 1/n
		RealMatrix centring = MatrixUtils.createRealIdentityMatrix(n).scalarAdd(-1.0 / n);
		RealMatrix b = centring.multiply(squared).multiply(centring).scalarMultiply(-0.5);
		EigenDecomposition eigen = new EigenDecomposition(b);
		double[] values = eigen.getRealEigenvalues();
		Integer[] order = new Integer[n];
		for (int i = 0; i < n; i++)
			order[i] = i;
		Arrays.sort(order, (x, y) -> Double.compare(values[y], values[x]));
		double[][] coordinates = new double[2][n];
		for (int dim = 0; dim < 2 && dim < n; dim++) {
			double scale = Math.sqrt(Math.max(values[order[dim]], 0));
			double[] vector = eigen.getEigenvector(order[dim]).toArray();
			for (int i = 0; i < n; i++)
				coordinates[dim][i] = scale * vector[i];
		}
		return coordinates;
	}

}
