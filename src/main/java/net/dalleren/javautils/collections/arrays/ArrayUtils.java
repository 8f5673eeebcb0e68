package net.dalleren.javautils.collections.arrays;

import net.dalleren.javautils.collections.utils.IPredicate;
import net.dalleren.javautils.comparisons.ComparisonUtils;

/**
 * Utility class for common operations on arrays.
 */

public class ArrayUtils {

	/**
	 * Interface for classes intended to explode a set of tables into groups of
	 * elements.
	 */
	public static interface IArrayExploder {
		/**
		 * Defines a group of elements that is the result of one exploding step.
		 * Each group is made of one element taken from each source array, by
		 * increasing index (respecting order in the parent array). For example,
		 * if a table contains 2 tables, [1, 2] and [a, b], exploding the array
		 * would yield groups defined as follows : |1, a|, |1, b|, |2, a|, |2,
		 * b|.
		 * 
		 * @param elements
		 *            the elements involved in this group.
		 */
		public void group(Object[] elements);
	}

	/**
	 * Constant defining an empty array of objects
	 */
	public static final Object[] EMPTY_ARRAY = new Object[] {};

	/**
	 * We must not be created
	 */
	private ArrayUtils() {
		// nothing to do
	}

	/**
	 * Copy a series of elements from one array to another
	 * 
	 * @param source
	 *            the array in which elements are taken
	 * @param sourcePos
	 *            the start point
	 * @param dest
	 *            the array in which copy is done
	 * @param destPos
	 *            the destination starting point
	 * @param length
	 *            the length of the copy
	 * @throws ArrayStoreException
	 * @throws NullPointerException
	 */
	public static void copy(Object[] source, int sourcePos, Object[] dest, int destPos, int length) {
		// A null source counts as nothing to copy, and this check returns before dest or the
		// positions are looked at.
		if (source == null) {
			return;
		}
		// System.arraycopy throws NullPointerException for a null dest. It throws
		// IndexOutOfBoundsException if either range falls outside its array, and
		// ArrayStoreException if an element does not fit dest's component type.
		System.arraycopy(source, sourcePos, dest, destPos, length);
	}

	/**
	 * Copy a series of elements from the begining of an array to another array
	 * 
	 * @param source
	 *            the source
	 * @param dest
	 *            the destination
	 * @param length
	 *            the length of the copy
	 * @throws ArrayStoreException
	 * @throws NullPointerException
	 */
	public static void copy(Object[] source, Object[] dest, int length) {
		// Unlike the five-argument overload, a null source goes straight to System.arraycopy and
		// throws NullPointerException.
		System.arraycopy(source, 0, dest, 0, length);
	}

	/**
	 * Copy the content of an array into another one, beginning at position 0 in
	 * both arrays
	 * 
	 * @param source
	 *            the source array
	 * @param dest
	 *            the destination
	 * @throws ArrayStoreException
	 * @throws NullPointerException
	 */
	public static void copy(Object[] source, Object[] dest) {
		// A null source is treated as empty, so zero elements are copied and dest keeps its
		// content.
		if (source == null) {
			source = ArrayUtils.EMPTY_ARRAY;
		}
		copy(source, 0, dest, 0, source.length);
	}

	/**
	 * Create a copy of an array
	 * 
	 * @param array
	 *            the array to be copied
	 * @return an exact copy of the source, <code>null</code> if the source is
	 *         <code>null</code>
	 */
	public static Object[] copy(Object[] array) {
		if (array == null) {
			return null;
		}
		// The result is always a plain Object[], whatever the runtime type of array. Elements are
		// shared with the source, not cloned.
		Object[] copy = new Object[array.length];
		copy(array, copy);
		return copy;
	}

	/**
	 * Create a copy of an array of strings
	 * 
	 * @param array
	 *            the array to be copied
	 * @return an exact copy of the source
	 */
	public static String[] copy(String[] array) {
		if (array == null) {
			return null;
		}
		// This is also a shallow copy: the new array holds the same String references as the
		// source.
		String[] copy = new String[array.length];
		copy(array, copy);
		return copy;
	}

	/**
	 * Create an array that contains two arrays
	 * 
	 * @param first
	 *            the beginning array
	 * @param second
	 *            the end array
	 * @return an array containing both arrays
	 */
	public static Object[] merge(Object[] first, Object[] second) {
		// A null array counts as empty, so merge(null, [a]) gives [a] and two nulls give a new
		// empty array.
		Object[] f = (first == null ? EMPTY_ARRAY : first);
		Object[] s = (second == null ? EMPTY_ARRAY : second);
		// For example, [1, 2] and [3] give length 3, and the second array starts at index 2.
		// Lengths whose sum passes Integer.MAX_VALUE wrap negative and throw
		// NegativeArraySizeException.
		Object[] merge = new Object[f.length + s.length];
		copy(f, 0, merge, 0, f.length);
		copy(s, 0, merge, f.length, s.length);
		return merge;
	}

	/**
	 * Create an array that contains two arrays, statically typed to
	 * String[] instead of Object[]
	 * 
	 * @param first
	 *            the beginning array
	 * @param second
	 *            the end array
	 * @return an array containing both arrays
	 */
	public static String[] merge(String[] first, String[] second) {
		// These are typed Object[] only so EMPTY_ARRAY can stand in for null. Their elements still
		// come from String arrays, so storing them into the String[] result cannot raise
		// ArrayStoreException.
		Object[] f = (first == null ? EMPTY_ARRAY : first);
		Object[] s = (second == null ? EMPTY_ARRAY : second);
		String[] merge = new String[f.length + s.length];
		copy(f, 0, merge, 0, f.length);
		copy(s, 0, merge, f.length, s.length);
		return merge;
	}

	/**
	 * Create an array that contains an element followed by an array
	 * 
	 * @param element
	 *            the element
	 * @param array
	 *            the array
	 * @return the result array containing both
	 */
	public static Object[] merge(Object element, Object[] array) {
		// The element is always wrapped, so even null takes the first slot: null and [a] give
		// [null, a].
		return merge(new Object[] { element }, array);
	}

	/**
	 * Create an array that contains an array followed by an element
	 * 
	 * @param array
	 *            the array
	 * @param element
	 *            the element
	 * @return the result array containing both
	 */
	public static Object[] merge(Object[] array, Object element) {
		return merge(array, new Object[] { element });
	}

	/**
	 * Create an array that contains two arrays and an element in between
	 * 
	 * @param first
	 *            the beginning array
	 * @param middle
	 *            the element in the middle of result
	 * @param second
	 *            the end array
	 * @return an array containing both arrays and the element
	 */
	public static Object[] merge(Object[] first, Object middle, Object[] second) {
		Object[] f = (first == null ? EMPTY_ARRAY : first);
		Object[] s = (second == null ? EMPTY_ARRAY : second);
		// For example, [a, b], x and [c] give length 4, with x at index 2 and c at index 3.
		Object[] merge = new Object[f.length + 1 + s.length];
		copy(f, 0, merge, 0, f.length);
		merge[f.length] = middle;
		copy(s, 0, merge, f.length + 1, s.length);
		return merge;
	}

	/**
	 * Extract N elements from an array, starting at a given position
	 * 
	 * @param array
	 *            the array
	 * @param from
	 *            the first element to be extracted (from 0)
	 * @param length
	 *            the resulting length
	 * @return an array containing the extracted elements. The length of the
	 *         returned array is equal to length, but if the array does not
	 *         contains enough elements, all the following extra elements are
	 *         <code>null</code>.
	 */
	public static Object[] extract(Object[] array, int from, int length) {
		Object[] source = (array == null ? EMPTY_ARRAY : array);
		Object[] extract = new Object[length];
		// This copies as many as the source still holds past from, capped at length and never
		// below zero. The rest of the result stays null: 5 elements, from 3 and length 4 copy 2
		// and leave indices 2 and 3 null. from must still lie in 0..array.length, because
		// System.arraycopy rejects a start past the end even for a zero count. A negative length
		// fails earlier, when the result array is created.
		copy(source, from, extract, 0, Math.max(Math.min(source.length - from, length), 0));
		return extract;
	}

	/**
	 * Extract the N first elements from an array
	 * 
	 * @param array
	 *            the original array
	 * @param length
	 *            the number of elements that must be extracted
	 * @return an array containing the extracted elements. The length of the
	 *         returned array is equal to length, but if the original array does
	 *         not contains enough elements, all extra elements are
	 *         <code>null</code>.
	 */
	public static Object[] extract(Object[] array, int length) {
		return extract((array == null ? EMPTY_ARRAY : array), 0, length);
	}

	/**
	 * Utility methods that returns <code>true</code> if an array contains an
	 * object, <code>false</code> else.
	 * 
	 * @param array
	 *            the array that is searched for
	 * @param element
	 *            the element
	 * @return <code>true</code> if the array contains the element,
	 *         <code>false</code> else
	 */
	public static boolean contains(Object[] array, Object element) {
		if (array == null) {
			return false;
		}
		for (int i = 0; i < array.length; i++) {
			// The scan stops at the first element nullOrEqual accepts. Its cost is linear in the
			// array length.
			if (ComparisonUtils.nullOrEqual(array[i], element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Utility method that creates a string from an array of objects, with given
	 * separator (used between elements of the array). Opening and closing
	 * square brackets are added to delimit the elements of the array if
	 * requested.
	 * 
	 * @param array
	 *            the array
	 * @param brackets
	 *            whether the brackets are added
	 * @param separator
	 *            the separator
	 * @return the string
	 */
	public static String toString(Object[] array, boolean brackets, String separator) {
		// A null array always renders as the four letters null, with no brackets whatever the flag
		// says.
		if (array == null) {
			return "null";
		}
		StringBuffer buffer = new StringBuffer();
		if (brackets) {
			buffer.append('[');
		}
		int length = array.length;
		for (int i = 0; i < length; i++) {
			// The separator goes only between elements: [a, b, c] with ", " and brackets gives
			// "[a, b, c]", and an empty array gives "[]".
			if (i != 0) {
				buffer.append(separator);
			}
			// StringBuffer.append(Object) writes null elements as the text "null".
			buffer.append(array[i]);
		}
		if (brackets) {
			buffer.append(']');
		}
		return buffer.toString();
	}

	/**
	 * Utility method that creates a string from an array of objects, with given
	 * separator (used between elements of the array). An opening and closing
	 * square brackets are added to delimit the elements of the array.
	 * 
	 * @param array
	 *            the array
	 * @param separator
	 *            the separator
	 * @return the string
	 */
	public static String toString(Object[] array, String separator) {
		return toString(array, true, separator);
	}

	/**
	 * Utility method that creates a string from an array of ints, with given
	 * separator (used between elements of the array). An opening and closing
	 * brackets are added to delimit the elements of the array.
	 * 
	 * @param array
	 *            the array
	 * @param separator
	 *            the separator
	 * @return the string
	 */
	public static String toString(int[] array, String separator) {
		// There is no null check here, so a null array throws NullPointerException.
		StringBuffer buffer = new StringBuffer();
		buffer.append('[');
		int length = array.length;
		for (int i = 0; i < length; i++) {
			if (i != 0) {
				buffer.append(separator);
			}
			buffer.append(array[i]);
		}
		buffer.append(']');
		return buffer.toString();
	}

	/**
	 * Utility method that creates a string representing a 2-dimensions arrays.
	 * 
	 * @param arrays
	 *            the array to be converted
	 * @param lineSeparator
	 *            the separator used between elements of the array
	 * @param elementSeparator
	 *            the separator used between the elements of each array. An
	 *            opening and a closing square brackets are added to delimit the
	 *            elements of each inner array.
	 * @return the string representing the 2-dimensions array
	 */
	public static String toString(Object[][] arrays, String lineSeparator, String elementSeparator) {
		StringBuffer buffer = new StringBuffer();
		buffer.append('[');
		int length = arrays.length;
		for (int i = 0; i < length; i++) {
			if (i != 0) {
				// A space always follows the line separator. For example, rows [1, 2] and [3] with
				// ";" and "," give "[[1,2]; [3]]".
				buffer.append(lineSeparator).append(' ');
			}
			// Each row gets its own brackets through the Object[] overload, and a null row prints
			// as null.
			buffer.append(ArrayUtils.toString(arrays[i], elementSeparator));
		}
		buffer.append(']');
		return buffer.toString();
	}

	/**
	 * Are two arrays equal ?
	 * 
	 * @param first
	 *            the first array
	 * @param second
	 *            the second array
	 * @return <code>true</code> if the arrays are equal, <code>false</code>
	 *         else
	 */
	public static boolean isEqual(Object[] first, Object[] second) {
		return ComparisonUtils.nullOrEqual(first, second);
	}

	/**
	 * Find an object in an array, using a predicate (that decides wether or not
	 * an object is "the one"). Stops searching once an element is found.
	 * 
	 * @param <T>
	 *            The type of the objects to examine
	 * @param array
	 *            The array in which the search is done
	 * @param pred
	 *            The predicate used to select an object amongst the elements of
	 *            the array
	 * @return The first object of the array for which the predicate returns
	 *         <code>true</code>. <code>null</code> if no such object is found.
	 */
	public static <T> T find(T[] array, IPredicate<T> pred) {
		// A null array throws NullPointerException. pred runs once per element, in order, until
		// the first true. A null element that pred accepts returns null, which looks the same as
		// no match.
		for (T element : array) {
			if (pred.evaluate(element)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Implementation of the {@link #explode(Object[][], IArrayExploder)} method
	 * that does its part of the job. Acts by subsequent recursions, until groups are
	 * created.
	 * 
	 * @param arrays
	 *            the array to explode
	 * @param i
	 *            the current index in each array
	 * @param depth
	 *            the current depth
	 * @param g
	 *            the object receiving the groups
	 */
	private static void explode(Object[][] arrays, int[] i, int depth, IArrayExploder g) {
		// i holds one index per source array. Each level fixes its own index and recurses, so the
		// last array varies fastest. The number of groups is the product of the lengths (2 and 3
		// give 6), and any empty inner array means no group at all.
		for (int k = 0; k < arrays[depth].length; k++) {
			i[depth] = k;
			if (depth == arrays.length - 1) {
				// A new array is made for every group, so the receiver may keep it. The index
				// array i is reused across calls.
				Object[] content = new Object[arrays.length];
				for (int p = 0; p < arrays.length; p++) {
					content[p] = arrays[p][i[p]];
				}
				g.group(content);
			} else {
				explode(arrays, i, depth + 1, g);
			}
		}
	}

	/**
	 * Explode an array into elements, which are objects.
	 * 
	 * @param arrays
	 *            an array of arrays of objects
	 * @param g
	 *            the object that receives each group built by this method
	 */
	public static void explode(Object[][] arrays, IArrayExploder g) {
		// arrays must hold at least one inner array. With none, the helper reads arrays[0] and
		// throws ArrayIndexOutOfBoundsException. A null inner array throws NullPointerException.
		explode(arrays, new int[arrays.length], 0, g);
	}
}
