/*
 * Checks the equals and hashCode contract helper. Values in one block must all be equal and values
 * in different blocks must differ, so a mismatch in either direction fails testEquals.
 */
package net.dalleren.javautils.robust.tests;

import static org.junit.Assert.assertThrows;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

/**
 * Unit tests for the {@link EqualsAndHashTestUtils} class.
 */
public class EqualsAndHashTestUtilsTest extends TestCase {

	public void testContracts() {
		EqualsAndHashTestUtils good = new EqualsAndHashTestUtils();
		// new String gives a distinct but equal object, so the helper checks equality rather than
		// identity.
		good.block("a", new String("a"));
		good.block(1, 1);
		good.testEquals();
		good.testHashCode();

		EqualsAndHashTestUtils unequalInBlock = new EqualsAndHashTestUtils();
		unequalInBlock.block("a", "b");
		assertThrows(AssertionFailedError.class, unequalInBlock::testEquals);

		EqualsAndHashTestUtils equalAcrossBlocks = new EqualsAndHashTestUtils();
		equalAcrossBlocks.block("a");
		equalAcrossBlocks.block(new String("a"));
		assertThrows(AssertionFailedError.class, equalAcrossBlocks::testEquals);
	}
}
