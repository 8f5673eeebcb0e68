package net.dalleren.javautils.comparisons;

import java.util.Comparator;

/**
 * An {@link Comparator} implementation using
 * to use an instance of {@link Comparable} as comparator.
 * 
 * @param <V> the parameterized type of items compared
 */
public class ComparableComparator<V> implements Comparator<V> {
	/**
	 * Compare two instances of {@link Comparable} objects.<br/>
	 * If left instance is not {@link Comparable}
	 * an {@link IllegalArgumentException} is thrown.
	 * 
	 * @param left instance of {@link Comparable}.
	 * @param right instance of {@link Comparable}.
	 */
	@SuppressWarnings("unchecked")
	public int compare(V left, V right) {
		if (!(left instanceof Comparable)) throw new IllegalArgumentException("Comparable instance expected.");
		// Only left is checked, and a null left fails here too, since null is never an instance of
		// Comparable. Right goes to left's compareTo unchecked.
		return ((Comparable)left).compareTo(right);
	}		
}
