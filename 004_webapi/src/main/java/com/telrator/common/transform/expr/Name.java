package com.telrator.common.transform.expr;

import com.telrator.common.xml.NamespacePrefixMapper;

/**
 * A name with an optional namespace. Its text form is "{namespace}name", or "name" without a
 * namespace; for display the namespace is replaced by its prefix ("prefix:name").
 */
public class Name implements Comparable<Name> {

	private final String namespace;
	private final String name;

	public Name(String name) {
		this(null, name);
	}

	public Name(String namespace, String name) {
		this.namespace = namespace == null || namespace.length() == 0 ? null : namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	/**
	 * The name for display: with the prefix of its namespace when the mapper has one, else the
	 * local name alone.
	 */
	public String getDisplayString(NamespacePrefixMapper prefixMapper) {
		String prefix = namespace == null || prefixMapper == null ? null : prefixMapper.getPrefix(namespace);
		return prefix == null || prefix.length() == 0 ? name : prefix + ":" + name;
	}

	/**
	 * The name as text that makeName reads back: with the prefix of its namespace when the mapper
	 * has one, else with the namespace in braces.
	 */
	public static String makeQualifiedText(Name name, NamespacePrefixMapper prefixMapper) {
		if (name == null)
			return null;
		if (name.namespace == null)
			return name.name;
		String prefix = prefixMapper == null ? null : prefixMapper.getPrefix(name.namespace);
		if (prefix == null || prefix.length() == 0)
			return "{" + name.namespace + "}" + name.name;
		return prefix.length() == 0 ? name.name : prefix + ":" + name.name;
	}

	/**
	 * Parses "prefix:name", "{namespace}name" or "name". An unknown prefix is kept as part of the name.
	 */
	public static Name makeName(String text, NamespacePrefixMapper prefixMapper) {
		if (text == null)
			return null;
		if (text.startsWith("{")) {
			int end = text.indexOf('}');
			if (end > 0)
				return new Name(text.substring(1, end), text.substring(end + 1));
		}
		int colon = text.indexOf(':');
		if (colon > 0 && prefixMapper != null) {
			String namespace = prefixMapper.getNamespace(text.substring(0, colon));
			if (namespace != null)
				return new Name(namespace, text.substring(colon + 1));
		}
		return new Name(text);
	}

	public int compareTo(Name other) {
		return toString().compareTo(other.toString());
	}

	public boolean equals(Object o) {
		if (o == null || o.getClass() != getClass())
			return false;
		Name other = (Name) o;
		return name.equals(other.name) && (namespace == null ? other.namespace == null : namespace.equals(other.namespace));
	}

	public int hashCode() {
		return name.hashCode() * 31 + (namespace == null ? 0 : namespace.hashCode());
	}

	public String toString() {
		return namespace == null ? name : "{" + namespace + "}" + name;
	}
}
