package com.telrator.common.transform.expr.types.canonical;

import com.telrator.common.transform.expr.Name;

/**
 * A base type given a name, such as the type of a named element or parameter; occurrence and
 * nillability are qualifications of the projection.
 */
public class ProjectedValueType extends ValueType {

	private Name name;
	private ValueType baseType;

	public ProjectedValueType(Name name, ValueType baseType) {
		this.name = name;
		this.baseType = baseType;
	}

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public ValueType getBaseType() {
		return baseType;
	}

	public ValueType dup() {
		ProjectedValueType copy = (ProjectedValueType) super.dup();
		// Deep copy of the base, so qualifying one side leaves the other alone. The name is
		// shared, and a null base stays null.
		copy.baseType = baseType == null ? null : baseType.dup();
		return copy;
	}
}
