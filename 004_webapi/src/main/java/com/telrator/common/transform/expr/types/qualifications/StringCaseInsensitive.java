package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Strings of the type compare without regard to case.
 */
public class StringCaseInsensitive extends Qualification {

	public StringCaseInsensitive() {
		// The value text is always "true"; carrying the qualification is its meaning.
		super("true");
	}
}
