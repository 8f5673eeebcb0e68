package net.dalleren.javautils.collections.list;

import java.util.ArrayList;

/**
 * A list whose elements are kept in their natural order as they are added.
 * The elements must implement the {@link Comparable} interface; duplicates are kept.
 * 
 * @param <T> The type of the elements of the list
 */
public class OrderedList<T> extends ArrayList<T> {

	/**
	 * Creates an empty ordered list.
	 */
	public OrderedList() {
	}

	/**
	 * Creates an ordered list holding the given values. The given array is left in its own order.
	 * 
	 * @param values the values to add to the list
	 */
	public OrderedList(T[] values) {
		for (T value : values) {
			add(value);
		}
	}

	/**
	 * Inserts the element at its place in the natural order.
	 * 
	 * @param e the element to add
	 * @return true, as the list always changes
	 */
	@Override
	public boolean add(T e) {
		super.add(ListUtils.insertIndexOf(this, e), e);
		return true;
	}
}
