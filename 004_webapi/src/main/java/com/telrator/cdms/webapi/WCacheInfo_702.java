package com.telrator.cdms.webapi;

/**
 * Cache settings of a resource in the form the server has used since release 7.0.2.
 */
public class WCacheInfo_702 extends WCacheInfo {

	/**
	 * The one setting this form adds to those of WCacheInfo.
	 */
	private String bucketMode;

	public WCacheInfo_702() {
	}

	public String getBucketMode() {
		return bucketMode;
	}

	public void setBucketMode(String bucketMode) {
		this.bucketMode = bucketMode;
	}
}
