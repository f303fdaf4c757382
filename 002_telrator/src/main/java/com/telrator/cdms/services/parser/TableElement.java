package com.telrator.cdms.services.parser;

/**
 * An element of CREATE TABLE: a column definition or a table constraint.
 */
public abstract class TableElement {
	/**
	 * Parse positions stay 0 unless the parser sets them; the setters are package-private.
	 */
	private int parsedColumnNumber;
	private int parsedLineNumber;

	public abstract String getSql();

	public String toString() {
		return getSql();
	}

	public int getParsedColumnNumber() {
		return parsedColumnNumber;
	}

	public int getParsedLineNumber() {
		return parsedLineNumber;
	}

	void setParsedColumnNumber(int parsedColumnNumber) {
		this.parsedColumnNumber = parsedColumnNumber;
	}

	void setParsedLineNumber(int parsedLineNumber) {
		this.parsedLineNumber = parsedLineNumber;
	}
}
