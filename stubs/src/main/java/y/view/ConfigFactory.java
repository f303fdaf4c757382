/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.util.HashMap;
import java.util.Map;

/** Named configurations: maps from an implementation interface to the object that implements it. */
public class ConfigFactory {
	private final Map<String, Map<Class, Object>> configurations = new HashMap<String, Map<Class, Object>>();

	public Map createDefaultConfigurationMap() { return new HashMap(); }

	public void addConfiguration(String name, Map implementations) {
		configurations.put(name, new HashMap<Class, Object>(implementations));
	}

	public Object getImplementation(String configuration, Class type) {
		Map<Class, Object> m = configuration == null ? null : configurations.get(configuration);
		return m == null ? null : m.get(type);
	}
}
