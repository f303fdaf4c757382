package com.telrator.common.transform.expr;

/**
 * A reference by a single name, such as the alias of a query source.
 */
public class NameIdentifier extends Reference {

	private final Name name;

	public NameIdentifier(Name name) {
		this.name = name;
	}

	public Name getName() {
		return name;
	}

	public boolean equals(Object o) {
		return o instanceof NameIdentifier && name.equals(((NameIdentifier) o).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name.toString();
	}
}
