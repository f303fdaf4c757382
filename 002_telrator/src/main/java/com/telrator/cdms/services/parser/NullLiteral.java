package com.telrator.cdms.services.parser;

import com.telrator.data.types.JdbcDataTypes;

/**
 * The key word NULL.
 */
public class NullLiteral extends Literal {
	public NullLiteral() {
		super(JdbcDataTypes.NULL);
	}

	/**
	 * A copy is again a NULL literal of the NULL type.
	 */
	protected Literal newLiteral() {
		return new NullLiteral();
	}

	public String toString() {
		return "NULL";
	}
}
