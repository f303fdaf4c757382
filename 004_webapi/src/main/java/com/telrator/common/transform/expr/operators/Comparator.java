package com.telrator.common.transform.expr.operators;

/**
 * A comparison operator; its text is the operator symbol.
 */
public abstract class Comparator {

	private final String symbol;

	protected Comparator(String symbol) {
		this.symbol = symbol;
	}

	public String toString() {
		return symbol;
	}
}
