package net.dalleren.javautils.reflect;

/**
 * Interface defining signature on an invocation.<br/>
 * A signature can be <i>(name, parameterTypes)</i>
 * or just <i>(parameterTypes)</i>.
 */
public interface ISignature {
	/**
	 * Retrieve the name held by this
	 * signature.<br/>
	 * Return null if not defined.
	 * 
	 * @return signature name or null.
	 */
	String name();
	
	/**
	 * Retrieve the number of types discriminating
	 * the invocation.<br/>
	 * If not parameters discriminate, must return 
	 * an empty array (but not null).
	 * 
	 * @return the array of parameter types, may be empty
	 *     but not null.
	 */
	Class<?>[] types();
}
