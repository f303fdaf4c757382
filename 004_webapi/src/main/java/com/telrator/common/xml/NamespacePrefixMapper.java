package com.telrator.common.xml;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps namespace prefixes to namespace URIs, one namespace per prefix.
 */
public class NamespacePrefixMapper {

	/**
	 * Linked, so prefixes keep the order they were added in and lookups by namespace find the
	 * earliest prefix.
	 */
	private final Map<String, String> namespaceByPrefix = new LinkedHashMap<String, String>();

	/** The prefixes in the order they were added. */
	public Set<String> getPrefixes() {
		// A copy, so callers may change it while the mapper is changed.
		return new LinkedHashSet<String>(namespaceByPrefix.keySet());
	}

	public String getNamespace(String prefix) {
		return namespaceByPrefix.get(prefix);
	}

	/** The first prefix bound to the namespace, or null. */
	public String getPrefix(String namespace) {
		for (Map.Entry<String, String> entry : namespaceByPrefix.entrySet())
			if (entry.getValue().equals(namespace))
				return entry.getKey();
		return null;
	}

	/** The prefix of the namespace, bound to a new prefix ("ns1", "ns2", ...) if it has none; null for no namespace. */
	public String getOrCreatePrefix(String namespace) {
		if (namespace == null)
			return null;
		String prefix = getPrefix(namespace);
		if (prefix == null) {
			int n = 1;
			// Takes the lowest free number: with ns1 and ns3 bound, a new namespace gets ns2.
			while (namespaceByPrefix.containsKey("ns" + n))
				n++;
			prefix = "ns" + n;
			add(prefix, namespace);
		}
		return prefix;
	}

	public void add(String prefix, String namespace) {
		// Rebinding an existing prefix replaces its namespace but keeps its place in the order.
		namespaceByPrefix.put(prefix, namespace);
	}

	public void removeByPrefix(String prefix) {
		namespaceByPrefix.remove(prefix);
	}
}
