package com.telrator.common.transform.expr;

import com.telrator.common.xml.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of names into the model: "/node/parameter/child" when absolute (starting at a node of
 * the model), "parameter/child" when relative.
 */
public class PathIdentifier extends Reference {

	private final boolean absolute;
	private final Name[] names;

	public PathIdentifier(boolean absolute, Name[] names) {
		this.absolute = absolute;
		this.names = names.clone();
	}

	/** The path extended by further names. */
	public PathIdentifier(PathIdentifier parent, Name[] names) {
		this.absolute = parent.absolute;
		this.names = new Name[parent.names.length + names.length];
		System.arraycopy(parent.names, 0, this.names, 0, parent.names.length);
		System.arraycopy(names, 0, this.names, parent.names.length, names.length);
	}

	/**
	 * Parses the text form; a name may carry a prefix the mapper knows or a namespace in braces.
	 */
	public PathIdentifier(String text, NamespacePrefixMapper prefixMapper) {
		String s = text.trim();
		this.absolute = s.startsWith("/");
		List<Name> list = new ArrayList<Name>();
		int depth = 0;
		int start = absolute ? 1 : 0;
		for (int i = start; i <= s.length(); i++) {
			char c = i < s.length() ? s.charAt(i) : '/';
			if (c == '{')
				depth++;
			else if (c == '}')
				depth--;
			else if (c == '/' && depth == 0) {
				if (i > start)
					list.add(Name.makeName(s.substring(start, i), prefixMapper));
				start = i + 1;
			}
		}
		this.names = list.toArray(new Name[list.size()]);
	}

	public boolean isAbsolute() {
		return absolute;
	}

	public boolean isEmpty() {
		return names.length == 0;
	}

	public int size() {
		return names.length;
	}

	public Name getElement(int index) {
		return names[index];
	}

	public Name getHeadName() {
		return names.length == 0 ? null : names[0];
	}

	public Name getTailName() {
		return names.length == 0 ? null : names[names.length - 1];
	}

	public PathIdentifier getParentPath() {
		return names.length == 0 ? null : subPath(0, names.length - 1);
	}

	/** The names from start to end (exclusive); the part is absolute only if it starts at 0. */
	public PathIdentifier subPath(int start, int end) {
		return new PathIdentifier(absolute && start == 0, Arrays.copyOfRange(names, start, end));
	}

	public PathIdentifier subPath(int start) {
		return subPath(start, names.length);
	}

	public boolean startsWith(PathIdentifier prefix) {
		if (prefix.absolute != absolute || prefix.names.length > names.length)
			return false;
		for (int i = 0; i < prefix.names.length; i++)
			if (!prefix.names[i].equals(names[i]))
				return false;
		return true;
	}

	public List<Name> getPathElements() {
		return Arrays.asList(names);
	}

	/** The path for display: names with prefixes where the mapper has them, else local names. */
	public String getDisplayString(NamespacePrefixMapper prefixMapper) {
		return toText(prefixMapper, false);
	}

	/** The path as text the constructor reads back: names with prefixes, or namespaces in braces. */
	public String getQualifiedDisplayString(NamespacePrefixMapper prefixMapper) {
		return toText(prefixMapper, true);
	}

	private String toText(NamespacePrefixMapper prefixMapper, boolean qualified) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			if (absolute || i > 0)
				sb.append('/');
			sb.append(qualified ? Name.makeQualifiedText(names[i], prefixMapper) : names[i].getDisplayString(prefixMapper));
		}
		return sb.toString();
	}

	public boolean equals(Object o) {
		if (!(o instanceof PathIdentifier))
			return false;
		PathIdentifier other = (PathIdentifier) o;
		return absolute == other.absolute && Arrays.equals(names, other.names);
	}

	public int hashCode() {
		return Arrays.hashCode(names) + (absolute ? 1 : 0);
	}

	public String toString() {
		return getQualifiedDisplayString(null);
	}
}
