/*
 * Builds the cartesian product of a list of lists or an array of arrays: a recursive walk fills an
 * index vector one position at a time and, once every position is set, copies the chosen elements
 * into a new row. Rows come out with the last position varying fastest, and any empty inner group
 * yields no rows. The class also extends TestCase and carries its own test of the array form.
 */
package net.dalleren.javautils.collections.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

public class CrossProduct extends TestCase {

	public static <T> List<List<T>> crossProduct(List<List<T>> list) {
		// A null or empty outer list gives an immutable empty list rather than one empty row.
		if (list == null || list.size() == 0)
			return Collections.emptyList();
		// vector[i] holds the index chosen from group i; it is shared and overwritten across the
		// whole recursion.
		int[] vector = new int[list.size()];
		List<List<T>> result = new ArrayList<List<T>>();
		crossProduct(list, vector, 0, result);
		return result;
	}

	private static <T> void crossProduct(List<List<T>> list, int[] vector, int i,
			List<List<T>> result) {
		// All positions are chosen: each row is a new list, so later changes to vector do not
		// alter earlier rows.
		if (i == vector.length)
		{
			List<T> current = new ArrayList<T>();
			for (int idx = 0; idx < i; idx++)
			{
				current.add(list.get(idx).get(vector[idx]));
			}
			result.add(current);
		}
		else
		{
			// If group i is empty this loop never runs and that branch adds nothing, so
			// {{"one"},{}} gives no rows.
			int max = list.get(i).size();
			for (int idx = 0; idx < max; idx++)
			{
				vector[i] = idx;
				crossProduct(list, vector, i + 1, result);
			}
		}
	}
	
	public static List<Object[]> crossProduct(Object[][] objects)
	{
		
		if (objects == null || objects.length == 0)
		{
			return Collections.emptyList();
		}
		int[] vector = new int[objects.length];
		List<Object[]> result = new ArrayList<Object[]>();
		crossProduct(objects, vector, 0, result);
		return result;
	}
	
	/**
	 * Same recursion as the list form; for {{"one","two"},{"a"}} it sets vector to {0,0} then
	 * {1,0}, giving {"one","a"} and {"two","a"}.
	 */
	private static void crossProduct(Object[][] objects, int[] vector, int i, List<Object[]> result)
	{
		if (i == vector.length)
		{
			Object[] current = new Object[i];
			for (int idx = 0; idx < i; idx++)
			{
				current[idx] = objects[idx][vector[idx]];
			}
			result.add(current);
		}
		else
		{
			int max = objects[i].length;
			for (int idx = 0; idx < max; idx++)
			{
				vector[i] = idx;
				crossProduct(objects, vector, i + 1, result);
			}
		}
	}
	

	public void testCrossProduct() {
		assertTrue(crossProduct(new Object[][]{}).isEmpty());
		assertTrue(crossProduct(new Object[][]{{}}).isEmpty());
		Object[][] products = new Object[][]{{"one"}};
		List<Object[]> result = crossProduct(products);
		
		assertEquals(1,result.size());
		assertArrayEquals(products[0],result.get(0));
		
		result = crossProduct(new Object[][]{{"one","two"}});
		assertEquals(2,result.size());
		assertExpectedResult(new Object[][]{{"one"},{"two"}},result);
		
		assertTrue(crossProduct(new Object[][]{{"one"},{}}).isEmpty());
		assertTrue(crossProduct(new Object[][]{{"one","two"},{}}).isEmpty());
		assertTrue(crossProduct(new Object[][]{{},{"one","two"},{}}).isEmpty());
		
		result = crossProduct(new Object[][]{{"one","two"},{"a"}});
		assertEquals(2,result.size());
		assertExpectedResult(new Object[][]{{"one","a"},{"two","a"}},result);
		
		result = crossProduct(new Object[][]{{"one","two"},{"a","b"}});
		assertEquals(4,result.size());
		assertExpectedResult(new Object[][]{{"one","a"},{"one","b"},{"two","a"},{"two","b"}},result);
		
		products = new Object[][]{{"a","b","c"},{10,22,56},{true,false},{0}};
		result = crossProduct(products);
		assertEquals(18,result.size());
		assertExpectedResult(new Object[][]{
				{"a",10,true,0},
				{"a",10,false,0},{"a",22,true,0},{"a",22,false,0},{"a",56,true,0},{"a",56,false,0},
				{"b",10,true,0},{"b",10,false,0},{"b",22,true,0},{"b",22,false,0},{"b",56,true,0},{"b",56,false,0},
				{"c",10,true,0},{"c",10,false,0},{"c",22,true,0},{"c",22,false,0},{"c",56,true,0},{"c",56,false,0}},result);
		crossProduct(products);
	}
	
	/**
	 * Checks the row count, then each row element by element, since arrays compare by identity
	 * under equals.
	 */
	private void assertExpectedResult(Object[][] objects, List<Object[]> result)
	{
		assertEquals(objects.length,result.size());
		for (int i = 0; i < objects.length; i++)
		{
			assertArrayEquals(objects[i], result.get(i));
		}
	}
	
	private void assertArrayEquals(Object[] o1, Object[] o2)
	{
		assertEquals(o1.length, o2.length);
		for (int i = 0; i < o1.length; i++)
		{
			assertEquals(o1[i],o2[i]);
		}
	}


	
}
