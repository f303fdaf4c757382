package com.telrator.common.transform.expr.types.decisions;

import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;

/**
 * A message from a type decision, such as whether a value of one type may be assigned to another.
 */
public class ResultMessage extends Message {

	public ResultMessage(String code, Severity severity, String message) {
		// The fourth Message argument is always null for these messages.
		super(code, severity, message, null);
	}
}
