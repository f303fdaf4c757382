package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

/**
 * A literal DATE 'yyyy-mm-dd'.
 */
public class DateLiteral extends Literal {
	DateLiteral() {
	}

	public DateLiteral(String text) {
		// Surrounding spaces are trimmed from the text; a null text throws.
		super(JdbcDataTypes.DATE, text.trim());
	}

	public DateLiteral(DataType dataType, String text) {
		super(dataType, text.trim());
	}

	/**
	 * Cloning goes through this, so the copy stays a DateLiteral.
	 */
	protected Literal newLiteral() {
		return new DateLiteral();
	}
}
