/*
 * Wraps one value as an Iterable; each call to iterator starts a new single-step iteration over
 * it.
 */
package net.dalleren.javautils.collections.singleton;

import java.util.Iterator;

public class SingletonIterable<T> implements Iterable<T>
{
	protected T singleton;

	public SingletonIterable(T singleton)
	{
		this.singleton = singleton;
	}

	public Iterator<T> iterator()
	{
		return new SingletonIterator<T>(singleton);
	}
}
