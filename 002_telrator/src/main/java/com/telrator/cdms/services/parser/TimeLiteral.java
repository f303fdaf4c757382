package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

/**
 * A literal TIME 'hh:mm:ss'.
 */
public class TimeLiteral extends Literal {
	/**
	 * Used by newLiteral to build a copy.
	 */
	TimeLiteral() {
	}

	/**
	 * Surrounding spaces are dropped; null text throws.
	 */
	public TimeLiteral(String text) {
		super(JdbcDataTypes.TIME, text.trim());
	}

	public TimeLiteral(DataType dataType, String text) {
		super(dataType, text.trim());
	}

	protected Literal newLiteral() {
		return new TimeLiteral();
	}
}
