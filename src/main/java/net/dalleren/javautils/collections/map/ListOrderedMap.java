package net.dalleren.javautils.collections.map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.dalleren.javautils.collections.set.ListOrderedSet;
import net.dalleren.javautils.comparisons.ComparisonUtils;

/**
 * A map that preserves the order its elements
 */
public class ListOrderedMap<K, V> implements Map<K, V>
{
	/**
	 * The list of keys.
	 */
	private List<K> keys = new ArrayList<K>();

	/**
	 * The list of values.
	 */
	private List<V> values = new ArrayList<V>();

	/**
	 * Keys and values are parallel lists: the value for keys.get(i) is values.get(i), so every
	 * change must touch both lists at the same index.
	 */
	public int size()
	{
		return keys.size();
	}

	public boolean isEmpty()
	{
		return keys.isEmpty();
	}

	public boolean containsKey(Object key)
	{
		// Lookups scan the key list with equals, so containsKey, get, put and remove take time
		// linear in the size, and a null key is allowed.
		return keys.contains(key);
	}

	public boolean containsValue(Object value)
	{
		return values.contains(value);
	}

	/**
	 * Finds the index in the map of a given key.
	 * @param key the key to search for
	 * @return the index of this key in the map, or -1 if not found
	 */
	private int indexOf(Object key)
	{
		return keys.indexOf(key);
	}

	public V get(Object key)
	{
		// We use indexOf to delegate key-searching, that avoids bad code and
		// duplication...
		int indexOf = indexOf(key);
		// A null result does not tell an absent key from a key mapped to null.
		return (indexOf == -1) ? null : values.get(indexOf);
	}

	public V put(K key, V value)
	{
		// We use indexOf(key) to search for the key
		int indexOf = indexOf(key);
		// If key exists
		if (indexOf != -1)
		{
			// We overwrite the previous value
			V old = values.get(indexOf);
			// Overwriting leaves the key at its original position, so putting an existing key
			// again does not move it to the end.
			values.set(indexOf, value);
			return old;
		}
		// Else, we add this new key & value
		keys.add(key);
		// New keys are appended, which gives iteration its insertion order.
		values.add(value);
		return null;
	}

	public V remove(Object key)
	{
		// We use indexOf(key) to search for the key
		int indexOf = indexOf(key);
		// If the key does not exist, return null
		if (indexOf == -1)
		{
			return null;
		}
		// Else, store the value
		V old = values.get(indexOf);
		// Remove the key and the value
		keys.remove(indexOf);
		// Removing the same index from both lists keeps them aligned. Later entries shift down by
		// one.
		values.remove(indexOf);
		// Return the removed value
		return old;
	}

	public void putAll(Map<? extends K, ? extends V> map)
	{
		// Put each entry in the map
		for (K key : map.keySet())
		{
			put(key, map.get(key));
		}
	}

	public void clear()
	{
		// Clear all lists
		keys.clear();
		values.clear();
	}

	public Set<K> keySet()
	{
		// Store the keys in a new list-ordered set
		Set<K> result = new ListOrderedSet<K>();
		// The set is built here, so changing it does not change this map.
		result.addAll(keys);
		return result;
	}

	/**
	 * This is a read-only view, not a copy. It follows later changes to the map, and its order
	 * matches keySet().
	 */
	public Collection<V> values()
	{
		// Return an unmodifiable list of values
		return Collections.unmodifiableList(values);
	}

	public Set<Map.Entry<K, V>> entrySet()
	{
		// Create a new list-ordered set to store the entries
		Set<Map.Entry<K, V>> result = new ListOrderedSet<Map.Entry<K, V>>();
		// For each key
		int index = 0;
		// Entries are built on each call, pairing keys and values by position.
		for (K key : keys)
		{
			// Retrieve the associated value
			V value = values.get(index++);
			// Add a new entry
			result.add(new Entry(key, value));
		}
		return result;
	}

	class Entry implements Map.Entry<K, V>
	{
		private K key;
		private V value;

		public Entry(K key, V value)
		{
			this.key = key;
			this.value = value;
		}

		public K getKey()
		{
			return key;
		}

		public V getValue()
		{
			return value;
		}

		public V setValue(V newValue)
		{
			// Writes through to the map with put, which keeps the key's position and returns the
			// value the map held. This entry then gives the new value too.
			value = newValue;
			return ListOrderedMap.this.put(key, newValue);
		}

		@Override
		public boolean equals(Object other)
		{
			if (!(other instanceof ListOrderedMap.Entry))
			{
				return false;
			}
			Entry otherEntry = (Entry) other;
			return ComparisonUtils.nullOrEqual(key, otherEntry.key)
					&& ComparisonUtils.nullOrEqual(value, otherEntry.value);
		}

		@Override
		public int hashCode()
		{
			// Only the key contributes to the hash. A null key gets a fixed constant.
			return key == null ? 1345052983 : key.hashCode();
		}
	}
}
