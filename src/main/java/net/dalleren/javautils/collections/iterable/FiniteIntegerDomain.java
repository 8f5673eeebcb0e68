package net.dalleren.javautils.collections.iterable;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A finite integer domain that iterates through a set of integers of a given size (first integer is 0).
 * Can be used in the case the standard counter is not the most indicated case.
 */
public class FiniteIntegerDomain implements Iterable<Integer> {

	/**
	 * The size of the domain to be iterated
	 */
	protected int size;
	
	/**
	 * Basic constructor to create a finite integer
	 * @param size the size of the domain (number of integers of the domain)
	 */
	public FiniteIntegerDomain (int size) {
		// A size of zero or less makes hasNext() false from the start.
		this.size = size;
	}
	
	/**
	 * Returns an iterator over a set of elements of type Integer.
	 * 
	 * @return an Iterator.
	 */
	public Iterator<Integer> iterator() {
		// Each call starts a new count at 0. Iterators read size from the domain on every call, so
		// changing size affects iterators already in use.
		return new FiniteIntegerDomainIterator();
	}
	
	/**
	 * The iterator that works for this iterable
	 */
	class FiniteIntegerDomainIterator implements Iterator<Integer> {

		/**
		 * The next integer counter. Starts at 0.
		 */
		protected int next = 0;

		/**
		 * Returns true if the iteration has more elements. (In other words,
		 * returns true if next would return an element rather than throwing an
		 * exception.)
		 * 
		 * @return true if the iterator has more elements.
		 */
		public boolean hasNext() {
			return next < size;
		}

		/**
		 * Returns the next element in the iteration. Calling this method
		 * repeatedly until the hasNext() method returns false will
		 * return each element in the underlying collection exactly once.
		 * 
		 * @return the next element in the iteration.
		 * @exception NoSuchElementException
		 *                iteration has no more elements.
		 */
		public Integer next() {
			if (next == size) {
				throw new NoSuchElementException();
			}
			// The value is boxed before it is incremented, so the first call returns 0 and size 3
			// yields 0, 1, 2.
			return next++;
		}

		/**
		 * Not implemented.
		 * 
		 * @throws RuntimeException
		 *             each time it is called
		 */
		public void remove() {
			throw new RuntimeException("Integer domain is not intended to be writable.");
		}
	}
}
