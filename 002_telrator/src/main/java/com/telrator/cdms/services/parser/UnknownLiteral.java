package com.telrator.cdms.services.parser;

import com.telrator.data.types.JdbcDataTypes;

/**
 * The key word UNKNOWN (the null truth value).
 */
public class UnknownLiteral extends Literal {
	/**
	 * Typed BOOLEAN, as UNKNOWN is the null value of that type.
	 */
	public UnknownLiteral() {
		super(JdbcDataTypes.BOOLEAN);
	}

	/**
	 * Carries no state, so a fresh instance is a full copy.
	 */
	protected Literal newLiteral() {
		return new UnknownLiteral();
	}

	public String toString() {
		return "UNKNOWN";
	}
}
