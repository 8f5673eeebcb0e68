package net.dalleren.javautils.collections.utils;

import java.util.NoSuchElementException;

/**
 * An unmodifiable iterator that iterates on nothing.
 * 
 * @param <T>
 *            The type of the iterator
 */
public class EmptyIterator<T> extends AbstractUnmodifiableIterator<T>
{
	/**
	 * An empty iterator never has more elements.
	 * 
	 * @return false
	 */
	public boolean hasNext()
	{
		return false;
	}

	/**
	 * There is no element to return.
	 * 
	 * @throws NoSuchElementException
	 *             each time it is called
	 */
	public T next()
	{
		throw new NoSuchElementException();
	}
}
