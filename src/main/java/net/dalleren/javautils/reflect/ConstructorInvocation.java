/*
 * Wraps one reflected constructor as an invocation whose signature comes from the given name and
 * the constructor's parameter types, so each execute call builds a new instance.
 */
package net.dalleren.javautils.reflect;

import java.lang.reflect.Constructor;

/**
 * Wrap a {@link Constructor} in an {@link IInvocation}.
 */
public class ConstructorInvocation extends AbstractInvocation {
	private Constructor constructor;

	public ConstructorInvocation(String name, Constructor constructor) {
		// The name goes into the signature, and signatures compare names, so one constructor added
		// under two names gets two keys in an InvocationSet.
		super(name, InvocationFactory.signature(name, constructor.getParameterTypes()));
		this.constructor = constructor;
	}

	/**
	 * @see net.dalleren.javautils.reflect.IInvocation#execute(Object[])
	 */
	public Object execute(Object[] params) throws Exception {
		return constructor.newInstance(params);
	}
	
	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// An unnamed Foo(String,int) prints as "Foo::String,int"; a named one adds "name(...)"
		// around the types.
		return constructor.getDeclaringClass().getSimpleName() + "::" + super.toString();
	}
	
}
