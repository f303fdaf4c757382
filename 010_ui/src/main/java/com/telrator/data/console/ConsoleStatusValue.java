package com.telrator.data.console;

import com.telrator.data.Value;

/**
 * A status: a severity (0 unknown, 1 good, 2 warning, 3 failed) and a message.
 */
public class ConsoleStatusValue extends ComplexConsoleValue {

	private int severity;
	private String message;

	public ConsoleStatusValue(ConsoleDataType type) {
		super(type);
	}

	/**
	 * Package-private, so outside the package a status comes only from createStatusValue or load.
	 */
	void set(int severity, String message) {
		this.severity = severity;
		this.message = message;
	}

	protected void load(Value source) {
		// A missing or null severity reads as 0; a missing message stays null, and toString then
		// shows an empty string.
		Value severityPart = getPart(source, "SEVERITY");
		set(severityPart == null || severityPart.isNull() ? 0 : severityPart.getInteger(), getString(getPart(source, "MESSAGE")));
	}

	public int getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		return message == null ? "" : message;
	}
}
