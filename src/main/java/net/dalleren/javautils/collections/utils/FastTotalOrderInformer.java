package net.dalleren.javautils.collections.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FastTotalOrderInformer extends AbstractCollectionTotalOrderInformer {

	public Object[] collectionArray;

	public Map<Object, Integer> collectionMap;

	/**
	 * Constructs a new order informer.
	 * 
	 * @param collection
	 *            the collection to read
	 */
	public FastTotalOrderInformer(Collection collection) {
		// The collection is read once here, so later changes to it are not seen.
		this.collectionArray = collection.toArray();
		this.collectionMap = new HashMap<Object, Integer>();
		// Fill the map
		for (int idx = 0; idx < collectionArray.length; idx++) {
			Object o = collectionArray[idx];
			// For duplicates only the first position is kept. For example, [a, b, a] maps a to 0.
			if (!collectionMap.containsKey(o)) {
				collectionMap.put(o, idx);
			}
		}
	}

	/**
	 * Returns an array containing the elements the ordered collection.
	 * 
	 * @return an array containing all elements in the total order.
	 */
	public Object[] getTotalOrder() {
		// The internal array itself is returned. Writing to it changes getElementAt but not the
		// index map.
		return collectionArray;
	}

	/**
	 * Returns the index of the element in the collected list.
	 * 
	 * @param element an element in the collection
	 * @return the index of the element in the total ordered collection, or -1 
	 * if the element does not belong to the collection.
	 */
	public int getElementIndex(Object element) {
		// A hash lookup replaces a linear scan. Elements not in the map give -1.
		Integer index = collectionMap.get(element);
		return (index == null) ? -1 : index.intValue();
	}

	/**
	 * Returns the element at the given index in the collection. 
	 * Negative and too large indices are not allowed.
	 * 
	 * @param index an index in the array.
	 * @return the element at the given index.
	 */
	public Object getElementAt(int index) {
		// An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
		return collectionArray[index];
	}

}
