package com.telrator.cdms.services.parser;

/**
 * EXTRACT(field FROM value); the field is one of the datetime field codes of the grammar.
 */
public class ExtractFunction extends Function {
	private int datetimeField;

	public ExtractFunction() {
		super("EXTRACT");
	}


	public void setDatetimeField(int datetimeField) {
		this.datetimeField = datetimeField;
	}

	protected Function newFunction() {
		ExtractFunction f = new ExtractFunction();
		// The field is set here because copyTo copies only what Function itself holds.
		f.datetimeField = datetimeField;
		return f;
	}
}
