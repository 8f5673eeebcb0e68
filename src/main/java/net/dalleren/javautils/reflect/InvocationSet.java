package net.dalleren.javautils.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Class storing invocations and allowing
 * to execute them.<br/>
 */
public class InvocationSet {
	/**
	 * Lookups rely on ISignature equals and hashCode. Signature keys match when class, name and
	 * types are equal.
	 */
	private Map<ISignature, IInvocation> invocations;

	/**
	 * Default empty constructor.<br/>
	 * Set is initialized empty.
	 */
	public InvocationSet() {
		invocations = new HashMap<ISignature, IInvocation>();
	}
	
	/**
	 * Store the given invocation accorded to its
	 * signature.<br/>
	 * {@link IInvocation#signature()} is used
	 * to index the invocation.
	 * 
	 * @param invocation the invocation added to
	 *     the set.
	 */
	public void put(IInvocation invocation) {
		// Replaces any invocation already stored under an equal signature.
		invocations.put(invocation.signature(), invocation);
	}

	/**
	 * Store the given invocation accorded to given
	 * signature.
	 * 
	 * @param signature the signature to use to 
	 *     index given invocation.
	 * @param invocation the invocation added to
	 *     the set.
	 */
	public void put(ISignature signature, IInvocation invocation) {
		// The key may differ from invocation.signature(), so later lookups must use this key.
		invocations.put(signature, invocation);
	}

	/**
	 * Retrieve the invocation matching given
	 * signature or null if not defined.
	 * 
	 * @param signature the signature used to 
	 *     retrieve given invocation.
	 * @return the given invocation or null if 
	 *     invocation does not exist.
	 */
	public IInvocation invocation(ISignature signature) {
		return invocations.get(signature);
	}

	/**
	 * Invoke the invocation matching given
	 * signature with given variadic arguments.
	 * 
	 * @param signature the signature used to 
	 *     retrieve given invocation.
	 * @param arguments the list passed to invocation
	 *     which will be evaluated.
	 * @return the result of invocation.
	 * @throws Exception if invocation cannot be
	 *     retrieved ot throw an error.
	 */
	public Object invoke(ISignature signature, Object ... arguments) throws Exception {
		IInvocation invocation = invocation(signature);
		// A missing signature is an exception here, unlike invocation(), which returns null.
		if (invocation == null) throw new Exception("Unable to foud invocation for " + signature);
		// Called with no arguments, this passes an empty array.
		return invocation.execute(arguments);
	}
}
