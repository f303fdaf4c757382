package com.telrator.cdms.webapi;

/**
 * Cache settings of a resource in the form the server has used since release 6.2.3.
 */
public class WCacheInfo_623 extends WCacheInfo {

	/**
	 * Adds no fields or behaviour. Only the type differs from WCacheInfo.
	 */
	public WCacheInfo_623() {
	}
}
