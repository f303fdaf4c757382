package com.telrator.common.net;

/**
 * Thrown when the SSL context of a socket factory cannot be set up from its key and trust stores.
 */
public class AuthSSLInitializationError extends Error {

	private static final long serialVersionUID = 0L;

	/**
	 * This is an Error, so callers need not declare or catch it.
	 */
	public AuthSSLInitializationError (String message) {
		super (message);
	}
}
