package net.dalleren.javautils.random;

import java.util.Set;

/**
 * Define an interface for an 
 * implementation allowing to 
 * select a value (or many) 
 * randomly among a list of values.<br/>
 * Each value is chosen according to
 * a specified probability defined as a
 * distribution.
 * 
 * @param <EType> the type of elements.
 */
public interface IValuesRandomizer<EType> {
	/**
	 * Retrieve the distribution.<br/>
	 * This is an array where each value is the probability in
	 * percentage <b>(between 0 and 1)</b> of selection of 
	 * value at this position in array.<br/> 
	 * Position of value is the same in values and distribution arrays.
	 * 
	 * @return the array of defined distribution.
	 */
	double[] getDistribution();

	/**
	 * Retrieve the list of values.
	 * 
	 * @return the array of values.
	 */
	Iterable<EType> getValues();
	
	/**
	 * Select one value randomly.<br/>
	 * According to defined probability
	 * distribution.
	 * 
	 * @param mustReturn if false, loop until
	 *     a value is selected; if true, return null
	 *     when no value is selected.
	 * @return the chosen value.
	 */
	EType getOne(boolean mustReturn);
	
	/**
	 * Select many values randomly.<br/>
	 * According to defined probability
	 * distribution.
	 * 
	 * @return the chosen values in a
	 *     new set.
	 */
	Set<EType> getMany();
}
