package net.dalleren.javautils.comparisons;

import java.util.Comparator;

/**
 * A comparator implementation using objects
 * {@link Object#equals(Object)} mechanism.
 */
public class EqualsBasedComparator implements Comparator {
	/**
	 * Compare two objects for equality.
	 * 
	 * @param left the first possibly null object.
	 * @param right the second possibly null object.
	 * @return 0 if left and right are not null and equals or both are null.
	 *     -1 otherwise.
	 */
	@SuppressWarnings("unchecked")
	public int compare(Object left, Object right) {
		// Never returns a positive value. This only separates equal (0) from not equal (-1) and
		// gives no ordering.
		if (left != null && right != null) return left.equals(right) ? 0 : -1;
		if (left == null && right == null) return 0;
		// Exactly one side is null here.
		return -1;
	}
}
