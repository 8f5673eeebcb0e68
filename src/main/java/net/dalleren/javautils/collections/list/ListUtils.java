package net.dalleren.javautils.collections.list;

import java.util.Comparator;
import java.util.List;

import net.dalleren.javautils.comparisons.ComparableComparator;

/**
 * A set of utility methods related to lists of object (not primitives).
 * 
 */
public class ListUtils {

	/**
	 * Natural order : the objects implement the {@link Comparable} interface and are ordered by their natural
	 * order. 
	 */
	private static final Comparator<Object> naturalOrder = new ComparableComparator<>();
	
	/**
	 * Finds the index where e should be inserted in the list, given a comparator. Used for binary search.
	 * 
	 * @param <T> The type of the objects to compare in the list
	 * 
	 * @param list the list in which we search the index
	 * @param e the element used for comparing elements of the list to find out where to insert it
	 * 
	 * @param comparator the comparator used for comparing elements of the list
	 * @return the index where the element e could be added in the list.
	 */
	public static <T> int insertIndexOf (List<T> list, T e, Comparator<? super T> comparator) {
		// The list must already be sorted ascending by comparator, or the result is meaningless.
		// Each probe calls list.get, so a list without fast random access pays for every probe.
		int low = 0;
		int high = list.size()-1;

		while (low <= high) {
			int mid = (low + high) / 2;
			int compare = comparator.compare(list.get(mid), e);
			if (compare > 0)
				high = mid - 1;
			else if (compare < 0)
				low = mid + 1;
			else
				return mid; 
		}
		// low ends at the first position whose element is greater than e. For [10, 11, 100], 50
		// gives 2, 2000 gives 3 (append), and an empty list gives 0. With duplicates, any one of
		// the equal indices may come back.
		return low;
	}

	/**
	 * Finds the index where e should be inserted in the list, given a comparator. Used for binary search.
	 * The elements of the list must implement the {@link Comparable} interface.
	 * 
	 * @param <T> The type of the object to compare in the list (must implement CompareTo method)
	 * 
	 * @param list the list in which we search the index
	 * @param e the element used for comparing elements of the list to find out where to insert it
	 * 
	 * @return the index where the element e could be added in the list.
	 */
	public static <T> int insertIndexOf (List<T> list, T e) {
		// A Comparator<Object> fits Comparator<? super T> for any T, so nothing at compile time
		// forces the elements to be Comparable.
		return insertIndexOf (list, e, naturalOrder);
	}

	/**
	 * Search the index of an element in a list thanks to a comparator. Used for binary searching.
	 * 
	 * @param <T> The type of the objects to compare in the list
	 * 
	 * @param list the list in which we search the element
	 * @param e the element to search for
	 * @param comparator the comparator used for comparing elements of the list
	 * @return the index of the element in the list, if found. -1 else.
	 */
	public static <T> int indexOf (List<T> list, T e, Comparator<? super T> comparator) {
		int low = 0;
		int high = list.size()-1;

		while (low <= high) {
			int mid = (low + high) / 2;
			int compare = comparator.compare(list.get(mid), e);
			if (compare > 0)
				high = mid - 1;
			else if (compare < 0)
				low = mid + 1;
			else
				return mid; 
		}
		// -1 means absent. With duplicates, which equal index is returned depends on where the
		// probes land.
		return -1;
	}

	/**
	 * Finds the index of an element in the list. Used for binary search.
	 * The elements of the list must implement the {@link Comparable} interface.
	 * 
	 * @param <T> The type of the object to compare in the list (must implement CompareTo method)
	 * 
	 * @param list the list in which we search the index
	 * @param e the element to search for
	 * 
	 * @return the index of the element in the list, if found. -1 else.
	 */
	public static <T> int indexOf (List<T> list, T e) {
		return indexOf (list, e, naturalOrder);
	}


	/**
	 * Search the index of an element in a list thanks to a comparator. Used for binary searching and 
	 * goes back to search for the first element equal to the object searched for.
	 * 
	 * @param <T> The type of the objects to compare in the list
	 * 
	 * @param list the list in which we search the element
	 * @param e the element to search for
	 * @param comparator the comparator used for comparing elements of the list
	 * @return the index of the first occurence of the element in the list, if found. -1 else.
	 */
	public static <T> int firstIndexOf (List<T> list, T e, Comparator<? super T> comparator) {
		int index = indexOf (list, e, comparator);
		if (index == -1) {
			return -1;
		}
		// This walks back linearly from the binary-search hit, so a run of n equal elements costs
		// up to n more comparisons. For [1, 2, 2, 2, 3] and 2, the hit at 2 moves back to 1.
		while (index > 0 && comparator.compare(list.get(index - 1), e) == 0) {
			index--;
		}
		return index;
	}
	

	/**
	 * Finds the index of the first occurence of an element, given a comparator. Used for binary search.
	 * The elements of the list must implement the {@link Comparable} interface.
	 * 
	 * @param <T> The type of the object to compare in the list (must implement CompareTo method)
	 * 
	 * @param list the list in which we search the index
	 * @param e the element to search for
	 * 
	 * @return the index of the first occurence of the element in the list, if found. -1 else.
	 */
	public static <T> int firstIndexOf (List<T> list, T e) {
		return firstIndexOf(list, e, naturalOrder);
	}
	
	/**
	 * Search the index of an element in a list thanks to a comparator. Used for binary searching and 
	 * goes forward to search for the last element equal to the object searched for.
	 * 
	 * @param <T> The type of the objects to compare in the list
	 * 
	 * @param list the list in which we search the element
	 * @param e the element to search for
	 * @param comparator the comparator used for comparing elements of the list
	 * @return the index of the last occurence of the element in the list, if found. -1 else.
	 */
	public static <T> int lastIndexOf (List<T> list, T e, Comparator<? super T> comparator) {
		int index = indexOf (list, e, comparator);
		if (index == -1) {
			return -1;
		}
		int size = list.size();
		// This walks forward linearly from the hit, stopping at the last index. For [1, 2, 2, 2,
		// 3] and 2, the hit at 2 moves forward to 3.
		while (index < size -1 && comparator.compare(list.get(index + 1), e) == 0) {
			index++;
		}
		return index;
	}
	

	/**
	 * Finds the index of the last occurence of an element in the list. Used for binary search.
	 * The elements of the list must implement the {@link Comparable} interface.
	 * 
	 * @param <T> The type of the object to compare in the list (must implement CompareTo method)
	 * 
	 * @param list the list in which we search the index
	 * @param e the element to search for
	 * 
	 * @return the index of the last occurence of the element in the list, if found. -1 else.
	 */
	public static <T> int lastIndexOf (List<T> list, T e) {
		return lastIndexOf(list, e, naturalOrder);
	}
	
}
