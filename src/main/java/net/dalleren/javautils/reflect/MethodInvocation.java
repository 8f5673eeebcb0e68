package net.dalleren.javautils.reflect;

import java.lang.reflect.Method;

/**
 * Wrap a {@link Method} in an {@link IInvocation}.
 * This invocation will <b>BE RUN ON GIVEN INSTANCE</b>.
 */
public class MethodInvocation extends AbstractInvocation {
	private Object instance;
	private Method method;

	public MethodInvocation(String name, Object instance, Method method) {
		super(name, InvocationFactory.signature(name, method.getParameterTypes()));
		this.instance = instance;
		this.method = method;
	}

	/**
	 * @see net.dalleren.javautils.reflect.IInvocation#execute(Object[])
	 */
	public Object execute(Object[] params) throws Exception {
		// Runs on the instance captured at construction. Exceptions from the method arrive wrapped
		// in InvocationTargetException.
		return method.invoke(instance, params);
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return method.getDeclaringClass().getSimpleName() 
			+ "." + method.getName() 
			+ "(" + super.toString() + ")";
	}
}
