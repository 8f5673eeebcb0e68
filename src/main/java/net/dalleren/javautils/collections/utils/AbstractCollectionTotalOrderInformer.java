/*
 * Orders two objects by the positions a subclass reports for them; for example, indices 2 and 5
 * give -1.
 */
package net.dalleren.javautils.collections.utils;

public abstract class AbstractCollectionTotalOrderInformer implements
		CollectionTotalOrderInformer
{
	public int compare(Object o1, Object o2) {
		int idx1 = getElementIndex(o1);
		int idx2 = getElementIndex(o2);
		if (idx1 == idx2)
			return 0;
		if (idx1 < idx2)
			return -1;
		return 1;
	}
}
