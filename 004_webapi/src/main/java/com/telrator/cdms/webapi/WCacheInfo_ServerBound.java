package com.telrator.cdms.webapi;

/**
 * Cache settings as they are sent to the server.
 */
public class WCacheInfo_ServerBound extends WCacheInfo {

	public WCacheInfo_ServerBound() {
	}

	/** Takes over every setting of the given cache info. */
	public void copyFrom(WCacheInfo info) {
		// Copies only the fields WCacheInfo declares itself. The map and schedule references are
		// shared, not duplicated. A null info throws NullPointerException.
		setEnabled(info.isEnabled());
		setCachePolicy(info.getCachePolicy());
		setStorageType(info.getStorageType());
		setStorageSource(info.getStorageSource());
		setStorageTargets(info.getStorageTargets());
		setUseDefaultCacheStorage(info.isUseDefaultCacheStorage());
		setIncremental(info.isIncremental());
		setPullBasedIncremental(info.isPullBasedIncremental());
		setRefreshScheduled(info.isRefreshScheduled());
		setRefreshSchedule(info.getRefreshSchedule());
		setExpiration(info.getExpiration());
		setPreRefreshCallback(info.getPreRefreshCallback());
		setPostRefreshCallback(info.getPostRefreshCallback());
		setSnapshotLoader(info.getSnapshotLoader());
		setDeltaLoader(info.getDeltaLoader());
		setClearRule(info.getClearRule());
		setProcedureLimit(info.getProcedureLimit());
		setBucketCatalog(info.getBucketCatalog());
		setBucketSchema(info.getBucketSchema());
		setBucketPrefix(info.getBucketPrefix());
		setNumBuckets(info.getNumBuckets());
	}
}
