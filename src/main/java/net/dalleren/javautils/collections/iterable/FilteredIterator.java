package net.dalleren.javautils.collections.iterable;

import java.util.Iterator;

import net.dalleren.javautils.robust.exceptions.UnimplementedException;

/**
 * Iterator that uses another iterator to iterate (\o/) on its objects by
 * eliminating all objects that do not respect a condition
 * 
 * @param <T>
 *            The type of the iterator
 */
public abstract class FilteredIterator<T> implements Iterator<T> {

	/**
	 * The iterator used to iterate on the collection to filter
	 */
	private Iterator<T> it;

	/**
	 * Next object (already found)
	 */
	private T next;

	/**
	 * Basic constructor
	 * 
	 * @param i
	 *            the iterator to filter
	 */
	public FilteredIterator(Iterator<T> i) {
		it = i;
		// The look-ahead runs inside this constructor. isAccepted is called before the subclass
		// constructor body and its field initializers have run, so it must not rely on subclass
		// fields.
		next = findNext();
	}

	/**
	 * Checks if this iterator has more elements
	 * 
	 * @return true if the iterator has more elements
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		// An accepted null element is the same as exhaustion here, so iteration ends at the first
		// accepted null.
		return next != null;
	}

	/**
	 * Finds the next "good" object
	 * 
	 * @return a filtered object (null if not found)
	 */
	private T findNext() {
		while (it.hasNext()) {
			T o = it.next();
			if (isAccepted(o)) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Returns the next element in the iteration.
	 * 
	 * @return the next element in the iteration, <code>null</code> if the
	 *         iteration has no more elements
	 */
	@Override
	public T next() {
		// The underlying iterator is always one accepted element ahead. Once exhausted, this
		// returns null instead of throwing.
		T next = this.next;
		this.next = findNext();
		return next;
	}

	/**
	 * Removing elements is not supported by this iterator.
	 * 
	 * @exception UnimplementedException
	 *                each time it is called
	 */
	@Override
	public void remove() {
		throw new UnimplementedException();
	}

	/**
	 * Must be implemented by each sub-class regarding how the test is done.
	 * It tells if a particular element of the underlying iterator is one of
	 * those that will pop out.
	 * 
	 * @param o
	 *            the object to test for acceptability
	 * @return true if the object is accepted, false else
	 */
	protected abstract boolean isAccepted(T o);
}
