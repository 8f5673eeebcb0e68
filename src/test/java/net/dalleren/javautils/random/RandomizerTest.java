package net.dalleren.javautils.random;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import junit.framework.TestCase;

/**
 * Unit tests for the randomizers, with probabilities 0 and 1 so that no result depends on chance.
 */
public class RandomizerTest extends TestCase {

	/**
	 * Values are picked according to their probabilities.
	 */
	public void testRandomizers() {
		String[] values = {"a", "b"};
		assertEquals("b", new ManyValuesRandomizer<String>(values, new double[] {0.0, 1.0}).getOne(true));
		assertEquals(new HashSet<String>(Arrays.asList(values)), new ManyValuesRandomizer<String>(values, 1.0).getMany());
		assertTrue(new BooleanValueRandomizer(1.0).flip());
		// Without mustReturn, passes go on until a value is picked, and end at once with no values.
		assertEquals("a", new ManyValuesRandomizer<String>(new String[] {"a"}, 0.000001).getOne(false));
		assertNull(new ManyValuesRandomizer<String>(new String[0], 1.0).getOne(false));
	}

	/**
	 * The two self-check programs run to their end.
	 */
	public void testSelfChecks() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			ManyValuesRandomizer.main(new String[0]);
			BooleanValueRandomizer.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertTrue(printed.toString().contains("reference:0.2"));
	}
}
