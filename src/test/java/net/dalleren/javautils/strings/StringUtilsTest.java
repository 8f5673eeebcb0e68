/*
 * Checks first-letter capitalisation, which passes empty and null through unchanged. Also checks
 * helpers that turn arrays into strings, pad or cut text to a width, and compare strings so that a
 * null first argument matches anything.
 */
package net.dalleren.javautils.strings;

import java.util.Arrays;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link StringUtils} class.
 */
public class StringUtilsTest extends TestCase {

	public void testFirstUpperCase() {
		assertEquals("Name", StringUtils.firstUpperCase("name"));
		assertEquals("A", StringUtils.firstUpperCase("a"));
		assertEquals("", StringUtils.firstUpperCase(""));
		assertNull(StringUtils.firstUpperCase(null));
	}

	public void testHelpers() {
		// A null element becomes the given placeholder.
		assertTrue(Arrays.equals(new String[] {"1", "-"}, StringUtils.toString(new Object[] {1, null}, "-")));
		assertEquals("ab  ", StringUtils.doSpacing("ab", 4));
		// Text longer than the width is cut to that width.
		assertEquals("abc", StringUtils.doSpacing("abcdef", 3));
		assertTrue(StringUtils.nullOrEqual(null, "x"));
		assertTrue(StringUtils.nullOrEqual("x", "x"));
		assertFalse(StringUtils.nullOrEqual("x", null));
	}
}
