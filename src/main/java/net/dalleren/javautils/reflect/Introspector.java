package net.dalleren.javautils.reflect;

import java.lang.reflect.Method;

/**
 * Utility used to describe all
 * invocations existing on a class.<br/>
 */
public class Introspector {
	private Class clazz;
	/**
	 * The set may be shared: invocations added here are seen by every holder of the same
	 * InvocationSet.
	 */
	private InvocationSet invocations;
	
	/**
	 * Default constructor allowing to give
	 * an existing {@link InvocationSet}.
	 * 
	 * @param clazz the reflection type on
	 *     which stored invocations.
	 * @param invocations the invocation set used by this
	 *     introspector.
	 */
	public Introspector(Class clazz, InvocationSet invocations) {
		this.clazz = clazz;
		this.invocations = invocations;
	}

	/**
	 * Add an invocation to the introspector.
	 * 
	 * @param invocation the invocation added to
	 *     this introspector.
	 */
	public void addInvocation(IInvocation invocation) {
		// Stored under the invocation's own signature, so an entry with an equal signature is
		// replaced.
		invocations.put(signatureOf(invocation), invocation);
	}

	/**
	 * Add a static method invocation.
	 *
	 * @param name the name of method run inside invocation.
	 * @param parameterTypes types of parameters of method.	 
	 * @throws Exception any error occured during addition 
	 *     of invocation to introspector.
	 */
	public void addStaticMethod(String name, Class<?>... parameterTypes) throws Exception {
		// The method name also becomes the invocation name, so the stored key includes it.
		addInvocation(InvocationFactory.smInvocation(name, clazz, name, parameterTypes));
	}

	/**
	 * Add all static methods invocations of given
	 * name.<br/>
	 * Discriminator is on method name and so, several 
	 * invocations can be added.<br/>
	 * Will use known signature function to store retrieved
	 * invocations.
	 * 
	 * @param name name method to retrieve for invocation.
	 * @throws Exception if signature function cannot be
	 *     retrieved for current class and given invocation
	 *     or if add invocation throws error.
	 */
	public void addStaticMethods(String name) throws Exception {
		// getMethods lists public methods, inherited ones included. Every overload with this name
		// is added under its own parameter types. Methods are not filtered on being static.
		for (Method method : clazz.getMethods()) {
 			if (name.equals(method.getName())) {
 				addInvocation(new StaticMethodInvocation(name, method));
 			}
 		}
	}

	/**
	 * Add all static methods invocations matching
	 * names in given array.<br/>
	 * Discriminator is on method name and so, several 
	 * invocations can be added.<br/>
	 * Will use known signature function to store retrieved
	 * invocations.
	 * 
	 * @param names name methods to retrieve for invocation.
	 * @throws Exception if signature function cannot be
	 *     retrieved for given class and given invocation
	 *     or if add invocation throws error.
	 */
	public void addStaticMethods(String[] names) throws Exception {
		for (String name : names) addStaticMethods(name);
 	}
	
	/**
	 * Retrieve the signature of
	 * invocation.
	 * 
	 * @param invocation the invocation to
	 *     retrieve signature from.
	 * @return the signature of invocation.
	 */
	public ISignature signatureOf(IInvocation invocation) {
		// Public and overridable, so it is the single point deciding under which key invocations
		// are stored.
		return invocation.signature();
	}	
}
