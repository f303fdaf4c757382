package com.telrator.common.pool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class PoolManagerTest {

	/** Hands out StringBuilders; those in 'stale' fail activation, those ending in '!' fail deactivation. */
	static class Factory extends AbstractPoolableFactory<StringBuilder> {
		int created;
		final Set<Object> stale = new HashSet<Object>();
		final List<Object> destroyed = new ArrayList<Object>();

		@Override
		public StringBuilder create(Object p) {
			// Names run o1, o2, ... in creation order, so a test can tell from the text which
			// object it got and how many were made.
			return new StringBuilder("o" + (++created));
		}

		@Override
		public boolean activate(StringBuilder o, long lastTimeUsed, long creationTime) throws PoolableInvalidException {
			if (stale.contains(o)) {
				throw new PoolableInvalidException(new Throwable("stale"));
			}
			return true;
		}

		@Override
		public void deactivate(StringBuilder o) throws PoolableInvalidException {
			if (o.toString().endsWith("!")) {
				throw new PoolableInvalidException(new Throwable("broken"));
			}
		}

		@Override
		public void destroy(StringBuilder o, long timeout) {
			destroyed.add(o);
		}
	}

	/**
	 * The manager is shared by every test, so each test uses its own pool id and destroys that
	 * pool in finally.
	 */
	private final PoolManager pm = PoolManager.getInstance();

	@Test
	void poolHandsOutUpToItsMaximumThenTimesOutAndReusesReturnedObjects() throws Exception {
		Factory f = new Factory();
		final int[] timeouts = { 0 };
		Pool p = pm.createPool(901, "test", f, 1, 1, 2, 50L, pool -> timeouts[0]++);
		try {
			assertEquals(1, f.created);
			// A second createPool on a live id returns null and leaves the existing pool in place.
			assertNull(pm.createPool(901, "again", new Factory(), 1, 1, 2, 50L, null));
			assertSame(p, pm.getPool(901));

			Object a = p.get();
			Object b = p.get();
			assertNotSame(a, b);
			assertEquals(2, f.created);
			// Both objects are out and no more can be made, so get fails after the wait and calls
			// the timeout listener once.
			assertThrows(PoolInvalidException.class, p::get);
			assertEquals(1, timeouts[0]);

			p.release(a);
			// A released object is handed out again before any new one is created.
			assertSame(a, p.get());
			assertEquals(2, f.created);
		} finally {
			pm.destroyPool(901);
		}
		assertFalse(pm.containsPool(901));
		assertThrows(PoolInvalidException.class, () -> pm.getPool(901));
		// A first count above the last one (3 against 2) is refused.
		assertThrows(PoolInvalidException.class, () -> pm.createPool(902, "bad", new Factory(), 3, 1, 2, 50L, null));
	}

	@Test
	void objectsFailingTheFactoryChecksAreDestroyedAndReplaced() throws Exception {
		Factory f = new Factory();
		Pool p = pm.createPool(903, "test", f, 0, 0, 2, 50L, null);
		try {
			StringBuilder a = (StringBuilder) p.get();
			p.release(a);
			f.stale.add(a);
			// When activation fails on reuse, the object is destroyed and a new one is created
			// within the same get.
			StringBuilder b = (StringBuilder) p.get();
			assertNotSame(a, b);
			assertEquals(List.of(a), f.destroyed);

			b.append("!");
			// When deactivation fails at release, the object is destroyed instead of returning to
			// the pool, so the next get has to create o3.
			p.release(b);
			assertEquals(List.of(a, b), f.destroyed);
			assertEquals("o3", p.get().toString());
		} finally {
			pm.destroyPool(903);
		}
	}

	@Test
	void monitorScanDropsStaleIdleObjectsAndRefillsToTheMinimum() throws Exception {
		Factory f = new Factory();
		Pool p = pm.createPool(904, "test", f, 2, 2, 4, 50L, null);
		try {
			Object a = p.get();
			Object b = p.get();
			p.release(a);
			p.release(b);
			f.stale.add(a);
			// One scan destroys the stale idle object and creates one to bring the idle count back
			// to two.
			p.expirePoolables();
			assertEquals(List.of(a), f.destroyed);
			assertEquals(3, f.created);
			assertSame(b, p.get());
			assertEquals("o3", p.get().toString());
		} finally {
			pm.destroyPool(904);
		}
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void destroyPoolsDestroysIdleObjectsAndThoseReturnedLater() throws Exception {
		Factory f = new Factory();
		Pool p = pm.createPool(905, "test", f, 2, 1, 2, 50L, null);
		Object inUse = p.get();
		// Idle objects are destroyed at once. The object still in use is destroyed only when it is
		// released.
		pm.destroyPools();
		assertFalse(pm.containsPool(905));
		assertEquals(1, f.destroyed.size());
		assertThrows(PoolInvalidException.class, p::get);
		p.release(inUse);
		assertTrue(f.destroyed.contains(inUse));
		assertEquals(2, f.destroyed.size());
	}
}
