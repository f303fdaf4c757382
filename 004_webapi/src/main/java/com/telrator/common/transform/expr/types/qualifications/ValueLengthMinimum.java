package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The smallest length of values of the type.
 */
public class ValueLengthMinimum extends Qualification {

	public ValueLengthMinimum(long length) {
		super(Long.toString(length));
	}

	public long getLength() {
		// Throws NumberFormatException unless the trimmed value text is a long.
		return Long.parseLong(getValueText().trim());
	}
}
