package com.telrator.common.pool;

/**
 * Base for factories whose objects need no checks: every object is fit for use and is simply
 * dropped when the pool lets it go. Subclasses override what their objects need.
 */
public abstract class AbstractPoolableFactory<T> implements PoolableFactory<T> {

	public boolean activate(T o, long lastTimeUsed, long creationTime) throws PoolableInvalidException {
		// Accepts every object, whatever its age, so idle objects are never discarded here.
		return true;
	}

	public void deactivate(T o) throws PoolableInvalidException {
	}

	public void destroy(T o, long timeout) {
	}
}
