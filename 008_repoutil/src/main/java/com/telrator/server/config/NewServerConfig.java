package com.telrator.server.config;

import com.telrator.common.api.Attribute;
import com.telrator.common.api.AttributeDef;
import com.telrator.common.config.NewConfigAccess;

import java.util.Map;

/**
 * Serves the config attributes whose values the running server holds (definitions with an
 * implementation type other than 0). A tool that runs without the server passes null and is
 * served none of them.
 */
public class NewServerConfig implements NewConfigAccess
{
	private final Map values;

	/**
	 * @param values the server's values by attribute name; null when no server runs
	 */
	public NewServerConfig(Map values)
	{
		this.values = values;
	}

	public Attribute getAccessAttribute(AttributeDef def)
	{
		// Without a server, or for a name the server holds no entry for, null means no value; a
		// name mapped to null still gives an attribute with a null value.
		if ((values == null) || !values.containsKey(def.getName()))
		{
			return null;
		}
		return new Attribute(def.getName(), def.getType(), values.get(def.getName()));
	}

	public void setAccessAttribute(AttributeDef def, Attribute attr)
	{
		// Without a server the value is dropped.
		if (values != null)
		{
			values.put(def.getName(), attr.getValue());
		}
	}
}
