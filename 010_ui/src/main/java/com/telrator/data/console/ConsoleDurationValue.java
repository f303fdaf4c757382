package com.telrator.data.console;

import com.telrator.data.Value;

/**
 * A duration in milliseconds.
 */
public class ConsoleDurationValue extends ComplexConsoleValue {

	private long milliseconds;

	public ConsoleDurationValue(ConsoleDataType type) {
		super(type);
	}

	protected void load(Value source) {
		Value part = getPart(source, "VALUE");
		// A missing or null VALUE reads as 0.
		milliseconds = part != null && !part.isNull() ? part.getLong() : 0;
	}

	public long getLong() {
		return milliseconds;
	}

	public String toString() {
		// Plain milliseconds with no unit: 1500 gives "1500".
		return Long.toString(milliseconds);
	}
}
