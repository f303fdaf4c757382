package com.telrator.cdms.webapi;

/**
 * Progress of an introspection.
 */
public class WIntrospectStatus {
	private int status;
	/**
	 * Stored as given; nothing here keeps it within 0 to 100.
	 */
	private int percentDone;
	private String message;

	public WIntrospectStatus() {
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getPercentDone() {
		return percentDone;
	}

	public void setPercentDone(int percentDone) {
		this.percentDone = percentDone;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
