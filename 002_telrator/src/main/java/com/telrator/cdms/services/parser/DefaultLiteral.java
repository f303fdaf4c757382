package com.telrator.cdms.services.parser;

/**
 * The key word DEFAULT given as a value: the column's default.
 */
public class DefaultLiteral extends Literal {

	protected Literal newLiteral() {
		return new DefaultLiteral();
	}

	public String toString() {
		// Printed as the key word, never as a quoted value.
		return "DEFAULT";
	}
}
