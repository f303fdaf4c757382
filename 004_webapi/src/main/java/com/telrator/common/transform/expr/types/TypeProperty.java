package com.telrator.common.transform.expr.types;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;

/**
 * A named member of a combination type.
 */
public class TypeProperty {

	private Name name;
	private ValueType type;

	public TypeProperty(Name name, ValueType type) {
		this.name = name;
		this.type = type;
	}

	public Name getName() {
		return name;
	}

	public ValueType getType() {
		return type;
	}
}
