/*
 * Checks the one-element list, collection, map and iterable: reads succeed for the single element
 * and writes fail. Equality and hashing match those of an ordinary one-element list.
 */
package net.dalleren.javautils.collections.singleton;

import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;
import net.dalleren.javautils.robust.exceptions.IllegalUsageException;

/**
 * Unit tests for the one-element collections.
 */
public class SingletonTest extends TestCase {

	public void testSingletonList() {
		SingletonList<String> list = new SingletonList<String>("a");
		assertEquals("a", list.get(0));
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(1));
		assertEquals(0, list.indexOf("a"));
		assertEquals(-1, list.indexOf("b"));
		// set fails with IllegalUsageException even at index 0, the only valid index.
		assertThrows(IllegalUsageException.class, () -> list.set(0, "b"));
		assertTrue(list.equals(Arrays.asList("a")));
		assertFalse(list.equals(Arrays.asList("b")));
		// Because the hash matches an ordinary list's, the equals results above stay consistent
		// when both kinds sit in a hash-based collection.
		assertEquals(Arrays.asList("a").hashCode(), list.hashCode());
		// A null element is allowed, and contains finds it.
		assertTrue(new SingletonCollection<String>(null).contains(null));
	}

	public void testSingletonMap() {
		SingletonMap<String, Integer> map = new SingletonMap<String, Integer>("k", 1);
		assertEquals(Integer.valueOf(1), map.get("k"));
		assertNull(map.get("x"));
		assertTrue(map.containsKey("k"));
		assertThrows(RuntimeException.class, () -> map.put("x", 2));
	}

	public void testSingletonIterable() {
		SingletonIterable<String> iterable = new SingletonIterable<String>("v");
		// Two passes show that each loop gets a fresh iterator rather than one that has already
		// been used up.
		for (int pass = 0; pass < 2; pass++) {
			List<String> seen = new ArrayList<String>();
			for (String value : iterable) {
				seen.add(value);
			}
			assertEquals(Arrays.asList("v"), seen);
		}
	}
}
