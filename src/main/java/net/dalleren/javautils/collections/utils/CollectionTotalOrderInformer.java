package net.dalleren.javautils.collections.utils;

import java.util.Comparator;

/**
 * An ordering for a collection of objects. The order is total and arises from
 * an arbitrary order of the objects in the collection. This comparator compares
 * two objects by comparing their position in the total order.
 */
public interface CollectionTotalOrderInformer extends Comparator
{

	/**
	 * Returns an array containing all elements in the total order. The elements
	 * are ordered as with the order relation.
	 * 
	 * @return an array containing all elements in the collection, ordered
	 *         according to the total order.
	 */
	public Object[] getTotalOrder();

	/**
	 * Returns the index of the element in the collected list.
	 * 
	 * @param element an element in the collection
	 * @return the index of the element in the list, or -1 if the element does
	 *         not belong to the collection.
	 */
	public int getElementIndex(Object element);

	/**
	 * Returns the element at the given index in the collection. Negative and too
	 * large indices are are not allowed.
	 * 
	 * @param index an index in the array.
	 * @return the element at the given index.
	 */
	public Object getElementAt(int index);

}
