package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Strings of the type are upper case.
 */
public class StringUpperCase extends Qualification {

	public StringUpperCase() {
		// The value text is always "true"; carrying the qualification is its meaning.
		super("true");
	}
}
