package com.telrator.cdms.services.parser;

import com.telrator.data.types.JdbcDataTypes;

/**
 * The key word TRUE.
 */
public class TrueLiteral extends Literal {
	public TrueLiteral() {
		super(JdbcDataTypes.BOOLEAN, "true");
	}

	protected Literal newLiteral() {
		return new TrueLiteral();
	}

	/**
	 * The SQL form is the key word, while the stored value text is lowercase true.
	 */
	public String toString() {
		return "TRUE";
	}
}
