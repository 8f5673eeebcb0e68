/*
 * Checks that valueOf returns the stored value, and falls back to the default both for absent keys
 * and for keys mapped to null.
 */
package net.dalleren.javautils.collections.options;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link Options} class.
 */
public class OptionsTest extends TestCase {

	public void testValueOf() {
		Options options = new Options();
		options.values.put("size", 3);
		options.values.put("unset", null);
		assertEquals(Integer.valueOf(3), options.valueOf("size", 1));
		assertEquals("default", options.valueOf("missing", "default"));
		assertEquals("default", options.valueOf("unset", "default"));
	}
}
