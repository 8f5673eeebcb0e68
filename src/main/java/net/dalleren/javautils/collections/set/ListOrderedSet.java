package net.dalleren.javautils.collections.set;

import java.util.LinkedHashSet;

/**
 * A set that keeps its elements in the order they were added, without duplicates.
 * 
 * @param <E> The type of the elements of the set
 */
public class ListOrderedSet<E> extends LinkedHashSet<E>
{
}
