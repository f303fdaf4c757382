package com.telrator.common.transform.expr;

/**
 * The name of an attribute, as opposed to an element.
 */
public class AttributeName extends Name {

	public AttributeName(String namespace, String name) {
		super(namespace, name);
	}

	public String toString() {
		return "@" + super.toString();
	}
}
