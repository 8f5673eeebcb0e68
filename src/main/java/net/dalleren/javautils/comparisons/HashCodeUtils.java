package net.dalleren.javautils.comparisons;

import java.util.Arrays;

/**
 * Utilities class for building hash codes from possibly null elements.
 */
public class HashCodeUtils {
	/**
	 * The odd prime multiplying the seed before each element is added.
	 */
	private static final int PRIME = 31;

	/**
	 * Combine a seed with the hash code of an object.
	 * 
	 * @param seed the hash code computed so far.
	 * @param object the object to add to the hash (can be null).
	 * @return the combined hash code.
	 */
	public static int hash(int seed, Object object) {
		return PRIME * seed + (object == null ? 0 : object.hashCode());
	}

	/**
	 * Combine a seed with the hash code of an array, computed from its elements
	 * so that arrays with equal content give the same hash.
	 * 
	 * @param seed the hash code computed so far.
	 * @param array the array to add to the hash (can be null).
	 * @return the combined hash code.
	 */
	public static int hash(int seed, Object[] array) {
		return PRIME * seed + Arrays.hashCode(array);
	}
}
