/*
 * Exercises the binary searches of ListUtils on sorted Integer lists in natural order:
 * insertIndexOf for where a value belongs, indexOf for an exact hit or -1, and firstIndexOf and
 * lastIndexOf for the ends of a run of equal values. Cases cover an empty list, a list 0 to 99
 * where each value sits at its own index, and five sparse values probed below, between, on and
 * above its elements.
 */
package net.dalleren.javautils.collections.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * Unit tests for the ListUtils methods.
 * 
 */
public class ListUtilsTests extends TestCase {

	/**
	 * Test method for {@link ListUtils#insertIndexOf(List, Object) insertIndexOf}.
	 */
	public void testInsertIndexOf () {
		ArrayList list = new ArrayList();
		// On an empty list high starts at -1, the loop never runs and low, 0, is returned.
		assertEquals(0, ListUtils.insertIndexOf(list, new Integer(0)));
		assertEquals(0, ListUtils.insertIndexOf(list, new Integer(10)));
		
		List list2 = new ArrayList();
		for (int i = 0; i < 100; i ++) {
			list2.add(new Integer(i));
		}
		
		for (int i = 0; i < 100; i ++) {
			assertEquals(i, ListUtils.insertIndexOf(list2, new Integer(i)));
		}
		
		List list3 = new ArrayList();
		list3.add(new Integer(10));
		list3.add(new Integer(11));
		list3.add(new Integer(100));
		list3.add(new Integer(654));
		list3.add(new Integer(1000));
		
		for (int i = 0; i < list3.size(); i ++) {
			assertEquals(i, ListUtils.insertIndexOf(list3, list3.get(i)));
		}
		
		assertEquals(0, ListUtils.insertIndexOf(list3, new Integer(0)));
		// For 9 the probes hit 100 at mid 2 then 10 at mid 0, both greater, so high drops to -1
		// and low stays 0; for 12 the search ends with low 2, just after 11.
		assertEquals(0, ListUtils.insertIndexOf(list3, new Integer(9)));
		assertEquals(0, ListUtils.insertIndexOf(list3, new Integer(10)));
		assertEquals(1, ListUtils.insertIndexOf(list3, new Integer(11)));
		assertEquals(2, ListUtils.insertIndexOf(list3, new Integer(12)));
		
		assertEquals(2, ListUtils.insertIndexOf(list3, new Integer(55)));
		assertEquals(2, ListUtils.insertIndexOf(list3, new Integer(100)));
		assertEquals(3, ListUtils.insertIndexOf(list3, new Integer(101)));
		
		assertEquals(4, ListUtils.insertIndexOf(list3, new Integer(1000)));
		// 1001 is above every element: low climbs to 3, 4 and then 5, which is the list size, the
		// append position.
		assertEquals(5, ListUtils.insertIndexOf(list3, new Integer(1001)));
		assertEquals(5, ListUtils.insertIndexOf(list3, new Integer(11001)));
	}

	public void testIndexOf() {
		ArrayList list = new ArrayList();
		assertEquals(-1, ListUtils.indexOf(list, new Integer(0)));
		assertEquals(-1, ListUtils.indexOf(list, new Integer(9)));
		assertEquals(-1, ListUtils.indexOf(list, new Integer(12)));
		
		List list2 = new ArrayList();
		for (int i = 0; i < 100; i ++) {
			list2.add(new Integer(i));
		}
		
		for (int i = 0; i < 100; i ++) {
			assertEquals(i, ListUtils.indexOf(list2, new Integer(i)));
		}
		
		List list3 = new ArrayList();
		list3.add(new Integer(10));
		list3.add(new Integer(11));
		list3.add(new Integer(100));
		list3.add(new Integer(654));
		list3.add(new Integer(1000));
		
		for (int i = 0; i < list3.size(); i ++) {
			assertEquals(i, ListUtils.indexOf(list3, list3.get(i)));
		}
		
		assertEquals(-1, ListUtils.indexOf(list3, new Integer(0)));
		assertEquals(-1, ListUtils.indexOf(list3, new Integer(9)));
		assertEquals(-1, ListUtils.indexOf(list3, new Integer(12)));
	}

	/**
	 * In a run of equal values, the first and the last index of the run; -1 for a missing value.
	 */
	public void testFirstAndLastIndexOf() {
		List<Integer> list = Arrays.asList(1, 2, 2, 2, 3);
		// indexOf lands on index 2, the middle 2; firstIndexOf steps back to 1 and lastIndexOf
		// forward to 3, stopping at the neighbours 1 and 3.
		assertEquals(1, ListUtils.firstIndexOf(list, 2));
		assertEquals(3, ListUtils.lastIndexOf(list, 2));
		assertEquals(-1, ListUtils.firstIndexOf(list, 5));
		assertEquals(-1, ListUtils.lastIndexOf(list, 5));
	}
}
