package com.telrator.cdms.services.parser;

import java.util.List;

/**
 * One named query of a WITH clause: name [(columns)] AS (query).
 */
public class WithElement {
	private String name;
	private List columnList;
	private QueryExpression expression;
	private int parsedColumnNumber;
	private int parsedLineNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List getColumnList() {
		return columnList;
	}

	public void setColumnList(List columnList) {
		this.columnList = columnList;
	}

	public QueryExpression getExpression() {
		return expression;
	}

	public void setExpression(QueryExpression expression) {
		this.expression = expression;
	}

	public String getSql() {
		StringBuilder b = new StringBuilder(ParserUtil.convert(name));
		// A null or empty list writes no parentheses. Entries go through String.valueOf, so they
		// need not be strings.
		if (columnList != null && !columnList.isEmpty()) {
			b.append(" (");
			for (int i = 0; i < columnList.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(ParserUtil.convert(String.valueOf(columnList.get(i))));
			}
			b.append(')');
		}
		// expression must be set before this is called.
		return b.append(" AS (").append(expression.getSql()).append(')').toString();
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
