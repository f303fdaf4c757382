package com.telrator.cdms.webapi;

/**
 * The answer of the server to a single sign-on token: either a session id or a token to send back.
 */
public class WNegotiateInfo {
	/**
	 * Tells how to read value: when true it holds a session id, otherwise a token to send back.
	 */
	private boolean sessionId;
	private boolean delegated;
	private String value;

	public WNegotiateInfo() {
	}

	public boolean isSessionId() {
		return sessionId;
	}

	public void setSessionId(boolean sessionId) {
		this.sessionId = sessionId;
	}

	public boolean isDelegated() {
		return delegated;
	}

	public void setDelegated(boolean delegated) {
		this.delegated = delegated;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
