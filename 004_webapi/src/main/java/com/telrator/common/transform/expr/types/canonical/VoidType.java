package com.telrator.common.transform.expr.types.canonical;

/**
 * The unknown type, given where no type is set.
 */
public class VoidType extends ValueType {

	public static final VoidType INSTANCE = new VoidType();

	/**
	 * Every VoidType is equal. INSTANCE is shared, so it must never get qualifications.
	 */
	public boolean equals(Object o) {
		return o instanceof VoidType;
	}

	public int hashCode() {
		return VoidType.class.hashCode();
	}
}
