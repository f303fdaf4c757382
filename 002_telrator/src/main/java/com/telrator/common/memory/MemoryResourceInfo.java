/*
 * Tracks one request's memory by reserving bytes from the global MemoryManager pool in chunks of
 * at least MEMORY_CHUNK_SIZE, capped by a request-level quota unless an allocation is forced.
 * allocateMemory grows the reservation only when used bytes would exceed it, and releaseMemory
 * hands unused reservation back to the pool; releaseAllMemory returns everything and makes later
 * allocations fail. When the debug setting is on, instances with nonzero usage are kept in a
 * static queue so getAllMemoryResourceRequests can dump them with their creator's stack trace.
 * Disk byte counters are kept apart from memory, under their own lock.
 */
package com.telrator.common.memory;

import com.telrator.common.config.ConfigValue;
import com.telrator.common.logging.Logger;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public class MemoryResourceInfo {

	static Logger					logger						= Logger
																.getLogger("com.telrator.common.memory.MemoryResourceInfo");
	private static final long		DEFAULT_MEMORY_CHUNK_SIZE	= 2000000;
	/**
	 * Holds the instances shown by getAllMemoryResourceRequests; it is filled only while the debug
	 * setting is on.
	 */
	private static ConcurrentLinkedQueue<MemoryResourceInfo> memoryResourceRequests = new ConcurrentLinkedQueue<MemoryResourceInfo>();
	private static ConfigValue		debugMemoryRequests			= ConfigValue
																.get("/server/config/debug/enableDebugForMemoryRequests");

	private String					stackTraceString			= null;
	private String					creator						= null;

	private long					memAvailable;								// actual
																				// mem
																				// available
	// to the
	// memoryresourceinfo
	private long					memUsed;									// amount
																				// used
	private long					maximumAvailable;
	private long					maximumUsed;
	private long					quota;										// request-level
																				// quota
																				// -
																				// max
																				// allowable
																				// amount
																				// of
																				// memory
	// that can be grown without exhausting global
	// memory
	private final long				MEMORY_CHUNK_SIZE;							// amount
																				// of
																				// memory
																				// to
																				// request
																				// at
																				// a
																				// time
	private boolean					allMemoryReleased;

	/**
	 * Running count of bytes on disk; it is added to without a lock but read and decreased under
	 * its own monitor.
	 */
	public final AtomicLong currentDiskByteCount = new AtomicLong(0);
	//NOTE: synchronized on currentDiskByteCount to calculate maximumDiskByteCount
	//cannot be AtomicLong since there are two operations in getAndAdd
	public long maximumDiskByteCount;

	public MemoryResourceInfo ()
	{
		this(MemoryManager.getQueryMemoryQuota());
	}

	public MemoryResourceInfo (long quota)
	{
		this(quota, DEFAULT_MEMORY_CHUNK_SIZE);
		if (debugMemoryRequests.getBoolean()) {
			// Index 0 of getStackTrace is the Thread.getStackTrace frame itself, so the loop
			// starts at 1.
			creator = "Thread \"" + Thread.currentThread().getName() + "\"\n";
			StringBuilder sb = new StringBuilder(1000);
			StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
			for (int i = 1; i < stackTraceElements.length; i++) {
				StackTraceElement ste = stackTraceElements[i];
				sb.append("     ");
				sb.append(ste.toString());
				sb.append("\n");
			}
			stackTraceString = sb.toString();
		} else if (memoryResourceRequests.size() > 0) {
			// With debug off, entries left over from when it was on are dropped so the queue does
			// not hold them.
			memoryResourceRequests.clear();
		}
	}

	public MemoryResourceInfo (long quota, long memoryChunkSize)
	{
		this.quota = quota;
		this.MEMORY_CHUNK_SIZE = memoryChunkSize;
	}

	public static String getAllMemoryResourceRequests (boolean clearOnRetrieval)
	{
		if (debugMemoryRequests.getBoolean()) {
			StringBuffer sb = new StringBuffer(10000);
			Iterator<MemoryResourceInfo> iter = memoryResourceRequests.iterator();
			while (iter.hasNext()) {
				MemoryResourceInfo mri = iter.next();
				// memUsed is read here without taking that instance's lock, and
				// ConcurrentLinkedQueue iteration tolerates the removal made during the loop.
				if (mri.memUsed == 0) {
					memoryResourceRequests.remove(mri); // remove inactive mems
				} else {
					sb.append(mri.getDetailStatusInfo());
				}
			}
			return sb.toString();
		}
		// Returns null, not an empty string, when the debug setting is off.
		return null;
	}

	public synchronized boolean allocateMemory (long numBytes, boolean forced)
	{

		if (allMemoryReleased) {// all memory has already been released
			if (logger.isDebug()){
				logger.debug("This memory resource info has already been closed");
			}
			return false;
		}

		// Example with a 2,000,000-byte chunk: from 0 reserved, a 500,000-byte request gives
		// memRequired 500,000, raised to 2,000,000; a following 1,000,000-byte request gives
		// 1,500,000 - 2,000,000 < 0, so it is served from the existing reservation.
		long memRequired = memUsed + numBytes - memAvailable;
		if (memRequired > 0) {
			if (memRequired < MEMORY_CHUNK_SIZE) {
				memRequired = MEMORY_CHUNK_SIZE;
			}
			// The quota is checked against bytes used plus the growth, not against the current
			// reservation, and forced requests skip it.
			if (!forced && memUsed + memRequired > quota) {
				if (logger.isDebug()){
					logger.debug("Request for " + numBytes + " exceeds request level quota of " + quota);
				}
				return false;
			}
			// Local counters change only after the global pool accepts, so a refusal leaves this
			// instance unchanged.
			if (!MemoryManager.allocateMemory(memRequired, forced)) {
				if (logger.isDebug()){
					logger.debug("Request for " + numBytes + " exceeds available memory");
				}
				return false;
			}
			memAvailable += memRequired;
			if (memAvailable > maximumAvailable) {
				maximumAvailable = memAvailable;
			}
			if (logger.isDebug()){
				logger.debug("Growing memory for query to " + memAvailable + " Thread id=" + Thread.currentThread().getId());
			}
		}

		memUsed += numBytes;
		if (memUsed > maximumUsed) {
			maximumUsed = memUsed;
		}

		// add this item to the global list
		if (debugMemoryRequests.getBoolean() && !memoryResourceRequests.contains(this)) {
			memoryResourceRequests.add(this);
		}
		return true;
	}

	public void releaseMemory (long numBytes)
	{
		releaseMemory(numBytes, true);
	}

	public synchronized void releaseMemory (long numBytes, boolean globalRelease)
	{
		memUsed -= numBytes;
		if (memUsed < 0) {
			memUsed = 0;
		}
		// Example: used 1,500,000 and reserved 2,000,000, releasing 500,000 leaves used 1,000,000
		// and returns the other 1,000,000 reserved bytes to the pool. With globalRelease false,
		// shrinking happens only once the reservation is above the quota.
		if (globalRelease || memAvailable > quota) {
			// shrink memory if not using it
			long memToRelease = memAvailable - memUsed;
			memAvailable -= memToRelease;
			if (logger.isDebug()){
				logger.debug("Shrinking memory for query to " + memAvailable + " Thread id=" +  Thread.currentThread().getId());
			}
			MemoryManager.releaseMemory(memToRelease);
		}

		if (debugMemoryRequests.getBoolean() && memUsed == 0) {
			memoryResourceRequests.remove(this);
		}
	}

	public synchronized void releaseAllMemory ()
	{
		// The flag is set first so any later allocateMemory call on this instance returns false.
		allMemoryReleased = true;
		if (logger.isDebug()){
			logger.debug("Releasing all memory for query  Thread id=" + Thread.currentThread().getId());
		}
		// The whole reservation, used or not, goes back to the global pool.
		MemoryManager.releaseMemory(memAvailable);
		memUsed = 0;
		memAvailable = 0;
		if (debugMemoryRequests.getBoolean()) {
			memoryResourceRequests.remove(this);
		}
	}

	public long getAvailableMemory ()
	{
		return memAvailable;
	}

	public long getUsedMemory ()
	{
		return memUsed;
	}

	public long getMaxUsedMemory ()
	{
		return maximumUsed;
	}

	public long getMaxAvailableMemory ()
	{
		return maximumAvailable;
	}

	public boolean isAllMemoryReleased ()
	{
		return allMemoryReleased;
	}

	public void logDiskBytesWritten(int byteCount){
		currentDiskByteCount.addAndGet(byteCount);
	}

	public void logDiskBytesRemoved(long byteCount){
		// The maximum is taken from the count before the subtraction, so peaks are recorded only
		// when bytes are removed. Example: writes of 100 and 50, then removing 30, records 150 and
		// leaves 120.
		synchronized(currentDiskByteCount) {
			// NOTE: getAndAdd returns a value and does two operations. synchronizing
			// on method to protect against concurrent threads
			maximumDiskByteCount = Math.max(maximumDiskByteCount, currentDiskByteCount.getAndAdd(-1 * byteCount));
		}
	}

	public static class OnDiskStats {
		public final long currentByteCount;
		public final long maximumByteCount;
		private OnDiskStats(long current, long max){
			this.currentByteCount = current;
			this.maximumByteCount = max;
		}
	}

	public OnDiskStats getDiskByteStatistics(){
		OnDiskStats stats;
		synchronized(currentDiskByteCount) {
			// synchronizing on method to protect against concurrent threads
			final long currentOnDisk = currentDiskByteCount.get();
			// maximum is max(current, recorded max)
			stats = new OnDiskStats(currentOnDisk, Math.max(currentOnDisk, maximumDiskByteCount));
		}
		return stats;
	}

	// Get stack trace and other info. Warning - this could be an expensive
	// method
	public String getDetailStatusInfo ()
	{
		StringBuffer sb = new StringBuffer(500);
		sb.append("Memory Resource: available = " + memAvailable + " ");
		sb.append("used = " + memUsed + " ");
		sb.append("max_available = " + maximumAvailable + " ");
		sb.append("max_used = " + maximumUsed + " ");
		sb.append("status = "
				+ (allMemoryReleased ? "\"released\"" : "\"not released\"") + " \n");
		if (creator != null) {
			sb.append("Creator: " + creator);
		}
		if (stackTraceString != null) {
			sb.append(stackTraceString + "\n");
		}
		return sb.toString();
	}
}
