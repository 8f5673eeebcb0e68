package net.dalleren.javautils.collections.iterable;

import java.util.Iterator;

/**
 * A multi-iterator is made to browse a sequence of iterators that are themselves linked.
 * Browsing this iterator will go through each iterator and pass next when no more elements
 * can be found in current iterator.
 * 
 * As a simple example : 
 * [collection1 (a, b, c)] , [collection2 () in the middle], [collection3 (d, e, f)]
 * it will output a, b, c, d, e, f
 * 
 * Of course order must be carefully determined since a collection may output lots of elements
 * and a collection nothing.
 * 
 * @param <T> The type of the iterator
 */
public class MultiIterator<T> implements Iterator<T> {

	/**
	 * The iterators to browse
	 */
	private Iterator<T>[] iterators;
	
	/**
	 * The iterator we are on
	 */
	private int current;
	
	/**
	 * The iterator that returned the last element
	 */
	private int last;
	
	/**
	 * Creates a multi iterator from the list of iterators
	 * @param iterators the iterators to browse one by one
	 * 
	 * @throws IllegalArgumentException if iterators is null
	 */
	public MultiIterator(Iterator ... iterators) {
		// At least one iterator is needed. With none, current settles at -1 and hasNext() or
		// next() throws ArrayIndexOutOfBoundsException. Null entries are not checked and fail on
		// first use.
		if (iterators == null) {
			throw new IllegalArgumentException("Iterators cannot be null");
		}
		this.iterators = iterators;
		current = 0;
		findNextIterator();
	}
	
	/**
	 * Finds the next iterator of the multi iterator that is not empty
	 */
	private void findNextIterator () {
		int length = iterators.length;
		// This only moves forward past iterators that have run dry, and it never revisits an
		// earlier one.
		while (current < length && !iterators[current].hasNext()) {
			current ++;
		}
		// Once every iterator is exhausted, current stays on the last one. hasNext() and next()
		// then delegate to it, giving false or its own exception.
		if (current == length) {
			current = length - 1;
		}
	}
	
	/**
	 * Returns true if the iteration has more elements. (In other words,
	 * returns true if next would return an element rather than throwing an
	 * exception.)
	 * 
	 * @return true if the iterator has more elements.
	 */
	public boolean hasNext() {
		// This runs again because the current iterator may have run dry after the previous next().
		findNextIterator();
		return (iterators[current].hasNext());
	}
	
	/**
	 * Returns the next element in the iteration. 
	 * 
	 * @return the next element in the iteration.
	 * @exception java.util.NoSuchElementException
	 *                iteration has no more elements.
	 */
	public T next() {
		findNextIterator();
		last = current;
		return (iterators[current].next());
	}

	/**
	 * Removes the last element from the iterator that returned it.
	 */
	public void remove() {
		// hasNext() can move current on, so remove() goes to the iterator kept by next().
		iterators[last].remove();
	}
}
