package net.dalleren.javautils.adapt;

import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import junit.framework.TestCase;

/**
 * Unit tests for the adaptation registry and the network adaptation tools.
 */
public class AdaptTest extends TestCase {

	/**
	 * Adapts an Integer to a BigInteger.
	 */
	private static final IAdapter TO_BIG_INTEGER = new IAdapter() {
		public Object adapt(Object object, Class<?> type) {
			return BigInteger.valueOf((Integer) object);
		}
	};

	/**
	 * Strings adapt to wrappers, and further through the shortest chain of registered adapters.
	 */
	public void testStringAdaptation() {
		StringAdaptationTool tool = new StringAdaptationTool();
		assertEquals(42, tool.adapt("42", Integer.class));
		assertEquals(Boolean.TRUE, tool.adapt("true", Boolean.class));
		assertNull(tool.adapt("x", Integer.class));

		tool.register(Integer.class, BigInteger.class, TO_BIG_INTEGER);
		assertEquals(BigInteger.valueOf(7), tool.adapt("7", BigInteger.class));
		assertTrue(tool.findAdapter(String.class, BigInteger.class) instanceof ChainAdapter);
	}

	/**
	 * An instance of the type is kept, an IAdaptable is asked first by adapt only, and no path
	 * gives null.
	 */
	public void testAdaptationBranches() {
		StringAdaptationTool tool = new StringAdaptationTool();
		String text = "7";
		assertSame(text, tool.adapt(text, CharSequence.class));

		IAdaptable adaptable = new IAdaptable() {
			public <T> Object adapt(Class<T> requestedType) {
				return 1.5;
			}
		};
		assertEquals(1.5, tool.adapt(adaptable, Double.class));
		assertNull(tool.externalAdapt(adaptable, Double.class));
		assertNull(tool.adapt(new Object(), Integer.class));
		assertThrows(IllegalArgumentException.class, () -> tool.adapt(null, Integer.class));
	}

	/**
	 * The registry adapts only to the exact types registered.
	 */
	public void testAdaptations() {
		Adaptations adaptations = new Adaptations();
		adaptations.register(Integer.class, StringAdaptationTool.TO_INT);
		assertEquals(5, adaptations.adapt("5", Integer.class));
		assertNull(adaptations.adapt("5", Long.class));
	}
}
