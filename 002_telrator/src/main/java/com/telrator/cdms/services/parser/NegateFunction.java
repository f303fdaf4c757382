package com.telrator.cdms.services.parser;

/**
 * -value.
 */
public class NegateFunction extends Function {
	public NegateFunction(Selectable s) {
		super("-", s);
	}

	/**
	 * Called only from newFunction, to make copies.
	 */
	private NegateFunction() {
		super("-");
	}

	protected Function newFunction() {
		return new NegateFunction();
	}

	public String toString() {
		return "-" + getArgument(0);
	}
}
