package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;

/**
 * Marks a type that has no instances of its own.
 */
public class IsAbstract extends Qualification {

	public IsAbstract() {
		// The value text is always "true"; carrying the qualification is its meaning.
		super("true");
	}
}
