package com.telrator.common.transform.expr;

/**
 * A literal value, kept as its source text.
 */
public class Constant extends Expression {

	private final String text;

	public Constant(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return text;
	}
}
