package net.dalleren.javautils.random;

/**
 * Specific implementation of {@link ManyValuesRandomizer}
 * used for little number and to allow the randomization
 * only on one value, or on many.<br/>
 * Usefull for average number less than <i>1</i>.
 * Default loop avoid to return nothing...
 */
public class BooleanValueRandomizer extends ManyValuesRandomizer<Boolean> {
	/**
	 * Default constructor with <i>50%/50%</i>
	 * probabilities (equiprobables).
	 */
	public BooleanValueRandomizer() {
		super(
			new Boolean[] { Boolean.TRUE, Boolean.FALSE }, //values
			new double[] { .5, .5 } //distribution
		);
	}

	/**
	 * Constructor with probabilities for
	 * <i>TRUE</i> and <i>FALSE</i> values.
	 * 
	 * @param probabilityOfTrue probability for
	 *     <i>TRUE</i> flipping.
	 * @param probabilityOfFalse probability for
	 *     <i>FALSE</i> flipping.
	 */
	public BooleanValueRandomizer(double probabilityOfTrue, double probabilityOfFalse) {
		super(
			new Boolean[] { Boolean.TRUE, Boolean.FALSE }, //values
			new double[] { probabilityOfTrue, probabilityOfFalse } //distribution
		);
	}
	
	/**
	 * Constructor for the probability of
	 * <i>TRUE</i> value.
	 * 
	 * @param probabilityOfTrue the probability to
	 *     return <i>TRUE</i> in flipping.<br/>
	 *     Probability of <i>FALSE</i> is
	 *     <i>1-probabilityOfTrue</i>.
	 */
	public BooleanValueRandomizer(double probabilityOfTrue) {
		// The probability of false is derived: 0.2 gives {0.2, 0.8}.
		super(
			new Boolean[] { Boolean.TRUE, Boolean.FALSE }, //values
			new double[] { probabilityOfTrue, 1-probabilityOfTrue } //distribution
		);			
	}
	
	/**
	 * Flip the boolean according to
	 * probability.
	 * 
	 * @return true or false depending
	 *     of the defined probabilities.
	 */
	public boolean flip() {
		// Only distribution[0] is read. The result is true when a uniform draw in [0,1) is at most
		// it, so 0.2 gives true about 20% of the time and 1.0 always gives true.
		return (Math.random() <= distribution[0]);
	}

	/**
	 * A little test for proper
	 * random generation.
	 */
	public static void main(String[] args) {
		double probability = 0.2d;
		BooleanValueRandomizer bvRandomizer = new BooleanValueRandomizer(probability);
		double trueSelected = 0.0d;
		// With only 100 draws the printed ratio can stray noticeably from the reference.
		int count = 100;
		for (int i = 0; i < count; i++) if (bvRandomizer.flip()) trueSelected++;
		System.out.println("True selected " + (trueSelected / count) + " reference:" + probability);
	}		
}
