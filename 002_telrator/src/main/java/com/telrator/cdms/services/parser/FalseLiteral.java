package com.telrator.cdms.services.parser;

import com.telrator.data.types.JdbcDataTypes;

/**
 * The key word FALSE.
 */
public class FalseLiteral extends Literal {
	public FalseLiteral() {
		// Holds the text false but prints as the key word FALSE.
		super(JdbcDataTypes.BOOLEAN, "false");
	}

	protected Literal newLiteral() {
		return new FalseLiteral();
	}

	public String toString() {
		return "FALSE";
	}
}
