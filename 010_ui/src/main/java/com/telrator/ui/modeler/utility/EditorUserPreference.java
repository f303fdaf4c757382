package com.telrator.ui.modeler.utility;

import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.modeler.mainpanel.RecentResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Preferences of editors, kept per resource (path, type and whether it is a lineage view) for
 * the logged-in user. They live in the studio preferences under the user's key
 * (user.domain.server.port.resources): key.N.path, key.N.type, key.N.lineage and key.N.pref.NAME.
 */
public class EditorUserPreference {
	/**
	 * One shared instance, created when the class loads.
	 */
	private static final EditorUserPreference instance = new EditorUserPreference();

	private static final String NAVIGATE_HISTORY = "navigateHistory";

	/**
	 * A linked map keeps the order resources were loaded or first used, which is the order they
	 * are numbered on save.
	 */
	private final Map<RecentResource, Map<String, String>> preferences = new LinkedHashMap<RecentResource, Map<String, String>>();
	private Properties config;
	private String userKey;

	public static EditorUserPreference getInstance() {
		return instance;
	}

	/** Reads the editor preferences of a user from the studio preferences. */
	public void loadPreferences(Properties config, String userKey) {
		this.config = config;
		this.userKey = userKey;
		preferences.clear();
		// Indexes are read from 0 up and stop at the first missing path, so a gap hides every
		// later entry.
		for (int i = 0; config.getProperty(userKey + "." + i + ".path") != null; i++) {
			String prefix = userKey + "." + i + ".";
			RecentResource resource = new RecentResource(config.getProperty(prefix + "path"),
				config.getProperty(prefix + "type", ""), Boolean.parseBoolean(config.getProperty(prefix + "lineage")));
			Map<String, String> values = new HashMap<String, String>();
			for (String name : config.stringPropertyNames()) {
				if (name.startsWith(prefix + "pref.")) {
					// The name is everything after "pref." (5 characters): KEY.2.pref.zoom gives
					// zoom.
					values.put(name.substring(prefix.length() + 5), config.getProperty(name));
				}
			}
			preferences.put(resource, values);
		}
	}

	/** Writes the editor preferences back into the studio preferences. */
	public void savePreferences() {
		if (config == null) {
			return;
		}
		String prefix = userKey + ".";
		// All numbered entries of this user are dropped before rewriting, so removed or renumbered
		// resources leave nothing behind; other keys under the prefix stay.
		for (Iterator<Object> it = config.keySet().iterator(); it.hasNext();) {
			String name = (String) it.next();
			if (name.startsWith(prefix) && name.length() > prefix.length() && Character.isDigit(name.charAt(prefix.length()))) {
				it.remove();
			}
		}
		int i = 0;
		for (Map.Entry<RecentResource, Map<String, String>> entry : preferences.entrySet()) {
			// Resources without values are not written, and i counts only written ones, so indexes
			// stay without gaps for loadPreferences.
			if (entry.getValue().isEmpty()) {
				continue;
			}
			String resourcePrefix = prefix + i++ + ".";
			config.setProperty(resourcePrefix + "path", entry.getKey().getPath());
			// Properties rejects null values, so path and type must be set.
			config.setProperty(resourcePrefix + "type", entry.getKey().getType());
			config.setProperty(resourcePrefix + "lineage", String.valueOf(entry.getKey().isDataLineageNode()));
			for (Map.Entry<String, String> value : entry.getValue().entrySet()) {
				config.setProperty(resourcePrefix + "pref." + value.getKey(), value.getValue());
			}
		}
	}

	/** Puts the changed preferences into the studio preferences, to be saved with them. */
	public void needSave() {
		savePreferences();
	}

	private Map<String, String> getValues(CsCommonEditor editor, boolean create) {
		Object node = editor.getPreferenceNode();
		// An editor without a preference node keeps nothing: getters give null, setters do
		// nothing.
		if (node == null) {
			return null;
		}
		// A new key object is built on each call, so lookup relies on RecentResource equality.
		RecentResource resource = new RecentResource(node);
		Map<String, String> values = preferences.get(resource);
		if (values == null && create) {
			values = new HashMap<String, String>();
			preferences.put(resource, values);
		}
		return values;
	}

	public String getStringPreference(CsCommonEditor editor, String name) {
		Map<String, String> values = getValues(editor, false);
		return values == null ? null : values.get(name);
	}

	public void setStringPreference(CsCommonEditor editor, String name, String value) {
		Map<String, String> values = getValues(editor, true);
		if (values == null) {
			return;
		}
		if (value == null) {
			values.remove(name);
		} else {
			values.put(name, value);
		}
	}

	public ArrayList<String> getStringArrayPreference(CsCommonEditor editor, String name) {
		Map<String, String> values = getValues(editor, false);
		if (values == null || values.get(name + ".size") == null) {
			return null;
		}
		// Stored as NAME.size plus NAME.0 to NAME.(size - 1): ["a", "b"] gives size 2, 0=a, 1=b. A
		// missing element reads as null.
		int size = Integer.parseInt(values.get(name + ".size"));
		ArrayList<String> list = new ArrayList<String>(size);
		for (int i = 0; i < size; i++) {
			list.add(values.get(name + "." + i));
		}
		return list;
	}

	public void setStringArrayPreference(CsCommonEditor editor, String name, List<String> list) {
		Map<String, String> values = getValues(editor, true);
		if (values == null) {
			return;
		}
		// Old entries go first so a shorter list leaves no stale tail.
		removeArray(values, name);
		if (list != null) {
			values.put(name + ".size", String.valueOf(list.size()));
			for (int i = 0; i < list.size(); i++) {
				// A null element is stored as "" and comes back as "".
				values.put(name + "." + i, list.get(i) == null ? "" : list.get(i));
			}
		}
	}

	private static void removeArray(Map<String, String> values, String name) {
		values.keySet().removeIf(key -> key.startsWith(name + "."));
	}

	/** Moves the preferences of a resource to its new path (after a rename or move). */
	public void replacePreferences(RecentResource from, RecentResource to) {
		// Nothing moves when the old resource has no entry; an entry already under the new one is
		// replaced, and the moved entry goes to the end of the order.
		Map<String, String> values = preferences.remove(from);
		if (values != null) {
			preferences.put(to, values);
		}
	}

	/** Forgets the navigation history of the views of a resource (when it is deleted). */
	public void removeNavigateHistory(String path) {
		// Every view of the path, of any type, loses its history; its other preferences stay.
		for (Map.Entry<RecentResource, Map<String, String>> entry : preferences.entrySet()) {
			if (entry.getKey().getPath().equals(path)) {
				removeArray(entry.getValue(), NAVIGATE_HISTORY);
			}
		}
	}
}
