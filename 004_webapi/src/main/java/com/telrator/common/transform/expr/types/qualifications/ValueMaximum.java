package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

import java.math.BigDecimal;

/**
 * The largest value of the type, inclusive.
 */
public class ValueMaximum extends Qualification {

	public ValueMaximum(BigDecimal value) {
		// BigDecimal text may be exponential, such as "1E+3", which reads back with the same value
		// and scale.
		super(value.toString());
	}

	public BigDecimal getMaximum() {
		return new BigDecimal(getValueText().trim());
	}
}
