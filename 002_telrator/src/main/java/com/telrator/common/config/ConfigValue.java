package com.telrator.common.config;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

/**
 * A handle on one config attribute, cheap to keep in a static field. Getting the handle reads
 * nothing; the value is read from NewConfig on first use and then kept current through NewConfig's
 * change events, so hot paths can read it without a registry lookup. A read fails as NewConfig's
 * does, for example when the attribute has no definition, and is tried again on the next use.
 */
public class ConfigValue implements PropertyChangeListener
{
	/**
	 * Guarded by its own lock, so each name gets one handle, registered once as a listener.
	 */
	private static final Map<String, ConfigValue> values = new HashMap<String, ConfigValue>();

	private final String name;
	private volatile boolean isRead = false;
	private volatile Object value;

	/**
	 * Returns the shared handle for the name.
	 */
	public static ConfigValue get(String name)
	{
		synchronized (values)
		{
			ConfigValue cv = values.get(name);
			if (cv == null)
			{
				cv = new ConfigValue(name);
				// Registered when the handle is created, so changes are seen from then on.
				NewConfig.addPropertyChangeListener(cv);
				values.put(name, cv);
			}
			return cv;
		}
	}

	private ConfigValue(String name)
	{
		this.name = name;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		if (name.equals(evt.getPropertyName()))
		{
			value = evt.getNewValue();
			// An event also counts as a read, so NewConfig is not queried for this name again.
			isRead = true;
		}
	}

	private Object read()
	{
		if (!isRead)
		{
			value = NewConfig.getValue(name);
			// Set only after the value is read, so a failing read leaves the handle unread and the
			// next use tries again.
			isRead = true;
		}
		return value;
	}

	/**
	 * A null value reads as false.
	 */
	public boolean getBoolean()
	{
		Object v = read();
		// A value that is not a Boolean throws ClassCastException.
		return v != null && ((Boolean)v).booleanValue();
	}

	public String getString()
	{
		return (String)read();
	}

	/**
	 * A null value reads as 0.
	 */
	public int getInteger()
	{
		Object v = read();
		// Any Number is narrowed to int, e.g. a Long 5000000000 becomes 705032704.
		return v == null ? 0 : ((Number)v).intValue();
	}
}
