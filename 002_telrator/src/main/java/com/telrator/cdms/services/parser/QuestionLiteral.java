package com.telrator.cdms.services.parser;

/**
 * A parameter marker (?) of a prepared statement; its value is bound when the statement runs.
 */
public class QuestionLiteral extends Literal {

	/**
	 * The copy is a new marker and prints as ? just like this one.
	 */
	protected Literal newLiteral() {
		return new QuestionLiteral();
	}

	public String toString() {
		return "?";
	}
}
