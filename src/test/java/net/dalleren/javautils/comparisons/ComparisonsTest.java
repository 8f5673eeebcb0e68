/*
 * Checks null-safe equality, which compares arrays element by element. Also checks two
 * comparators: one over Comparable values and one that only tells equal from unequal.
 */
package net.dalleren.javautils.comparisons;

import static org.junit.Assert.assertThrows;

import junit.framework.TestCase;

/**
 * Unit tests for the null-safe comparisons and the comparators.
 */
public class ComparisonsTest extends TestCase {

	public void testNullOrEqual() {
		assertTrue(ComparisonUtils.nullOrEqual((Object) null, null));
		assertFalse(ComparisonUtils.nullOrEqual("a", null));
		assertTrue(ComparisonUtils.nullOrEqual("a", "a"));
		// Arrays are compared by content and in order, with a null element matching a null
		// element.
		assertTrue(ComparisonUtils.nullOrEqual(new Object[] {"a", null}, new Object[] {"a", null}));
		assertFalse(ComparisonUtils.nullOrEqual(new Object[] {"a"}, null));
		assertFalse(ComparisonUtils.nullOrEqual(new Object[] {"a"}, new Object[] {"a", "b"}));
		assertFalse(ComparisonUtils.nullOrEqual(new Object[] {"a", "b"}, new Object[] {"b", "a"}));
	}

	public void testComparators() {
		assertTrue(new ComparableComparator<Object>().compare(1, 2) < 0);
		// A non-Comparable argument is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new ComparableComparator<Object>().compare(new Object(), 1));
		EqualsBasedComparator comparator = new EqualsBasedComparator();
		assertEquals(0, comparator.compare("a", "a"));
		assertEquals(0, comparator.compare(null, null));
		// These unequal pairs give -1, even when the first argument is null.
		assertEquals(-1, comparator.compare("a", "b"));
		assertEquals(-1, comparator.compare(null, "b"));
	}
}
