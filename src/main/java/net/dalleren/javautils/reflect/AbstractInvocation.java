package net.dalleren.javautils.reflect;

/**
 * An abstract invocation to avoid about providing a name.
 * <p>
 * <b>This class must be extended in order to be usefull</b>
 * </p>
 */
public abstract class AbstractInvocation implements IInvocation {
	private String name;
	private ISignature signature;

	public AbstractInvocation(String name, ISignature signature) {
		this.name = name;
		this.signature = signature;
	}

	/**
	 * Unnamed invocation: name() then returns null.
	 */
	public AbstractInvocation(ISignature signature) {
		this(null, signature);
	}
	
	/**
	 * @see net.dalleren.javautils.reflect.IInvocation#name()
	 */
	public String name() {
		return name;
	}

	/**
	 * @see net.dalleren.javautils.reflect.IInvocation#signature()
	 */
	public ISignature signature() {
		return signature;
	}

	/**
	 * @see Object#toString()
	 */
	public String toString() {
		// Delegates to the signature, so it must not be null when printed.
		return signature.toString();
	}
	
}
