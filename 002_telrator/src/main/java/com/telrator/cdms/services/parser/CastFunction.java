package com.telrator.cdms.services.parser;

/**
 * CAST(value AS type): the first argument is the value, the second a typed null literal that
 * gives the target type.
 */
public class CastFunction extends Function {
	public CastFunction() {
		super("CAST");
	}

	protected Function newFunction() {
		return new CastFunction();
	}

	public String toString() {
		// With fewer than two arguments there is no target type to print, so the plain call form
		// is used.
		if (argSize() < 2) {
			return super.toString();
		}
		return "CAST(" + getArgument(0) + " AS " + ParserUtil.getBestDataTypeName(getArgument(1).getDataType()) + ")";
	}
}
