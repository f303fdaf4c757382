package com.telrator.common.transform.expr.operators;

public class IsGreaterThan extends Comparator {

	public IsGreaterThan() {
		super(">");
	}
}
