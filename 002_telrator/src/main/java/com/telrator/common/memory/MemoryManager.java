package com.telrator.common.memory;

import com.telrator.common.config.ConfigValue;
import com.telrator.common.config.NewConfig;
import com.telrator.common.logging.Logger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The memory manager calculates the amount of available memory for use by the 
 * entire system.
 */
public class MemoryManager {

	static Logger					logger	 		= Logger
														.getLogger("com.telrator.common.memory.MemoryManager");
	private static long				reservedMemory;		// computed during
														// initialization - 
														// reserved memory for
														// unmanaged processing
	private static double			freeMemFraction;		// set during init
	private static long				memAvailable;			// set during init
	private static AtomicLong		memUsed			 = new AtomicLong();
	private static Long				requestQuotaPercentage;
	private static ConfigValue		cfgRequestQuotaPercentage;


	static {
		// The config value is in megabytes of 1,000,000 bytes; the multiply is done in long
		// arithmetic.
		reservedMemory = NewConfig.getInteger("/server/memory/managed/unmanagedBase") * 1000000L;
		freeMemFraction = NewConfig.getInteger("/server/memory/managed/managedPercent") / 100.0;
		// Must run after reservedMemory and freeMemFraction are set, since it reads both.
		calculateMemory();
		
		requestQuotaPercentage = null;
		cfgRequestQuotaPercentage = ConfigValue
			.get("/server/memory/managed/requestQuotaPercent");
		
		logger.info(
			"Memory Configuration -- "
			+ " reserved: " + reservedMemory + ";\t\t quota : " + 
				getQueryMemoryQuota());
	}

	public static void setConfiguration (long reservedMemory, double freeMemoryFraction, long queryMemoryQuota)
	{
		MemoryManager.reservedMemory = reservedMemory;
		MemoryManager.freeMemFraction = freeMemoryFraction;
		MemoryManager.requestQuotaPercentage = new Long(queryMemoryQuota);
		
		calculateMemory();
	}
	
	/**
	 * Resets the used counter, so any bytes still held by callers are forgotten and a later
	 * release is clamped at zero by releaseMemory.
	 */
	private static void calculateMemory ()
	{
		memUsed.set(0L);
		// Heap not yet claimed plus free heap, minus the reserve, scaled by the managed fraction:
		// max 1000 MB, total 400, free 100, reserve 200, fraction 0.5 gives (1000-400+100-200)*0.5
		// = 250 MB.
		memAvailable = (long) ((java.lang.Runtime.getRuntime().maxMemory() - java.lang.Runtime.getRuntime()
				.totalMemory()
			+ java.lang.Runtime.getRuntime().freeMemory() - reservedMemory) * freeMemFraction);
		// NOTE: Java doesn't guarantee that the max memory given can be
		// allocated, this could error
		
		if (memAvailable < 0){
         memAvailable = 0;
      }
	}
	
	/**
	 * Lock-free reservation; the loop retries until no other thread changed memUsed between the
	 * read and the swap.
	 */
	public static boolean allocateMemory (long numBytes, boolean forced)
	{
		// reserves numBytes from the global pool; a forced request
		// ignores the available limit
		long m;
		do {
			m = memUsed.get();
			// A forced request always succeeds, so memUsed can exceed memAvailable.
			if (m + numBytes > memAvailable && !forced) {
				return false;
			}
		} while (!memUsed.compareAndSet(m, m + numBytes));
		return true;
	}

	/**
	 * Clamped at zero so over-releasing cannot drive the pool negative.
	 */
	public static void releaseMemory (long numBytes)
	{
		long m;
		do {
			m = memUsed.get();
		} while (!memUsed.compareAndSet(m, Math.max(m - numBytes, 0)));
	}

	public static long getAvailableMemory ()
	{
		return memAvailable;
	}

	public static long getUsedMemory ()
	{
		return memUsed.get();
	}

	/**
	 * An explicit value from setConfiguration is returned as a byte count as it stands; otherwise
	 * the configured percent of memAvailable is used.
	 */
	public static long getQueryMemoryQuota ()
	{
		return requestQuotaPercentage != null ? 
				requestQuotaPercentage.longValue() : 
				(long) (memAvailable * (cfgRequestQuotaPercentage.getInteger() / 100.0));
	}

	public static long getJavaUsedMemory ()
	{
		return java.lang.Runtime.getRuntime().totalMemory()
				- java.lang.Runtime.getRuntime().freeMemory();
	}

	// currently the same as getJavaUsedMemory()
	public static long getJavaUsedMemoryAggressively ()
	{
		return getJavaUsedMemory();
	}
}
