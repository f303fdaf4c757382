package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Strings of the type are lower case.
 */
public class StringLowerCase extends Qualification {

	public StringLowerCase() {
		// The value text is always "true"; carrying the qualification is its meaning.
		super("true");
	}
}
