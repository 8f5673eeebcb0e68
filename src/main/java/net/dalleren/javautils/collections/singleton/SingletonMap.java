/*
 * Exposes one key and value pair through the Map interface: lookups compare against the key or
 * value through ComparisonUtils.nullOrEqual, keySet and entrySet build fresh one-element hash
 * sets, and values wraps the current value in a SingletonCollection. Put, putAll and remove throw.
 */
package net.dalleren.javautils.collections.singleton;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.dalleren.javautils.comparisons.ComparisonUtils;

/**
 * Read-only map that contains only one single item.
 */
public class SingletonMap<KeyType, ValueType> implements Map<KeyType, ValueType>
{
	protected KeyType key;

	protected ValueType value;

	/**
	 * The only entry handed out by entrySet; it reads the map's fields live, and setValue writes
	 * the new value into the map's own value field and returns the previous one.
	 */
	protected Entry<KeyType, ValueType> entry = new Entry<KeyType, ValueType>()
	{
		public KeyType getKey()
		{
			return key;
		}

		public ValueType getValue()
		{
			return value;
		}

		public ValueType setValue(ValueType value)
		{
			ValueType old = SingletonMap.this.value;
			SingletonMap.this.value = value;
			return old;
		}
	};

	public SingletonMap(KeyType key, ValueType value)
	{
		this.key = key;
		this.value = value;
	}

	public void clear()
	{
	}

	public boolean containsKey(Object other)
	{
		return ComparisonUtils.nullOrEqual(key, other);
	}

	public boolean containsValue(Object other)
	{
		return ComparisonUtils.nullOrEqual(value, other);
	}

	/**
	 * A new set on each call, so adding to or removing from it leaves the map as is; the entry
	 * inside still writes through.
	 */
	public Set<Entry<KeyType, ValueType>> entrySet()
	{
		Set<Entry<KeyType, ValueType>> result = new HashSet<Entry<KeyType, ValueType>>();
		result.add(entry);
		return result;
	}

	public ValueType get(Object other)
	{
		if (ComparisonUtils.nullOrEqual(key, other))
		{
			return value;
		}
		else
		{
			return null;
		}
	}

	public boolean isEmpty()
	{
		return false;
	}

	public Set<KeyType> keySet()
	{
		Set<KeyType> result = new HashSet<KeyType>();
		result.add(key);
		return result;
	}

	public ValueType put(KeyType newKey, ValueType newValue)
	{
		throw new RuntimeException("SingletonMap is not writable");
	}

	public void putAll(Map map)
	{
		throw new RuntimeException("SingletonMap is not writable");
	}

	public ValueType remove(Object other)
	{
		throw new RuntimeException("SingletonMap is not writable");
	}

	public int size()
	{
		return 1;
	}

	public Collection<ValueType> values()
	{
		return new SingletonCollection<ValueType>(value);
	}
}
