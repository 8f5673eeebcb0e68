/*
 * Holds named options in a public map and reads one back, cast to the caller's type, with a
 * fallback default.
 */
package net.dalleren.javautils.collections.options;

import java.util.HashMap;
import java.util.Map;

public class Options
{
	public Map<String, Object> values = new HashMap<String, Object>();

	@SuppressWarnings("unchecked")
	public <T> T valueOf(String optionKey, Object defaultValue)
	{
		Object result = values.get(optionKey);
		if (result == null)
		{
			return (T) defaultValue;
		}
		else
		{
			return (T) result;
		}
	}
}
