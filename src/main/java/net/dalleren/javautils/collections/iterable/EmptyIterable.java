package net.dalleren.javautils.collections.iterable;

import java.util.Iterator;

import net.dalleren.javautils.collections.utils.EmptyIterator;

/**
 * An iterable that is empty and iterates on nothing
 * 
 * @param <T>
 *            The type of the iterator
 */
public class EmptyIterable<T> implements Iterable<T> {
	/**
	 * Creates an iterator for this iterable
	 * 
	 * @return an iterator that iterates on nothing
	 */
	@Override
	public Iterator<T> iterator() {
		// A new iterator is made per call, so every loop over this iterable starts fresh and
		// yields nothing.
		return new EmptyIterator<T>();
	}
}
