/*
 * Checks the iterators by draining them into lists, then probing next past the end and remove. The
 * empty iterable yields nothing, and the filtered iterator keeps only the elements it accepts. The
 * find-next iterator stops at the first null from findNext, and an integer domain of size n yields
 * 0 to n-1.
 */
package net.dalleren.javautils.collections.iterable;

import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import junit.framework.TestCase;
import net.dalleren.javautils.robust.exceptions.UnimplementedException;

/**
 * Unit tests for the iterables and iterators.
 */
public class IterablesTest extends TestCase {

	/**
	 * Collects the remaining elements through hasNext and next, which leaves the iterator
	 * exhausted so that the tests can probe it afterwards.
	 */
	private static <T> List<T> drain(Iterator<T> iterator) {
		List<T> elements = new ArrayList<T>();
		while (iterator.hasNext()) {
			elements.add(iterator.next());
		}
		return elements;
	}

	public void testEmptyIterable() {
		for (String element : new EmptyIterable<String>()) {
			// This is reached only if the empty iterable yields an element.
			fail(element);
		}
		Iterator<String> iterator = new EmptyIterable<String>().iterator();
		assertThrows(NoSuchElementException.class, iterator::next);
		// Any RuntimeException is accepted here, whatever its subtype.
		assertThrows(RuntimeException.class, iterator::remove);
	}

	public void testFilteredIterator() {
		Iterator<Integer> even = new FilteredIterator<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6).iterator()) {
			protected boolean isAccepted(Integer o) {
				return o % 2 == 0;
			}
		};
		assertEquals(Arrays.asList(2, 4, 6), drain(even));
		// Unlike the other iterators checked here, an exhausted filtered iterator returns null
		// from next instead of throwing.
		assertNull(even.next());
		assertThrows(UnimplementedException.class, even::remove);
	}

	public void testFindNextIterator() {
		Iterator<Integer> counter = new FindNextIterator<Integer>() {
			private int count;

			protected Integer findNext() {
				// Returns 1, 2 and 3, then null; the drained list shows that the null ends the
				// iteration.
				return count < 3 ? ++count : null;
			}
		};
		assertEquals(Arrays.asList(1, 2, 3), drain(counter));
		assertThrows(NoSuchElementException.class, counter::next);
		assertThrows(UnimplementedException.class, counter::remove);
	}

	public void testFiniteIntegerDomain() {
		Iterator<Integer> iterator = new FiniteIntegerDomain(3).iterator();
		// Size 3 gives 0, 1 and 2, so the bound itself is excluded.
		assertEquals(Arrays.asList(0, 1, 2), drain(iterator));
		assertThrows(NoSuchElementException.class, iterator::next);
		assertThrows(RuntimeException.class, iterator::remove);
	}
}
