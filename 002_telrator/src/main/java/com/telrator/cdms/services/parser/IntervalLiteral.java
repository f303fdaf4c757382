package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * INTERVAL [-]'text' unit, for example INTERVAL '3' DAY; the type gives the unit.
 */
public class IntervalLiteral extends Literal {
	private String text;
	private boolean negative;

	IntervalLiteral() {
	}

	public IntervalLiteral(String text, DataType dataType, boolean negative) {
		// The value holds the text converted to the interval type; the raw text and sign are kept
		// apart for printing.
		super(dataType, text);
		this.text = text;
		this.negative = negative;
	}

	/**
	 * Called by Literal.cloneSelectable, which then shares the value; this keeps the text and the
	 * sign on the copy.
	 */
	protected Literal newLiteral() {
		IntervalLiteral l = new IntervalLiteral();
		l.text = text;
		l.negative = negative;
		return l;
	}

	public String toString() {
		// The sign goes outside the quotes, for example INTERVAL -'3' DAY.
		return "INTERVAL " + (negative ? "-" : "") + "'" + text + "' " + ParserUtil.getBestDataTypeName(getDataType());
	}
}
