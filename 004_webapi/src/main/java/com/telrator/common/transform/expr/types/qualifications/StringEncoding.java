package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The character encoding of strings of the type.
 */
public class StringEncoding extends Qualification {

	public StringEncoding(String valueText) {
		// The encoding name is kept as given and not checked.
		super(valueText);
	}
}
