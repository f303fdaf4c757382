package com.telrator.common.pool;

import com.telrator.common.thread.CompositeRunnable;
import com.telrator.common.thread.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Manages open pools (creating, destroying, reinitializing), their properties, etc.
 */
public class PoolManager {

	private static PoolsMonitorRunnable pmRunnable;
    /**
     * Shared monitor for pool creation and removal; it is static, so all callers serialize on the
     * same object.
     */
    private static final String LOCK = "";
	private Map pools = new HashMap();
    private static PoolManager pm = new PoolManager();
	/**
	 * Monitor sleep between expiry scans in ms; 60000 is one minute. Static, so it applies to
	 * every pool.
	 */
	private static long monitorTime = 60000L;

    static{
        // The monitor is queued when the class loads, before any pool exists, and keeps running
        // until destroyPools shuts it down.
        pmRunnable = new PoolsMonitorRunnable();
        ThreadPool.runHighPriorityJob(pmRunnable); //put into queue
    }

	/**
	 * Returns the instance of the Pool Manager
	 * @return
	 */
	public static PoolManager getInstance() {
        return pm;
    }

    private PoolManager() {}

    /**
	 * Creates a new pool
	 * @param id Unique pool
	 * @param factory A PooledObjectFactory that handles creating new object, etc.
	 * @param initialInstances number of instances to set up
	 * @return Returns a new Pool
	 * @throws PoolInvalidException
	 */
	public Pool createPool(final Integer id, String name, PoolableFactory factory, int initialInstances) throws PoolInvalidException {
		try {
			int minimumSize = 0;
			int maximumSize = 2;
			int initInstances = initialInstances;
			// Non-positive counts fall back to zero initial and minimum instances with a maximum
			// of 2.
			if(initInstances <= 0) //default
				initialInstances = minimumSize = 0;
			else {
				// Example: 5 initial gives minimum 2 and maximum 10; 1 initial gives minimum 0,
				// raised to 1, and maximum 2.
				minimumSize = initialInstances / 2;
				if(minimumSize <= 0)
					minimumSize = 1;
				maximumSize = initialInstances * 2;
				initialInstances = initInstances;
			}

			return createPool(id, name, factory, initialInstances, minimumSize, maximumSize);
		}
		catch(PoolInvalidException pe) {
			throw pe;
		}
	}

	/**
	 * Creates a new pool
	 * @param id Unique pool
	 * @param factory A PooledObjectFactory that handles creating new object, etc.
	 * @param initialInstances number of instances to set up
	 * @param minimumSize Minimum size pool may shrink to
	 * @param maximumSize Maximum size pool may grow to
	 * @return Returns a new Pool
	 * @throws PoolInvalidException
	 */
	public Pool createPool(final Integer id, String name, PoolableFactory factory, int initialInstances, int minimumSize, int maximumSize) throws PoolInvalidException {
		return createPool(id,name,factory, initialInstances,minimumSize,maximumSize, 30000L, null);
	}

	/**
	 * Creates a new pool
	 * @param id Unique pool id
	 * @param factory A PoolObjectFactory that handles creating new object, etc.
	 * @param initialInstances number of instances to set up
	 * @param minimumSize Minimum size pool may shrink to
	 * @param maximumSize Maximum size pool may grow to
	 * @param timeout Time(ms) to wait for connection
	 * @param trap Trap to handle timeouts, etc.
	 * @return Returns a new Pool, or null if a pool with the id already exists
	 * @throws PoolInvalidException
	 */
	public Pool createPool(final Integer id, String name, PoolableFactory factory, int initialInstances,
						   int minimumSize, int maximumSize,
						   long timeout, PoolEventHandler trap)
			throws PoolInvalidException {

		// Validated before taking the lock, so bad sizes fail without touching the pool map;
		// minimum is not checked against maximum.
		if(initialInstances<0){
			throw new PoolInvalidException(new Throwable("Initialization size is smaller than 0"));
		}

		if(minimumSize<0){
			throw new PoolInvalidException(new Throwable("Minimum pool size is smaller than 0"));
		}

		if(maximumSize<initialInstances){
			throw new PoolInvalidException(new Throwable("Maximum pool size is smaller than the initialization size"));
		}

		synchronized (LOCK) {
			safeguardCreate:{

				// A duplicate id returns null rather than throwing, and the existing pool is left
				// as it is.
				if(pools.containsKey(id)){
					return null;
				}

				Pool p = null;
				try {
					// The pool is put into the map only after init succeeds, so a failing init
					// never leaves a registered pool behind.
					p = new Pool(id, name, factory, initialInstances, minimumSize, maximumSize, timeout);
					p.init();
					p.setPoolEventHandler(trap);
				} catch(Exception e) {
					throw new PoolInvalidException(e);
				}
				pools.put(id,p);//create and add in

				return p;
			}
		}
	}

	/**
	 * Returns a Pool for the specified id.
	 * @param id Id of the pool
	 * @return The pool for specified id
	 * @throws PoolInvalidException if no pool exists for the id
	 */
	public Pool getPool(Integer id) throws PoolInvalidException {
		// Reads the map without the lock, so it may run concurrently with create or destroy.
		Pool p = (Pool)pools.get(id);
		if(p == null)
				throw new PoolInvalidException(new Throwable("A pool with id: \'" + id + "\' does not exist"));
		return p;
	}

	/**
	 * Determines if a specific pool exists
	 * @param id Id of pool to check
	 * @return true if pool exists; otherwise false
	 */
	public boolean containsPool(Integer id) {
		return(pools.containsKey(id));
	}

	/**
	 * Returns the ids of all open pools
	 * @return List of Integer ids of all open pools
	 */
	public List getPools() {
		List l = new ArrayList();
		Set s = pools.keySet();
		Iterator i = s.iterator();
		while(i.hasNext()) {
			l.add(i.next());
		}
		return l;
	}

	/**
	 * Gets the pool stats for the specified pool. If the id is null or
	 * the pool does not exist, the stat is returned without being filled in.
	 * @param id of the pool to get the stats on
	 * @return PoolStat gets loaded with the values if available
	 */
	public PoolStat getPoolStat(Integer id)	{

		PoolStat ps = new PoolStat(id);
		// A null id returns an unfilled stat; an unknown id does the same rather than throwing.
		if ( id == null ) {
			return ps;
		}
		else {
			Pool pool = (Pool)this.pools.get(id);
			if (pool!=null)
				pool.collectPoolStat(ps);
			return ps;
		}
	}

	/**
	 * Destroys a specific pooling by removing it and calling it destructor
	 * @param id Id of the pool to destroy
	 */
	public void destroyPool(Integer id) {
		Pool pool = null;
		synchronized (LOCK) {
			// Only the removal is locked; destroying the pool happens outside, so a slow destroy
			// does not block other pools being created.
			pool =  (Pool)pools.remove(id);
		}
		if(pool != null) {
			// Passes a timeout of 0 to the pool's destroy.
			pool.destroy(0);
			pool = null;
		}
	}

	/**
	 * Destroys all pools. To be used during shutdown
	 */
	public void destroyPools() {
		Set s = pools.keySet();
		// Keys are copied first because destroyPool removes entries from the map being walked.
		Integer[] keys = new Integer[s.size()];
		s.toArray(keys);
		for(int i = 0; i < keys.length; i++) {
			destroyPool(keys[i]);
		}
		//destroy the monitor too!
		destroy();
	}

	/**
	 * Get how long the monitor sleeps in ms before
	 * scanning for bad objects
	 **/
	public long getMonitorTime() {
		return monitorTime;
	}

	/**
	 * Set how long the monitor sleeps in ms before
	 * scanning for bad objects
	 **/
	public void setMonitorTime(long tm) {
		monitorTime = tm;
	}
    /**
	  * Gracefully destory and shutdown
	  *
	  **/
	private void destroy(){
        // Nulling the reference makes a second call a no-op, but the monitor is not restarted
        // afterwards.
        if (pmRunnable != null) {
            pmRunnable.shutdown();
            pmRunnable = null;
        }
    }

/*------------------------------------------------------*/
// PoolsMonitorRunnable
//
/*------------------------------------------------------*/
    static class PoolsMonitorRunnable extends CompositeRunnable {
	volatile boolean destroyed = false;
        PoolsMonitorRunnable() {
            super("Pool Manager");
        }

        public void run() {

    		PoolManager mgr = PoolManager.getInstance();

            /**
    		 * Loop forever until destroy called
    		 **/
    		while(!destroyed) {
    			/**
    			 * Scan at the prescibed intervals for bad connections that were missed when
    			 * output from the pool (pool.get())
    			 * This takes care of connections that were shut out by network loss, etc.
                 * We want this on a seperate thread so the monitor doesn't affect pool.get()
                 **/
    			try {
    				// An interrupt only cuts the sleep short; the loop then checks the destroyed
    				// flag, which is how shutdown stops it promptly.
    				Thread.sleep(mgr.getMonitorTime());
    			}
                catch (InterruptedException ignore){}

    			// Values are copied so expiring pools does not iterate the live map while pools
    			// are being added or removed.
    			List pools;
    			synchronized (LOCK) {
    				pools = new ArrayList(mgr.pools.values());
    			}
                Iterator itr = pools.iterator();
                while (itr.hasNext()) {
                    Pool pl = (Pool) itr.next();
                    pl.expirePoolables();
                }
            }
        }

    	void shutdown() {
    		// The flag is set before the interrupt so the woken loop sees it and exits instead of
    		// scanning again.
    		destroyed = true;
            try {
                this.interruptThread();
                this.joinWithThread();
            }
            catch (Exception ex) {
            }
       }
    }
}
