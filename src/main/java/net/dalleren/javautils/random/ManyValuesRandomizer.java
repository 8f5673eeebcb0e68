package net.dalleren.javautils.random;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Generic implementation allowing to 
 * select many values (or one value) 
 * randomly among a list of values.<br/>
 * Each value is chosen according to
 * a specified probability defined as a
 * distribution.<br/>
 * The list of values is backed
 * by a {@link Iterable}, allowing
 * to alter list of values (dynamic size for
 * example).<br/>
 * Also, each call to {@link ManyValuesRandomizer#getOne(boolean)}
 * or {@link ManyValuesRandomizer#getMany()} method take a new 
 * snapshot.<br/>
 * However, the distribution must not change and
 * the list of values can only grow.. <br/>
 * Do not alter values from distribution or from snapshot
 * because this will alter the whole data...
 *  
 * @param <EType> the type of elements.
 */
public class ManyValuesRandomizer<EType> implements IValuesRandomizer<EType> {
	protected Iterable<EType> values;
	protected double[] distribution;
	/**
	 * Used only when distribution is null. Every value then gets this same probability.
	 */
	protected double probability;
	
	/**
	 * Generic constructor.
	 * 
	 * @param values array of values to choose in.
	 * @param distribution a distribution array giving 
	 *     for each value, its probability of selection.
	 */
	public ManyValuesRandomizer(Iterable<EType> values, double[] distribution) {
		// These checks run only when assertions are enabled.
		assert values != null: "Invalid argument, values cannot be null.";
		assert distribution != null: "Invalid argument, distribution cannot be null.";
		this.values = values;
		this.distribution = distribution;
	}
	
	/**
	 * Constructor for same probability for all values.
	 * 
	 * @param values array of values to choose in.
	 * @param probability the probability to apply to all the values.
	 */
	public ManyValuesRandomizer(Iterable<EType> values, double probability) {
		assert values != null: "Invalid argument, values cannot be null.";
		this.values = values;
		this.probability = probability;
		distribution = null; //no distribution.
	}

	/**
	 * Generic constructor with explicit
	 * value array (as opposed to default constructor
	 * with values into {@link Iterable}).
	 * 
	 * @param values array of values to choose in.
	 * @param distribution a distribution array giving 
	 *     for each value, its probability of selection.
	 */
	public ManyValuesRandomizer(EType[] values, double[] distribution) {
		// Arrays.asList gives a fixed-size view backed by the array, so later writes to the array
		// change the values seen here.
		this(Arrays.asList(values), distribution);
	}

	/**
	 * Constructor with explicit
	 * value array (as opposed to default constructor
	 * with values into {@link Iterable}).<br/>
	 * With the same probability for all values.
	 * 
	 * @param values array of values to choose in.
	 * @param probability the probability to apply to all the values.
	 */
	public ManyValuesRandomizer(EType[] values, double probability) {
		this(Arrays.asList(values), probability);
	}

	/**
	 * Retrieve the distribution.<br/>
	 * This is an array where each value is the probability in
	 * percentage <b>(between 0 and 1)</b> of selection of 
	 * value at this position in array.<br/> 
	 * Position of value is the same in values and distribution arrays.
	 * 
	 * @return the array of defined distribution.
	 */
	public double[] getDistribution() {
		return distribution;
	}

	/**
	 * Retrieve the list of values.
	 * 
	 * @return the array of values.
	 */
	public Iterable<EType> getValues() {
		return values;
	}

	/**
	 * Select one value randomly.<br/>
	 * According to defined probability
	 * distribution.
	 * 
	 * @param mustReturn if false, loop until
	 *     a value is selected; if true, return null
	 *     when no value is selected.
	 * @return the chosen value or null if
	 *     none is satisfying the distribution
	 *     and mustReturn is true.
	 */
	public EType getOne(boolean mustReturn) {
		// Position in values, used to read the matching distribution entry. The distribution must
		// be at least as long as values.
		int index;
		// Values are tried in order and the first success wins. With two values at 0.5, the first
		// is returned with 0.5 and the second with 0.25 per pass. When a pass selects nothing and
		// mustReturn is false, another pass follows, unless there are no values.
		do {
		index = 0;
		for (EType value : values) {
			double distValue = (distribution == null) ? 
				probability : distribution[index];
			if (Math.random() <= distValue) {
				//value flipped to true, return value.
				return value;
			} else {
				//value flipped to false, next one
				index++;
			}
		}
		//there is not values (or none satified)
		//return null if mustReturn or no values, otherwise loop until response.
		} while (!mustReturn && index > 0);
		return null;
	}

	/**
	 * Select many values randomly.<br/>
	 * According to defined probability
	 * distribution.
	 * 
	 * @return the chosen values in a
	 *     new set.
	 */
	public Set<EType> getMany() {
		// Each value is drawn independently. The expected size is the sum of the probabilities,
		// e.g. 100 values at 0.5 give about 50. Equal values collapse into one set entry.
		Set<EType> result = new HashSet<EType>();
		int index = 0;
		for (EType value : values) {
			double distValue = (distribution == null) ? 
				probability : distribution[index];
			if (Math.random() <= distValue) result.add(value);
			index++;
		}
		return result;
	}
	
	/**
	 * A little test for proper
	 * random generation.
	 */
	public static void main(String[] args) {
		int count = 100;
		Integer[] tab = new Integer[count];
		for (int i = 0; i < count; i++) tab[i] = i;
		ManyValuesRandomizer<Integer> simpleRandomizer = 
			new ManyValuesRandomizer<Integer>(tab, 0.5d);
		for (int i = 0; i < count; i++) System.out.print(simpleRandomizer.getOne(true) + " / ");
		System.out.println("");
		for (int i = 0; i < count; i++) {
			Set<Integer> result = simpleRandomizer.getMany();			
			System.out.println(result.size());
		}
		ManyValuesRandomizer<Boolean> boolRandomizer = 
			new ManyValuesRandomizer<Boolean>(new Boolean[] { Boolean.TRUE, Boolean.FALSE }, 0.5d);
		// With getOne(false) nothing null is printed here.
		for ( int i = 0; i < count; i++) System.out.print(boolRandomizer.getOne(false) + " / ");
		System.out.println("");
	}	
}
