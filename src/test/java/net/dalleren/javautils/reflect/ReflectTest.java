package net.dalleren.javautils.reflect;

import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

/**
 * Unit tests for the invocation registry and the constructor and method lookups.
 */
public class ReflectTest extends TestCase {

	/**
	 * A class whose constructor, static and instance methods are registered.
	 */
	public static class Foo {
		private int base;

		public Foo(Integer base) {
			this.base = base;
		}

		public static Integer twice(Integer value) {
			return value * 2;
		}

		public Integer plus(Integer value) {
			return base + value;
		}
	}

	/**
	 * Invocations are found again by signatures built anew, equal by content.
	 */
	public void testInvocationSet() throws Exception {
		InvocationSet set = new InvocationSet();
		new Introspector(Foo.class, set).addStaticMethod("twice", Integer.class);
		assertEquals(42, set.invoke(InvocationFactory.signature("twice", Integer.class), 21));

		set.put(InvocationFactory.cInvocation("new", Foo.class, Integer.class));
		Foo foo = (Foo) set.invoke(InvocationFactory.signature("new", Integer.class), 40);
		set.put(InvocationFactory.mInvocation("plus", foo, "plus", Integer.class));
		assertEquals(42, set.invoke(InvocationFactory.signature("plus", Integer.class), 2));

		Exception missing = assertThrows(Exception.class, () -> set.invoke(InvocationFactory.signature("twice", Long.class), 1L));
		assertEquals("Unable to foud invocation for twice(Long)", missing.getMessage());
	}

	/**
	 * Exact lookups need the exact types; accessible ones fall back to compatible types.
	 */
	public void testLookups() throws Exception {
		Set<String> values = new HashSet<String>(Arrays.asList("a"));
		assertEquals(Collection.class, ConstructorUtils.findAccessible(ArrayList.class, HashSet.class).getParameterTypes()[0]);
		assertEquals(Arrays.asList("a"), ConstructorUtils.invokeAccessible(ArrayList.class, values));
		assertThrows(NoSuchMethodException.class, () -> ConstructorUtils.invokeExact(ArrayList.class, values));
		assertThrows(NoSuchMethodException.class, () -> ConstructorUtils.findAccessible(ArrayList.class, String.class));
		assertEquals("bc", MethodUtils.findExact(String.class, "substring", int.class).invoke("abc", 1));
		assertThrows(NoSuchMethodException.class, () -> MethodUtils.findExact(String.class, "substring", Integer.class));
	}
}
