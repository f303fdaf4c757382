package com.telrator.common.ws;

/**
 * A failure in reading, writing or checking web service descriptions and bindings.
 */
public class WSException extends Exception {

	/**
	 * Checked, so callers of readers and importers must handle it.
	 */
	public WSException(String message) {
		super(message);
	}

	public WSException(String message, Throwable cause) {
		super(message, cause);
	}
}
