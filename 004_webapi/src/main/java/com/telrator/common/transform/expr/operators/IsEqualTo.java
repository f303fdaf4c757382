package com.telrator.common.transform.expr.operators;

public class IsEqualTo extends Comparator {

	public IsEqualTo() {
		super("=");
	}
}
