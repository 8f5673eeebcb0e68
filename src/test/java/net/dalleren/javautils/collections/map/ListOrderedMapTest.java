/*
 * Checks that ListOrderedMap keeps its keys in first-insertion order across the key, entry and
 * value views. It also checks that a write through an entry reaches the map, and that removing a
 * key drops it from that order.
 */
package net.dalleren.javautils.collections.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Unit tests for the {@link ListOrderedMap} class.
 */
public class ListOrderedMapTest extends TestCase {

	public void testInsertionOrder() {
		ListOrderedMap<String, Integer> map = new ListOrderedMap<String, Integer>();
		map.put("z", 1);
		map.put("a", 2);
		map.put("m", 3);
		// Putting "a" again replaces its value with 4 but leaves it in second place.
		map.put("a", 4);
		assertEquals(Arrays.asList("z", "a", "m"), new ArrayList<String>(map.keySet()));
		List<String> entries = new ArrayList<String>();
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			entries.add(entry.getKey() + "=" + entry.getValue());
		}
		assertEquals(Arrays.asList("z=1", "a=4", "m=3"), entries);
		assertEquals(Arrays.asList(1, 4, 3), new ArrayList<Integer>(map.values()));

		// The first entry is "z", and setting its value through the entry view changes what get
		// returns.
		map.entrySet().iterator().next().setValue(9);
		assertEquals(Integer.valueOf(9), map.get("z"));
		map.remove("a");
		assertEquals(Arrays.asList("z", "m"), new ArrayList<String>(map.keySet()));
	}
}
