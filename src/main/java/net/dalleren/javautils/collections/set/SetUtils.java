package net.dalleren.javautils.collections.set;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Utilities on a set.
 */
@SuppressWarnings("unchecked")
public final class SetUtils
{
	/**
	 * Compute the union of two sets
	 * @param first the first set
	 * @param second the second set
	 * @return the union of both sets (won't contained duplicates)
	 */
	public static <T> Set<T> union(Set<T> first, Set<T> second)
	{
		// Always returns a new HashSet. Neither input is modified, and the inputs' iteration order
		// is not kept.
		Set<T> union = new HashSet<T>();
		union.addAll(first);
		union.addAll(second);
		return union;
	}

	/**
	 * Compute the intersection of two sets
	 * @param first the first set
	 * @param second the second set
	 * @return the intersection of both sets (won't contained duplicates), 
	 * or an empty set if their is no intersection
	 */
	public static <T> Set<T> intersection(Set<T> first, Set<T> second)
	{
		Set<T> intersection = new HashSet<T>();
		// Only the first set is iterated, so the cost follows its size. Equality is decided by the
		// second set's contains.
		for (T elt : first)
		{
			if (second.contains(elt))
			{
				intersection.add(elt);
			}
		}
		return intersection;
	}

	/**
	 * Computes the difference of two sets.
	 * 
	 * @param first the set to take elements from
	 * @param second the set of elements to exclude
	 * @return the difference, i.e. and new set with the elements belonging to
	 *         the first set but not to the second
	 */
	public static <T> Set<T> minus(Set<T> first, Set<T> second)
	{
		Set<T> diff = new HashSet<T>();
		for (T elt : first)
		{
			if (!second.contains(elt))
			{
				diff.add(elt);
			}
		}
		return diff;
	}
	
	/**
	 * Works like minus on two sets, but duplicates in the collection collapse into one element of
	 * the result.
	 */
	public static <T> Set<T> minus(Collection<T> collection, Set<T> second)
	{
		Set<T> diff = new HashSet<T>();
		for (T elt : collection)
		{
			if (!second.contains(elt))
			{
				diff.add(elt);
			}
		}
		return diff;		
	}
}
