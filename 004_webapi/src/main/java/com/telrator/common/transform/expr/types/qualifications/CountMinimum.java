package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * The fewest times an element of the type occurs.
 */
public class CountMinimum extends Qualification {

	public CountMinimum(int count) {
		super(Integer.toString(count));
	}

	public int getCount() {
		// Surrounding blanks are ignored; text that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(getValueText().trim());
	}
}
