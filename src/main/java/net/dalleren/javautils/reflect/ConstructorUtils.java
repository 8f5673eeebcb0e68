package net.dalleren.javautils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Helper providing methods to get a {@link Constructor} instance of a given
 * {@link Class}. This set of methods allows to work in "constructor invocation"
 * manner.
 */
public class ConstructorUtils {
	/**
	 * Aa array of {@link Class} for empty type of argument.
	 */
	private static final Class[] EMPTY_TYPES = new Class[0];

	/**
	 * Hide for utility class.
	 */
	private ConstructorUtils() {
	}

	/**
	 * Tells whether the given class is compatible with given types of
	 * arguments (see definition of binding class ref (note <b>subclass</b>)
	 * mentionned in {@link Class#isAssignableFrom(Class)}).
	 * 
	 * @param argTypes arguments types to search for (must not be null).
	 * @param paramTypes parameter types of the method (must not be null).
	 * @return true if types are compatible, false if not.
	 */
	@SuppressWarnings("unchecked")
	private static boolean isCompatibleTypes(Class<?>[] argTypes, Class<?>[] paramTypes) {
		// Only constructors with the same arity match. Varargs constructors are not expanded.
		if (argTypes.length != paramTypes.length) return false;

		for (int i = 0; i < argTypes.length; i++) {
			// Each argument type must be the parameter type or a subtype. isAssignableFrom does no
			// boxing, so an int parameter does not accept Integer.
			if (!paramTypes[i].isAssignableFrom(argTypes[i])) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Return an accessible {@link Constructor} according to its
	 * list of parameters type.
	 * This method has the same semantic as {@link Class#getConstructor(Class...)}
	 * method. It is provided to allow some helper mechanism using
	 * types like utils class.
	 * 
	 * @param type the class to search the constructor on.
	 * @param parameterTypes the types of the parameters.
	 * @return the accessible constructor.
	 * @throws NoSuchMethodException if construtor is not found in given class.
	 */
	public static Constructor findExact(Class type, Class<?> ... parameterTypes) throws NoSuchMethodException {
		// A null types array means the no-arg constructor. getConstructor only sees public
		// constructors.
		return type.getConstructor(parameterTypes == null ? EMPTY_TYPES : parameterTypes);
	}

	/**
	 * Return an accessible {@link Constructor} according to its
	 * name and given types of arguments.<br/>
	 * The constructor is looked for using exact match mechanism provided by
	 * {@link Class#getConstructor(Class...)} method. If {@link NoSuchMethodException}
	 * thrown, semantic is changed in order to search constructor with argument types 
	 * class which has not exactly the types of the parameters: the definition of 
	 * binding class ref (note <b>subclass</b>)
	 * mentionned in {@link Class#isAssignableFrom(Class)} will be used like
	 * in standard java constructor binding mechanism.
	 *    
	 * @param type the class on which constructor is searched.
	 * @param parameterTypes types of the argument, given in argument declaration order.
	 * @return the accessible {@link Constructor} instance.
	 * @throws NoSuchMethodException if construtor is not found in given class.
	 */
	public static Constructor findAccessible(Class type, Class<?> ... parameterTypes) throws NoSuchMethodException {
		try {
			//try first on strict match.
			return findExact(type, parameterTypes);
		} catch (NoSuchMethodException nsm) {
			//try to find a compatible instance
			for (Constructor constructor : type.getConstructors()) {
				// The first compatible public constructor wins. getConstructors has no defined
				// order, so with several compatible ones the pick is not necessarily the most
				// specific.
				if (isCompatibleTypes(parameterTypes, constructor.getParameterTypes())) return constructor;
			}
		}

		// Reached only when neither an exact nor a compatible constructor exists.
		throw new NoSuchMethodException();
	}

	/**
	 * Returns a new instance created using constructor taking a
	 * single argument, based on given arguments class.
	 * 
	 * @param type the class to instantiate.
	 * @param arg the single argument to invoke on the constructor.
	 * @return a new instance.
	 * @throws NoSuchMethodException if given method does not exist on class.
	 * @throws IllegalArgumentException if object is not valid for constructor's parameters.
	 * @throws InstantiationException if object cannot be instantiated.
	 * @throws IllegalAccessException if constructor is inaccessible.
	 * @throws InvocationTargetException if invocation of constructor throws exception.
	 */
	public static Object invokeExact(Class type, Object arg) throws NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
		// The lookup uses arg's runtime class, so a constructor declared with a supertype or
		// interface is not found. arg must not be null.
		return findExact(type, arg.getClass()).newInstance(arg);
	}

	/**
	 * Returns a new instance created using constructor taking a
	 * single argument, based on given arguments class.
	 * 
	 * @param type the class to instantiate.
	 * @param arg the single argument to invoke on the constructor.
	 * @return a new instance.
	 * @throws NoSuchMethodException if given method does not exist on class.
	 * @throws IllegalArgumentException if object is not valid for constructor's parameters.
	 * @throws InstantiationException if object cannot be instantiated.
	 * @throws IllegalAccessException if constructor is inaccessible.
	 * @throws InvocationTargetException if invocation of constructor throws exception.
	 */
	public static Object invokeAccessible(Class type, Object arg) 
			throws NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
		// Unlike invokeExact, this falls back to a constructor whose single parameter is a
		// supertype of arg's runtime class.
		return findAccessible(type, arg.getClass()).newInstance(arg);
	}
	
}
