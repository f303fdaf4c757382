package com.telrator.common.transform.expr.types.decisions.messages;

import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;

/**
 * The source may be nil but the target may not.
 */
public class NilMismatchWarning extends ResultMessage {

	public NilMismatchWarning() {
		// Fixed code "assignment.nil" at WARNING severity; every instance carries the same text.
		super("assignment.nil", Severity.WARNING, "A nil source value is assigned to a target that is not nillable.");
	}
}
