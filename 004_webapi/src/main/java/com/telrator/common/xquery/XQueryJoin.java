package com.telrator.common.xquery;

/**
 * The condition joining the rows of a source to those of the enclosing sources.
 */
public class XQueryJoin {

	private String joinExpression;

	public String getJoinExpression() {
		return joinExpression;
	}

	public void setJoinExpression(String joinExpression) {
		this.joinExpression = joinExpression;
	}
}
