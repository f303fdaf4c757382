package com.telrator.common.pool;

import com.telrator.common.logging.Logger;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * A pool of objects made by a PoolableFactory. get() hands out an idle object after the factory
 * has activated it, or creates one while the pool holds fewer than maximumSize objects, or waits
 * up to the timeout for one to come back; release() gives an object back. The most recently
 * returned object is handed out first.
 */
public class Pool {

	private static final Logger logger = Logger.getLogger(Pool.class);

	private final Integer id;
	private final String name;
	private final PoolableFactory factory;
	private final int initialInstances;
	private final int minimumSize;
	private final int maximumSize;
	private final long timeout;
	private PoolEventHandler eventHandler;

	private final LinkedList<Entry> idle = new LinkedList<Entry>();
	/**
	 * Keyed by identity, so objects that override equals are still tracked one by one.
	 */
	private final Map<Object, Entry> inUse = new IdentityHashMap<Object, Entry>();
	private boolean destroyed = false;

	private long createdCount;
	private long destroyedCount;
	private long timeoutCount;

	private static class Entry {
		final Object object;
		final long creationTime = System.currentTimeMillis();
		/** 0 until the object first comes back */
		long lastTimeUsed = 0;

		Entry(Object object) {
			this.object = object;
		}
	}

	Pool(Integer id, String name, PoolableFactory factory, int initialInstances, int minimumSize, int maximumSize, long timeout) {
		this.id = id;
		this.name = name;
		this.factory = factory;
		this.initialInstances = initialInstances;
		this.minimumSize = minimumSize;
		this.maximumSize = maximumSize;
		this.timeout = timeout;
	}

	/**
	 * Creates the initial objects. If one cannot be created, those made so far are destroyed.
	 */
	synchronized void init() throws PoolableInvalidException {
		try {
			for (int i = 0; i < initialInstances; i++) {
				idle.add(createEntry());
			}
		} catch (PoolableInvalidException e) {
			// Also marks the pool destroyed, so after a failed init every get fails.
			destroy(0);
			throw e;
		}
	}

	void setPoolEventHandler(PoolEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * Hands out an activated object. Idle objects that fail activation are destroyed and the next
	 * one is tried; a new object that fails activation, or cannot be created, fails the call.
	 *
	 * @throws PoolInvalidException if the pool has been destroyed, or no object came free within
	 *             the timeout
	 */
	@SuppressWarnings("unchecked")
	public synchronized Object get() throws PoolInvalidException, PoolableInvalidException {
		// Fixed once, so wakeups that find nothing free do not extend the wait; with timeout 0 a
		// full pool fails at once.
		long deadline = System.currentTimeMillis() + timeout;
		while (true) {
			if (destroyed) {
				throw new PoolInvalidException(new Throwable("Pool '" + name + "' has been destroyed"));
			}

			// Most recently released first, since release adds at the front.
			Entry e = idle.pollFirst();
			if (e != null) {
				if (activate(e, false)) {
					inUse.put(e.object, e);
					return e.object;
				}
				// The failed idle object is already destroyed; try the next one.
				continue;
			}

			// Reached only with no idle objects, so inUse counts every object and maximumSize
			// bounds the total.
			if (inUse.size() < maximumSize) {
				e = createEntry();
				// A new object that fails activation throws here and is never put in use.
				activate(e, true);
				inUse.put(e.object, e);
				return e.object;
			}

			long wait = deadline - System.currentTimeMillis();
			if (wait <= 0) {
				timeoutCount++;
				if (eventHandler != null) {
					eventHandler.poolTimedOut(this);
				}
				throw new PoolInvalidException(new Throwable("Timed out after " + timeout
						+ " ms waiting for an object of pool '" + name + "' (maximum size " + maximumSize + ")"));
			}
			try {
				wait(wait);
			} catch (InterruptedException ie) {
				// Restores the interrupt flag for the caller before failing.
				Thread.currentThread().interrupt();
				throw new PoolInvalidException(ie);
			}
		}
	}

	/**
	 * Gives back an object handed out by get(). An object the factory refuses on deactivation, and
	 * every object coming back to a destroyed pool, is destroyed. Objects not handed out by this
	 * pool are ignored.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void release(Object o) {
		// Unknown or already released objects give null here, so a second release of the same
		// object does nothing.
		Entry e = inUse.remove(o);
		if (e == null) {
			return;
		}
		try {
			if (destroyed) {
				destroyEntry(e, 0);
				return;
			}
			try {
				factory.deactivate(o);
			} catch (PoolableInvalidException ex) {
				if (logger.isDebug()) {
					logger.debug("Discarding object returned to pool '" + name + "': " + ex.getMessage());
				}
				destroyEntry(e, 0);
				return;
			}
			e.lastTimeUsed = System.currentTimeMillis();
			idle.addFirst(e);
		} finally {
			// Wakes waiters even when the object was destroyed: its freed slot lets a waiter
			// create a new one.
			notifyAll();
		}
	}

	/**
	 * Run by the pool monitor: checks every idle object with the factory, destroys those that
	 * fail, then tops the pool up to its minimum size.
	 */
	@SuppressWarnings("unchecked")
	synchronized void expirePoolables() {
		if (destroyed) {
			return;
		}
		Iterator<Entry> it = idle.iterator();
		while (it.hasNext()) {
			Entry e = it.next();
			boolean valid;
			try {
				// The check passes lastTimeUsed unchanged, so it does not count as use.
				valid = factory.activate(e.object, e.lastTimeUsed, e.creationTime);
				if (valid) {
					// Deactivated again so the object goes back to idle in the state release
					// leaves it in.
					factory.deactivate(e.object);
				}
			} catch (PoolableInvalidException ex) {
				valid = false;
			}
			if (!valid) {
				it.remove();
				destroyEntry(e, 0);
			}
		}
		try {
			// Counts objects in use too, so the minimum applies to the whole pool.
			while (idle.size() + inUse.size() < minimumSize) {
				idle.add(createEntry());
			}
		} catch (PoolableInvalidException ex) {
			logger.log("Pool '" + name + "' could not be refilled to its minimum size of " + minimumSize, ex);
		}
		// Waiters may now find refilled idle objects.
		notifyAll();
	}

	/**
	 * Destroys the idle objects and refuses further gets; objects in use are destroyed as they
	 * come back.
	 */
	synchronized void destroy(long timeout) {
		destroyed = true;
		while (!idle.isEmpty()) {
			destroyEntry(idle.removeFirst(), timeout);
		}
		// Waiting gets wake, see destroyed and fail.
		notifyAll();
	}

	synchronized void collectPoolStat(PoolStat ps) {
		ps.name = name;
		ps.minimumSize = minimumSize;
		ps.maximumSize = maximumSize;
		ps.idle = idle.size();
		ps.inUse = inUse.size();
		ps.created = createdCount;
		ps.destroyed = destroyedCount;
		ps.timeouts = timeoutCount;
	}

	private Entry createEntry() throws PoolableInvalidException {
		Entry e = new Entry(factory.create(this));
		createdCount++;
		return e;
	}

	/**
	 * Returns false, after destroying the object, when an idle object fails activation; a new
	 * object that fails is destroyed and the failure thrown.
	 */
	@SuppressWarnings("unchecked")
	private boolean activate(Entry e, boolean isNew) throws PoolableInvalidException {
		PoolableInvalidException failure = null;
		boolean valid;
		try {
			valid = factory.activate(e.object, e.lastTimeUsed, e.creationTime);
		} catch (PoolableInvalidException ex) {
			failure = ex;
			valid = false;
		}
		if (!valid) {
			destroyEntry(e, 0);
			if (isNew) {
				throw failure != null ? failure
						: new PoolableInvalidException(new Throwable("New object of pool '" + name + "' failed activation"));
			}
			if (logger.isDebug()) {
				logger.debug("Discarded idle object of pool '" + name + "'" + (failure != null ? ": " + failure.getMessage() : ""));
			}
		}
		return valid;
	}

	@SuppressWarnings("unchecked")
	private void destroyEntry(Entry e, long timeout) {
		destroyedCount++;
		try {
			factory.destroy(e.object, timeout);
		} catch (RuntimeException ex) {
			logger.log("Failed to destroy an object of pool '" + name + "'", ex);
		}
	}
}
