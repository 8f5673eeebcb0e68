/*
 * Checks union, intersection and difference of two sets. It includes a difference whose first
 * argument is a list with duplicates, which appear only once in the result.
 */
package net.dalleren.javautils.collections.set;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link SetUtils} class.
 */
public class SetUtilsTest extends TestCase {

	public void testSetOperations() {
		Set<Integer> first = new HashSet<Integer>(Arrays.asList(1, 2, 3));
		Set<Integer> second = new HashSet<Integer>(Arrays.asList(3, 4));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4)), SetUtils.union(first, second));
		assertEquals(Collections.singleton(3), SetUtils.intersection(first, second));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2)), SetUtils.minus(first, second));
		// With 3 removed, the list 1, 1, 3 collapses to the set {1}.
		assertEquals(Collections.singleton(1), SetUtils.minus(Arrays.asList(1, 1, 3), second));
	}
}
