package com.telrator.cdms.services.parser;

/**
 * An operator on two values, left op right (/, **, and the like).
 */
public class BinaryFunction extends Function {
	public BinaryFunction(String op, Selectable left, Selectable right) {
		super(op, null, left, right);
	}

	/**
	 * Used only by newFunction to make a copy with the same operator and no arguments.
	 */
	private BinaryFunction(String op) {
		super(op);
	}

	protected Function newFunction() {
		return new BinaryFunction(getFunctionName());
	}

	/**
	 * Always parenthesised, so nested operators print without ambiguity, e.g. ((a / b) ** c).
	 */
	public String toString() {
		return "(" + getArgument(0) + " " + getFunctionName() + " " + getArgument(1) + ")";
	}
}
