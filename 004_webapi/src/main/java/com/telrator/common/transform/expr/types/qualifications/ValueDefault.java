package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The default value of the type.
 */
public class ValueDefault extends Qualification {

	public ValueDefault(String valueText) {
		// The value is kept as raw text, with no conversion to the type.
		super(valueText);
	}
}
