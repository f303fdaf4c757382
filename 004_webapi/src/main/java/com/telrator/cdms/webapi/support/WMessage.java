package com.telrator.cdms.webapi.support;

/**
 * A message of an archive import or export, with its level (1 is an error; larger numbers are less important) and code.
 */
public class WMessage {
	private int level;
	private int code;
	private String message;

	public WMessage() {
	}

	/**
	 * Leaves the code at 0; use setCode when the message has one.
	 */
	public WMessage(int level, String message) {
		this.level = level;
		this.message = message;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
