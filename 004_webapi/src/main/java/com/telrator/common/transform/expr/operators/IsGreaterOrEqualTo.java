package com.telrator.common.transform.expr.operators;

public class IsGreaterOrEqualTo extends Comparator {

	public IsGreaterOrEqualTo() {
		super(">=");
	}
}
