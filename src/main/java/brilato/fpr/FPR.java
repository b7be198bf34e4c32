package brilato.fpr;

/**
 * Fuzzy preference relation over n alternatives, held as a square n x n matrix
 */
public class FPR {

	private Float[][] fpr;

	public FPR(Float[][] fpr) {
		this.fpr = fpr;
	}

	public Float[][] getFPR() {
		return fpr;
	}

	public int getNumberOfAlternatives() {
		return fpr.length;
	}

}
