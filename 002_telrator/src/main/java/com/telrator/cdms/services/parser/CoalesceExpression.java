package com.telrator.cdms.services.parser;

/**
 * COALESCE(v1, v2, ...).
 */
public class CoalesceExpression extends Function {
	public CoalesceExpression() {
		super("COALESCE");
	}

	/**
	 * Cloning goes through this, so the copy stays a CoalesceExpression.
	 */
	protected Function newFunction() {
		return new CoalesceExpression();
	}
}
