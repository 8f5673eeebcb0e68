/*
 * Presents one value as a read-only collection of size one: lookups compare against that value
 * through ComparisonUtils.nullOrEqual, iteration goes through a single-step iterator, and every
 * mutating method throws.
 */
package net.dalleren.javautils.collections.singleton;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import net.dalleren.javautils.comparisons.ComparisonUtils;

/**
 * Implements a collection that contains only one instance.
 */
public class SingletonCollection<T> extends AbstractCollection<T> implements Collection<T>
{
	protected T value;

	/**
	 * The value may be null; size still reports one.
	 */
	public SingletonCollection(T value)
	{
		this.value = value;
	}

	public int size()
	{
		return 1;
	}

	public boolean isEmpty()
	{
		return false;
	}

	public boolean contains(Object o)
	{
		return ComparisonUtils.nullOrEqual(value, o);
	}

	public Iterator<T> iterator()
	{
		return new SingletonIterator<T>(value);
	}

	/**
	 * Returns a fresh one-slot array, so changing it does not touch the stored value field.
	 */
	public Object[] toArray()
	{
		return new Object[] { value };
	}

	/**
	 * Like every mutator here, this throws instead of returning false, so callers must not use add
	 * to probe membership.
	 */
	public boolean add(T o)
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}

	public boolean remove(Object o)
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}

	public boolean containsAll(Collection<?> c)
	{
		// Every element of c must be the value; an empty c is always contained.
		for (Object o : c)
		{
			if (!contains(o))
			{
				return false;
			}
		}
		return true;
	}

	public boolean addAll(Collection<? extends T> c)
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}

	public boolean removeAll(Collection<?> c)
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}

	public boolean retainAll(Collection<?> c)
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}

	public void clear()
	{
		throw new RuntimeException("SingletonCollection is not writable");
	}
}
