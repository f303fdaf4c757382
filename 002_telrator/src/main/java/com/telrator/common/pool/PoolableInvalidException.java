package com.telrator.common.pool;

/**
 * Thrown by a PoolableFactory when an object cannot be created or is no longer fit for use; the
 * pool then discards the object.
 */
public class PoolableInvalidException extends Exception {

	private static final long serialVersionUID = 0L;

	public PoolableInvalidException(Throwable cause) {
		// Copies the cause's message; the cause must not be null.
		super(cause.getMessage(), cause);
	}

	public PoolableInvalidException(String message, Throwable cause) {
		super(message, cause);
	}
}
