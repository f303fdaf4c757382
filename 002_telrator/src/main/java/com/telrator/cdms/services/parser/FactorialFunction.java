package com.telrator.cdms.services.parser;

/**
 * value! (factorial).
 */
public class FactorialFunction extends Function {
	public FactorialFunction(Selectable s) {
		super("!", s);
	}

	private FactorialFunction() {
		super("!");
	}

	protected Function newFunction() {
		return new FactorialFunction();
	}

	public String toString() {
		// Postfix form. It needs its one argument, or it throws.
		return getArgument(0) + "!";
	}
}
