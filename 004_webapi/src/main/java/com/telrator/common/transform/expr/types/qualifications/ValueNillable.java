package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Whether a value of the type may be nil.
 */
public class ValueNillable extends Qualification {

	public ValueNillable(boolean nillable) {
		super(Boolean.toString(nillable));
	}

	public boolean isNillable() {
		// Any text other than "true", ignoring case, reads as false.
		return Boolean.parseBoolean(getValueText().trim());
	}
}
