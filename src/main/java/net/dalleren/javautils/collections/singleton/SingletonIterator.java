/*
 * Yields its one value once: next returns it and clears the flag that hasNext reports, and removal
 * throws.
 */
package net.dalleren.javautils.collections.singleton;

import java.util.Iterator;

/**
 * Iterator over a single value.
 */
public class SingletonIterator<T> implements Iterator<T>
{
	protected T singleton;

	/**
	 * Starts true and is only cleared by next.
	 */
	protected boolean hasNext = true;

	public SingletonIterator(T singleton)
	{
		this.singleton = singleton;
	}

	public boolean hasNext()
	{
		return hasNext;
	}

	public T next()
	{
		hasNext = false;
		return singleton;
	}

	public void remove()
	{
		throw new IllegalStateException("Cannot remove from this iterator");
	}
}
