package net.dalleren.javautils.collections.utils;

import java.util.Iterator;

/**
 * Abstract implementation of an unmodifiable Iterator.
 * Subclasses only have to implement next() and hasNext().
 */
public abstract class AbstractUnmodifiableIterator<T> implements Iterator<T>
{
	/**
	 * Throws an exception when trying to remove an element from an
	 * {@linkplain AbstractUnmodifiableIterator}.
	 */
	public void remove()
	{
		// Subclasses inherit this, so remove() always throws unless they override it.
		throw new RuntimeException("Cannot remove from this iterator.");
	}
}
