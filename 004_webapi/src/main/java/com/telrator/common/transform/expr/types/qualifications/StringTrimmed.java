package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Strings of the type carry no leading or trailing blanks.
 */
public class StringTrimmed extends Qualification {

	public StringTrimmed() {
		// The value text is always "true"; carrying the qualification is its meaning.
		super("true");
	}
}
