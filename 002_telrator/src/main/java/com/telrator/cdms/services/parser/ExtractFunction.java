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
		f.datetimeField = datetimeField;
		return f;
	}

	/** The field by the code that the grammar gives it. */
	private String getDatetimeFieldName() {
		switch (datetimeField) {
		case 14: return "EPOCH";
		case 15: return "QUARTER";
		case 16: return "WEEK";
		case 17: return "DOW";
		case 18: return "DOY";
		case 19: return "MILLISECOND";
		case 257: return "YEAR";
		case 4100: return "DAY";
		case 65549: return "SECOND";
		case 1048587: return "MINUTE";
		case 16777224: return "HOUR";
		case 268435459: return "MONTH";
		default: return String.valueOf(datetimeField);
		}
	}

	public String toString() {
		return "EXTRACT(" + getDatetimeFieldName() + " FROM " + argsSql() + ")";
	}
}
