package com.telrator.common.pool;

/**
 * Thrown when a pool cannot be created, does not exist, has been destroyed or cannot hand out an
 * object in time.
 */
public class PoolInvalidException extends Exception {

	private static final long serialVersionUID = 0L;

	public PoolInvalidException(Throwable cause) {
		// Takes its message from the cause; a null cause throws NullPointerException.
		super(cause.getMessage(), cause);
	}
}
