/*
 * Checks that MultiIterator walks its iterators in the order given and skips empty ones, using
 * lists that setUp rebuilds before each test. Each scenario wraps new iterators taken from those
 * lists: a lone empty iterator, a one-element list, a six-element list, and finally one, empty and
 * many chained, where the expected sequence is 1 followed by 10 through 60.
 */
package net.dalleren.javautils.collections.iterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link MultiIterator} class.
 *
 */
public class MultiIteratorTests extends TestCase {
		
	/**
	 * An empty collection used for testing purpose
	 */
	private List<Integer> empty = Collections.emptyList();
	
	/**
	 * A collection with one element used for testing purpose
	 */
	private List<Integer> one;
	
	/**
	 * A collection with many elements used for testing purpose
	 */
	private List<Integer> many;
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		one = new ArrayList<Integer>();
		one.add(new Integer(1));

		many = new ArrayList<Integer>();
		many.add(new Integer(10));
		many.add(new Integer(20));
		many.add(new Integer(30));
		many.add(new Integer(40));
		many.add(new Integer(50));
		many.add(new Integer(60));
	}

	/**
	 * Tests that a MultiIterator... well it iterates a little?
	 */
	public void testMultiIterator () {
		Iterator emptyIterator = empty.iterator();
		// With a single empty iterator, findNextIterator runs current past the end and clamps it
		// back to index 0, so hasNext asks that empty iterator and gets false.
		assertFalse("Empty multi iterator has no next.", new MultiIterator(emptyIterator).hasNext());
		
		Iterator oneIterator = one.iterator();
		MultiIterator oneMulti = new MultiIterator(oneIterator); 
		assertTrue("One multi iterator has next.", oneMulti.hasNext());
		assertEquals("One multi iterator returns 1", new Integer(1), oneMulti.next());
		assertFalse("No next after one next() on one.", oneMulti.hasNext());
		
		Iterator manyIterator = many.iterator();
		MultiIterator manyMulti = new MultiIterator(manyIterator); 
		for (int i = 0; i < many.size(); i ++) {
			assertTrue("Many multi iterator has next.", manyMulti.hasNext());
			assertEquals("Many  multi iterator returns 1", many.get(i), manyMulti.next());
		}
		assertFalse("No next after size next() on many.", manyMulti.hasNext());
		
		// New iterators are taken here because oneIterator and manyIterator were exhausted by the
		// checks above.
		Iterator secondEmptyIterator = empty.iterator();
		Iterator oneMixIterator = one.iterator();
		Iterator manyMixIterator = many.iterator();
		MultiIterator mixedMulti = new MultiIterator(oneMixIterator, secondEmptyIterator, manyMixIterator); 
		// next() is called with no prior hasNext(); the constructor and next() both call
		// findNextIterator, so index 0, the one-element list, is already current.
		assertEquals("One multi iterator returns 1", new Integer(1), mixedMulti.next());
		for (int i = 0; i < many.size(); i ++) {
			assertTrue("Many multi iterator has next.", mixedMulti.hasNext());
			assertEquals("Many  multi iterator returns 1", many.get(i), mixedMulti.next());
		}
		assertFalse("No next after size next() on many.", mixedMulti.hasNext());
	}
}
