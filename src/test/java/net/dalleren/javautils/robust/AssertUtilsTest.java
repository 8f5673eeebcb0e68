/*
 * Checks each AssertUtils method once with passing input and once with failing input. Each failing
 * call must throw an AssertionError whose message contains the given text.
 */
package net.dalleren.javautils.robust;

import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.function.ThrowingRunnable;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link AssertUtils} class.
 */
public class AssertUtilsTest extends TestCase {

	/**
	 * Requires an AssertionError and checks that its message carries the given label, so a failure
	 * with a different label does not count.
	 */
	private static void assertFails(String message, ThrowingRunnable assertion) {
		assertTrue(assertThrows(AssertionError.class, assertion).getMessage().contains(message));
	}

	public void testAssertions() {
		AssertUtils.assertNotNull("x", "not null");
		AssertUtils.assertNotEmpty(new Object[] {1}, "array");
		AssertUtils.assertNotEmpty(Arrays.asList(1), "collection");
		AssertUtils.assertInstanceOf(1, Number.class, "number");
		AssertUtils.assertTrue(true, "test");

		assertFails("not null", () -> AssertUtils.assertNotNull(null, "not null"));
		// An empty array and an empty collection both fail assertNotEmpty.
		assertFails("array", () -> AssertUtils.assertNotEmpty(new Object[0], "array"));
		assertFails("collection", () -> AssertUtils.assertNotEmpty(Collections.emptyList(), "collection"));
		assertFails("number", () -> AssertUtils.assertInstanceOf("x", Number.class, "number"));
		assertFails("test", () -> AssertUtils.assertTrue(false, "test"));
	}
}
