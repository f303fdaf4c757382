package com.telrator.common.transform.expr.operators;

public class IsLessThan extends Comparator {

	public IsLessThan() {
		super("<");
	}
}
