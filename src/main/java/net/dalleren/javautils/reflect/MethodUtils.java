package net.dalleren.javautils.reflect;

import java.lang.reflect.Method;

/**
 * Helper providing methods to get a {@link Method} instance of a given
 * {@link Class}. This set of methods allows to work in "method invocation"
 * manner.
 */
public class MethodUtils {
	/**
	 * Aa array of {@link Class} for empty type of argument.
	 */
	private static final Class[] EMPTY_TYPES = new Class[0];

	/**
	 * Hide for utility class.
	 */
	private MethodUtils() {}
	
	/**
	 * Return a {@link Method} according to its name and
	 * list of parameters type.
	 * This method has the same semantic as {@link Class#getMethod(String, Class...)}
	 * method. It is provided to allow some helper mechanism using
	 * types like utils class.
	 * 
	 * @param type the class to search the method on.
	 * @param name the name of the method to retrieve.
	 * @param parameterTypes the types of the parameters.
	 * @return the method retrieved.
	 * @throws Exception if method cannot be retrived
	 */
	public static Method findExact(Class type, String name, Class<?> ... parameterTypes) throws Exception {
		// A null types array means a no-arg method. Only public methods, inherited ones included,
		// are found, and types must match exactly.
		return type.getMethod(name, parameterTypes == null ? EMPTY_TYPES : parameterTypes);
	}

}
