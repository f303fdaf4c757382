package com.telrator.common.transform.expr.types.canonical;

/**
 * Something that can be seen as a named, projected type.
 */
public interface Projectable {

	/**
	 * The same thing seen as a named projection of a base type.
	 */
	ProjectedValueType getAsProjectedValueType();
}
