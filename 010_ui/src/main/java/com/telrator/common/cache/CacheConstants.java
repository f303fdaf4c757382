package com.telrator.common.cache;

/**
 * Constants of result caching.
 */
public class CacheConstants {

	/** Bucket mode: the server makes the bucket tables. */
	public static final String AUTO_GEN = "AUTO_GEN";
	/** Bucket mode: the user chooses the bucket tables. */
	public static final String MANUAL = "MANUAL";
}
