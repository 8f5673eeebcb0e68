package net.dalleren.javautils.collections.iterable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.dalleren.javautils.robust.exceptions.UnimplementedException;

/**
 * An iterator that relies on an external method, {@link #findNext()}, to get
 * each element. The next element is looked for at creation and after each
 * call to {@link #next()}, so that sub-classes do not have to implement the
 * {@link Iterator#hasNext() hasNext()} method.
 * 
 * @param <T>
 *            The type of the iterator
 * @see #findNext()
 */

public abstract class FindNextIterator<T> implements Iterator<T> {

	/**
	 * The next object that was found, at creation or during the last call of
	 * the {@link #next()} method.
	 */
	private T next;

	/**
	 * Used to check if another object can be browsed. The method must return
	 * the next accessible element (the one after the one found in the
	 * previous call).
	 * 
	 * @return the next element if exists, <code>null</code> else.
	 */
	protected abstract T findNext();

	/**
	 * initialize() and findNext() run during this constructor, before subclass field initializers
	 * and constructor bodies. Any state they need must be set up inside initialize(), and a field
	 * initializer declared in the subclass would overwrite it afterwards.
	 */
	public FindNextIterator() {
		// let sub-classes do something before
		initialize();
		// go look for the next one
		next = findNext();
	}

	/**
	 * Some kind of initialization that must be done after the object is
	 * created, before the first element is looked for.
	 */
	protected void initialize() {
		// nothing to do here
	}

	/**
	 * Returns true if the collection contains more elements.
	 * 
	 * @return true is the collection contains more elements. false if the
	 *         collection does not contain more elements.
	 */
	@Override
	public boolean hasNext() {
		// findNext() returning null marks the end, so null can never be delivered as an element.
		return next != null;
	}

	/**
	 * Getting the next element, once created.
	 * 
	 * @return the next element found by the {@link #findNext()} method.
	 * @throws NoSuchElementException
	 *             if there are no more elements
	 */
	@Override
	public T next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// The following element is fetched before the current one is returned, so findNext()
		// always works one element ahead of the caller.
		T next = this.next;
		this.next = findNext();
		return next;
	}

	/**
	 * The default behavior of this iterator will be to not allow
	 * {@link #remove()} on it.
	 * 
	 * @throws UnimplementedException
	 *             this method is not implemented by default
	 * 
	 */
	@Override
	public void remove() {
		throw new UnimplementedException();
	}
}
