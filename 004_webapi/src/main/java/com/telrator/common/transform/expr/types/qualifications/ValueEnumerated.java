package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The values the type allows, as a list of literals.
 */
public class ValueEnumerated extends Qualification {

	public ValueEnumerated(String valueText) {
		// The literals stay in one text, which is not split here.
		super(valueText);
	}
}
