package net.dalleren.javautils.reflect;

import java.lang.reflect.Method;

/**
 * Wrap a {@link Method} in an {@link IInvocation}.
 * This invocation will <b>BE RUN ON STATIC</b>, if
 * the method is not static, exception will occure.
 */
public class StaticMethodInvocation extends AbstractInvocation {
	private Method method;

	public StaticMethodInvocation(String name, Method method) {
		super(name, InvocationFactory.signature(name, method.getParameterTypes()));
		this.method = method;
	}

	/**
	 * @see net.dalleren.javautils.reflect.IInvocation#execute(Object[])
	 */
	public Object execute(Object[] params) throws Exception {
		// The null target is ignored by Method.invoke for static methods. For instance methods it
		// throws NullPointerException.
		return method.invoke(null, params);
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return method.getDeclaringClass().getSimpleName() + "." + super.toString();
	}
}
