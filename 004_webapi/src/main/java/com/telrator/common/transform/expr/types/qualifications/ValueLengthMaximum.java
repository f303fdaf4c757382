package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The largest length of values of the type.
 */
public class ValueLengthMaximum extends Qualification {

	public ValueLengthMaximum(long length) {
		super(Long.toString(length));
	}

	public long getLength() {
		// Throws NumberFormatException unless the trimmed value text is a long.
		return Long.parseLong(getValueText().trim());
	}
}
