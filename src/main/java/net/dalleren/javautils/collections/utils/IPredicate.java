package net.dalleren.javautils.collections.utils;

/**
 * Traditional interface of a predicate.
 */
public interface IPredicate<S>
{
	/**
	 * Evaluates the predicate against the given object.
	 * @param toEvaluate the object to evaluate the predicate against
	 * @return true if predicate evaluates to true, false otherwise
	 */
	public boolean evaluate(S toEvaluate);
}
