package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The most times an element of the type occurs (Integer.MAX_VALUE for unbounded).
 */
public class CountMaximum extends Qualification {

	public CountMaximum(int count) {
		super(Integer.toString(count));
	}

	public int getCount() {
		// Surrounding blanks are ignored; text that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(getValueText().trim());
	}
}
