package com.telrator.data.wrapper;

import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;

/**
 * Makes element wrappers for projected types.
 */
public class DataTypeWrapperFactory {

	/**
	 * Every projected type gets the same wrapper class, with the given parent as its parent.
	 */
	public static ElementWrapper createElementWrapper(ElementWrapper parent, ProjectedValueType type) {
		return new ProjectedValueTypeWrapper(parent, type);
	}
}
