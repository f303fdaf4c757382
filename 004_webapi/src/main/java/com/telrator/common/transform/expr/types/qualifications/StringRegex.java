package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The pattern strings of the type match.
 */
public class StringRegex extends Qualification {

	public StringRegex(String valueText) {
		// The pattern is kept as text and never compiled here.
		super(valueText);
	}
}
