package com.telrator.common.pool;

/**
 * Makes, checks and disposes of the objects of a pool.
 */
public interface PoolableFactory<T> {

	/**
	 * Creates a new object for the pool p.
	 */
	T create(Object p) throws PoolableInvalidException;

	/**
	 * Called before the object is handed out. lastTimeUsed is 0 for an object that has never been
	 * handed out. Throwing, or returning false, makes the pool discard the object.
	 */
	boolean activate(T o, long lastTimeUsed, long creationTime) throws PoolableInvalidException;

	/**
	 * Called when the object comes back to the pool. Throwing makes the pool discard the object.
	 */
	void deactivate(T o) throws PoolableInvalidException;

	/**
	 * Disposes of an object the pool no longer keeps.
	 */
	void destroy(T o, long timeout);
}
