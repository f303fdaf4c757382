package com.telrator.common.pool;

/**
 * Told when a pool cannot hand out an object within its timeout, before the caller gets the
 * PoolInvalidException.
 */
public interface PoolEventHandler {

	/**
	 * Runs on the timing-out caller's thread while the pool's lock is held.
	 */
	void poolTimedOut(Pool pool);
}
