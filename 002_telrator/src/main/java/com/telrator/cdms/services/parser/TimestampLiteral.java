package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

/**
 * A literal TIMESTAMP 'yyyy-mm-dd hh:mm:ss[.f]'.
 */
public class TimestampLiteral extends Literal {
	/**
	 * Used by newLiteral to build a copy.
	 */
	TimestampLiteral() {
	}

	/**
	 * Surrounding spaces are dropped; null text throws.
	 */
	public TimestampLiteral(String text) {
		super(JdbcDataTypes.TIMESTAMP, text.trim());
	}

	public TimestampLiteral(DataType dataType, String text) {
		super(dataType, text.trim());
	}

	protected Literal newLiteral() {
		return new TimestampLiteral();
	}
}
