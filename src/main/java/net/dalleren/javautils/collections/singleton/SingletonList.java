package net.dalleren.javautils.collections.singleton;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import net.dalleren.javautils.robust.exceptions.IllegalUsageException;
import net.dalleren.javautils.robust.exceptions.UnimplementedException;

/**
 * A read-only list that can contain only one single element.
 */
public class SingletonList<T> extends SingletonCollection<T> implements List<T>
{
	/**
	 * Reads work only at index 0. Every write throws IllegalUsageException, and list iterators and
	 * sublists throw UnimplementedException.
	 */
	public SingletonList(T o)
	{
		super(o);
	}

	public void add(int index, T element)
	{
		throw new IllegalUsageException("SingletonList is not writable.");
	}

	public boolean addAll(int index, Collection<? extends T> c)
	{
		throw new IllegalUsageException("SingletonList is not writable.");
	}

	public T get(int index)
	{
		if (index == 0)
		{
			return value;
		}
		else
		{
			// Any index other than 0, including negatives, is out of range.
			throw new IndexOutOfBoundsException();
		}
	}

	public int indexOf(Object o)
	{
		// Returns 0 on a match and -1 otherwise. A null argument matches a null value.
		return (o == null ? value == null : o.equals(value)) ? 0 : -1;
	}

	public int lastIndexOf(Object o)
	{
		// With one element, the first and last index are the same.
		return indexOf(o);
	}

	public ListIterator<T> listIterator()
	{
		throw new UnimplementedException();
	}

	public ListIterator<T> listIterator(int index)
	{
		throw new UnimplementedException();
	}

	public T remove(int index)
	{
		throw new IllegalUsageException("SingletonList is not writable.");
	}

	public T set(int index, T element)
	{
		throw new IllegalUsageException("SingletonList is not writable.");
	}

	public List<T> subList(int fromIndex, int toIndex)
	{
		throw new UnimplementedException();
	}

	/**
	 * Equal to any list holding this one value, as the List contract asks.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof List && ((List<?>) o).size() == 1 && contains(((List<?>) o).get(0));
	}

	/**
	 * The hash code of a one-element list, as the List contract defines it.
	 */
	@Override
	public int hashCode()
	{
		return 31 + (value == null ? 0 : value.hashCode());
	}
}
