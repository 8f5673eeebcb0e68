/*
 * Checks that OrderedList keeps its elements in non-decreasing order after every add, and that
 * building one from an array keeps all values while leaving the caller's array unchanged.
 */
package net.dalleren.javautils.collections.list;

import java.util.List;
import java.util.Random;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link OrderedList} class.
 * 
 */
public class OrderedListTest extends TestCase {

	private void assertOrderedList (List<Integer> list) {
		Object[] array = list.toArray();
		int size = list.size();
		// Compares each adjacent pair of a toArray snapshot; an empty or one-element list passes
		// with no comparisons.
		for (int i = 0; i < size-1; i++) {
			Integer first = (Integer) array[i];
			Integer second = (Integer) array[i+1]; 
			assertTrue ("Ordered list maintained.", first.intValue() <= second.intValue());
		}
	}
	
	/**
	 * Test method for {@link OrderedList#OrderedList()}.
	 */
	public void testSimpleList () {
		List<Integer> list = new OrderedList<Integer>();
		assertOrderedList(list);
		
		Random rdm = new Random (System.currentTimeMillis());
		for (int i = 0; i < 1000; i ++) {
			list.add(rdm.nextInt(200));
			assertOrderedList(list);
		}
	}

	/**
	 * Test method for {@link OrderedList#OrderedList(Object[])}.
	 */
	public void testConstructor () {
		Integer[] values = {5, 10, 1, 87, 50};
		// A second identical array, so any in-place reordering of the array handed to the
		// constructor shows up in the final loop.
		Integer[] unsorted = {5, 10, 1, 87, 50};

		List<Integer> list = new OrderedList<Integer>(unsorted);
		for (Integer value : values) {
			assertTrue (list.contains(value));
		}
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], unsorted[i]);
		}
	}
}
