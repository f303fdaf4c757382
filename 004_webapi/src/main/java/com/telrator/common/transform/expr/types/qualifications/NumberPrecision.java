package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The precision (and scale) of a number type, as "precision" or "precision,scale".
 */
public class NumberPrecision extends Qualification {

	public NumberPrecision(String valueText) {
		// The text is kept as given, for example "10,2", and not parsed here.
		super(valueText);
	}
}
