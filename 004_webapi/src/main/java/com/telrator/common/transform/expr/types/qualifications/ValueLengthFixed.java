package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The exact length of values of the type.
 */
public class ValueLengthFixed extends Qualification {

	public ValueLengthFixed(long length) {
		super(Long.toString(length));
	}

	public long getLength() {
		// Throws NumberFormatException unless the trimmed value text is a long.
		return Long.parseLong(getValueText().trim());
	}
}
