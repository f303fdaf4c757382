package com.telrator.common.transform.expr.operators;

public class IsLessOrEqualTo extends Comparator {

	public IsLessOrEqualTo() {
		super("<=");
	}
}
