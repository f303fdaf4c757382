package com.telrator.common.transform.expr.types.canonical;

import java.util.ArrayList;
import java.util.List;

/**
 * A value of any one of the member types.
 */
public class UnionType extends ValueType {

	private final List<ValueType> memberTypes = new ArrayList<ValueType>();

	/**
	 * The given list is copied, but the getter returns the live internal list.
	 */
	public UnionType(List<ValueType> memberTypes) {
		this.memberTypes.addAll(memberTypes);
	}

	public List<ValueType> getMemberTypes() {
		return memberTypes;
	}
}
