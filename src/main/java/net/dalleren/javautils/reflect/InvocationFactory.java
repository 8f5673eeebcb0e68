package net.dalleren.javautils.reflect;

/**
 * A factory centralizing some common 
 * invocation creation objects.
 */
public class InvocationFactory {
	private InvocationFactory() {
	}
	
	/**
	 * Retrieve a signature on given
	 * array of types.
	 * 
	 * @param parameterTypes array of types to retrieve signature for.
	 * @return the new signature.
	 */
	public static ISignature signature(Class<?>... parameterTypes) {
		// Unnamed: it equals only other unnamed signatures with the same types.
		return new Signature(null, parameterTypes);		
	}  

	/**
	 * Retrieve signature according to given
	 * element's array.<br/>
	 * Element array components must not be null.
	 * 
	 * @param arguments array to retrieve signature for.
	 * @return the new signature.
	 */
	public static ISignature eSignature(Object[] arguments) {
		return eSignature(null, arguments);
	}	

	/**
	 * Retrieve signature, keeping given
	 * name, according to given element's 
	 * array.<br/>
	 * Element array components must not be null.
	 * 
	 * @param name name to assigned to signature.
	 * @param arguments array to retrieve signature for.
	 * @return the new signature.
	 */
	public static ISignature eSignature(String name, Object[] arguments) {
		// A null argument array gives a signature with no types.
		if (arguments == null) return signature(name);
		Class[] argumentsTypes = new Class[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			// Runtime classes are used, so this matches only invocations declared with exactly
			// those classes. An Integer argument does not match an int or Number parameter, and a
			// null element throws.
			argumentsTypes[i] = arguments[i].getClass(); 
		}
		return signature(name, argumentsTypes);		
	}

	/**
	 * Retrieve a signature described by given
	 * array of types.
	 * 
	 * @param name the name to assigned to signature.
	 * @param parameterTypes array of types used for parameter
	 *     declaration, types order must be the same.
	 * @return the new signature.	 */
	public static ISignature signature(String name, Class<?>... parameterTypes) {
		return new Signature(name, parameterTypes);		
	}  

	/**
	 * Retrieve a {@link ConstructorInvocation}.<br/>
	 * No name defined.
	 *
	 * @param clazz the class on which the constructor
	 *     is retrieved.
	 * @param parameterTypes types describing the constructor
	 *     to retrieve (in order).
	 * @return the new {@link ConstructorInvocation}.
	 * @throws Exception if {@link ConstructorInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation cInvocation(
			Class clazz, 
			Class<?> ... parameterTypes) 
				throws Exception {
		return cInvocation(null, clazz, parameterTypes);
	}

	/**
	 * Retrieve a {@link ConstructorInvocation}.<br/>
	 * Name defined.
	 *
	 * @param name the name of constructor (used in
	 *     construction the {@link ConstructorInvocation}).
	 *     Can be null.
	 * @param clazz the class on which the constructor
	 *     is retrieved.
	 * @param parameterTypes types describing the constructor
	 *     to retrieve (in order).
	 * @return the new {@link ConstructorInvocation}.
	 * @throws Exception if {@link ConstructorInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation cInvocation(
			String name,
			Class clazz, 
			Class<?> ... parameterTypes) 
				throws Exception {
		// Exact lookup only: there is no subtype matching as in findAccessible.
		return new ConstructorInvocation(
				name, 
				ConstructorUtils.findExact(clazz, parameterTypes));
	}
	
	/**
	 * Retrieve a {@link StaticMethodInvocation}.<br/>
	 * No name defined, standard access.
	 * 
	 * @param clazz the class on which the method
	 *     is retrieved.
	 * @param methodName the name of the method retrieved.
	 * @param parameterTypes the types describing 
	 *     parameters of method.
	 * @return the new {@link StaticMethodInvocation}.
	 * @throws Exception if {@link StaticMethodInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation smInvocation(
			Class clazz, 
			String methodName, 
			Class<?> ... parameterTypes) 
				throws Exception {
		// No name, so the invocation's signature holds only parameter types.
		return smInvocation(null, clazz, methodName, parameterTypes);
	}

	/**
	 * Retrieve a {@link StaticMethodInvocation}.<br/>
	 * Name defined, standard access.
	 * 
	 * @param name the name of the invocation (used in
	 *     construction the {@link StaticMethodInvocation}).
	 *     Can be null.
	 * @param clazz the class on which the method
	 *     is retrieved.
	 * @param methodName the name of the method retrieved.
	 * @param parameterTypes the types describing 
	 *     parameters of method.
	 * @return the new {@link StaticMethodInvocation}.
	 * @throws Exception if {@link StaticMethodInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation smInvocation(
			String name,
			Class clazz, 
			String methodName, 
			Class<?> ... parameterTypes) 
				throws Exception {
		return new StaticMethodInvocation(
			name, 
			MethodUtils.findExact(clazz, methodName, parameterTypes));			
	}
	
	/**
	 * Retrieve a {@link MethodInvocation}.<br/>
	 * No name defined, standard access.
	 * 
	 * @param instance the instance on which the method
	 *     is executed.
	 * @param methodName the name of the method retrieved.
	 * @param parameterTypes the types describing 
	 *     parameters of method.
	 * @return the new {@link MethodInvocation}.
	 * @throws Exception if {@link MethodInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation mInvocation(
			Object instance, 
			String methodName, 
			Class<?> ... parameterTypes) 
				throws Exception {
		return mInvocation(null, instance, methodName, parameterTypes);
	}

	/**
	 * Retrieve a {@link MethodInvocation}.<br/>
	 * Name defined, standard access.
	 * 
	 * @param name the name of the invocation (used in
	 *     construction the {@link MethodInvocation}).
	 *     Can be null.
	 * @param instance the instance on which the method
	 *     is executed.
	 * @param methodName the name of the method retrieved.
	 * @param parameterTypes the types describing 
	 *     parameters of method.
	 * @return the new {@link MethodInvocation}.
	 * @throws Exception if {@link MethodInvocation}
	 *     cannot be correctly instanciated.
	 */
	public static IInvocation mInvocation(
			String name,
			Object instance, 
			String methodName, 
			Class<?> ... parameterTypes) 
				throws Exception {
		// The method is looked up on instance's runtime class, so instance must not be null. It
		// stays bound to that instance for every execution.
		return new MethodInvocation(
			name, 
			instance, 
			MethodUtils.findExact(instance.getClass(), methodName, parameterTypes));			
	}	
}
