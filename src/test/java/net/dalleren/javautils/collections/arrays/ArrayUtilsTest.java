/*
 * Checks ArrayUtils with worked examples: merging and slicing object arrays, null-aware
 * membership, joining flat, primitive and nested arrays into text, finding the first element that
 * matches a predicate, and expanding arrays of choices into every combination.
 */
package net.dalleren.javautils.collections.arrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link ArrayUtils} class.
 */
public class ArrayUtilsTest extends TestCase {

	public void testMergeExtractContains() {
		// A null first array is treated as empty in the merge.
		assertTrue(Arrays.equals(new Object[] {"a"}, ArrayUtils.merge((Object[]) null, new Object[] {"a"})));
		assertTrue(Arrays.equals(new Object[] {"x", "a"}, ArrayUtils.merge((Object) "x", new Object[] {"a"})));
		// Taking 3 elements from index 2 of a four-element array runs past the end, and the
		// missing slot comes back as null rather than an error.
		assertTrue(Arrays.equals(new Object[] {"c", "d", null}, ArrayUtils.extract(new Object[] {"a", "b", "c", "d"}, 2, 3)));
		assertTrue(ArrayUtils.contains(new Object[] {"a", null}, null));
		assertFalse(ArrayUtils.contains(null, "a"));
	}

	public void testToString() {
		assertEquals("[a, b]", ArrayUtils.toString(new Object[] {"a", "b"}, ", "));
		// With the false flag, the brackets are dropped.
		assertEquals("a-b", ArrayUtils.toString(new Object[] {"a", "b"}, false, "-"));
		assertEquals("[1,2]", ArrayUtils.toString(new int[] {1, 2}, ","));
		// The first separator joins the outer elements and the second joins the inner ones, with
		// each level in brackets.
		assertEquals("[[1,2]; [3]]", ArrayUtils.toString(new Object[][] {{1, 2}, {3}}, ";", ","));
	}

	public void testFindAndExplode() {
		assertEquals("bb", ArrayUtils.find(new String[] {"a", "bb", "cc"}, s -> s.length() == 2));
		final List<String> groups = new ArrayList<String>();
		// The callback runs once per combination, taking one element from each inner array, with
		// the last array varying fastest: 1a, 1b, 2a, 2b.
		ArrayUtils.explode(new Object[][] {{1, 2}, {"a", "b"}}, elements -> groups.add(Arrays.toString(elements)));
		assertEquals(Arrays.asList("[1, a]", "[1, b]", "[2, a]", "[2, b]"), groups);
	}
}
