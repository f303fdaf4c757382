package com.telrator.common.transform.expr.operators;

public class IsNotEqualTo extends Comparator {

	public IsNotEqualTo() {
		super("<>");
	}
}
