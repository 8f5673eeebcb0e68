package net.dalleren.javautils.comparisons;

/**
 * Utilities class for comparing possibly null elements.
 */
public class ComparisonUtils {
	/**
	 * Compare two objects.<br/>
	 * If both are null, their are equals.
	 * 
	 * @param left first object to compare (can be null).
	 * @param right second object to compare (can be null).
	 * @return true if both are null or both are not null and equals together.
	 */
	@SuppressWarnings("unchecked")
	public static boolean nullOrEqual(Object left, Object right) {
		if (left == null && right == null) return true; //both are null
		if (left == null || right == null) return false; //any one is null (and not the other)
		// Reached only when both are non-null, so the result is left's own equals.
		return left.equals(right);
	}

	/**
	 * Compare two arrays of objects.<br/>
	 * Arrays are compared as following :
	 * <ul>
	 * <li>both arrays must have same length.</li>
	 * <li>each object in array are checked as in 
	 * {@link ComparisonUtils#nullOrEqual(Object, Object)} method.</li>
	 * </ul>   
	 * 
	 * @param left array to compare with other array (can be null)
	 * @param right array to compare with other array (can be null)
	 * @return true if both arrays are equals.
	 */
	public static boolean nullOrEqual(Object[] left, Object[] right) {
		if (left == null && right == null) return true; //both are null
		if (left == null || right == null) return false; //any one is null (and not the other)
		if (left.length != right.length) return false; //arrays must have the same length
		// Elements are compared by position, so the same items in another order are not equal. Two
		// empty arrays are equal.
		for (int i = 0; i < left.length; i++) {
			// Elements are typed Object, so the Object overload is chosen: nested arrays are
			// compared by reference, not by content.
			if (!nullOrEqual(left[i], right[i])) return false;			
		}
		return true;
	}
}
