/*
 * Checks that compare orders elements by their first position in the given list, and that an
 * unlisted element sorts before the listed ones.
 */
package net.dalleren.javautils.collections.utils;

import java.util.Arrays;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link FastTotalOrderInformer} class.
 */
public class FastTotalOrderInformerTest extends TestCase {

	public void testOrder() {
		FastTotalOrderInformer order = new FastTotalOrderInformer(Arrays.asList("b", "a", "c", "a"));
		assertTrue(order.compare("b", "a") < 0);
		assertTrue(order.compare("c", "a") > 0);
		assertTrue(order.compare("outside", "b") < 0);
		// The second "a" is ignored, which leaves "c" at index 2.
		assertEquals(1, order.getElementIndex("a"));
		assertEquals("c", order.getElementAt(2));
	}
}
