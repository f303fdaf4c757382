package com.telrator.common.transform.expr.types.decisions.messages;

import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;

/**
 * The assignment is allowed as it stands.
 */
public class AssignmentOkMessage extends ResultMessage {

	public AssignmentOkMessage() {
		// Fixed code "assignment.ok" at INFO severity; every instance carries the same text.
		super("assignment.ok", Severity.INFO, "The value can be assigned.");
	}
}
