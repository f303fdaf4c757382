package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The kind of schema component a type was made from.
 */
public class ComponentSourceType extends Qualification {

	public ComponentSourceType(String valueText) {
		// The kind is kept only as its text, exactly as given.
		super(valueText);
	}
}
