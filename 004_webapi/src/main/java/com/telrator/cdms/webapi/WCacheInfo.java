package com.telrator.cdms.webapi;

import com.telrator.common.api.Schedule;

import java.util.Map;

/**
 * How a resource is cached: where the cache is stored, how it is refreshed and when it expires.
 */
public class WCacheInfo {
	/**
	 * WCacheInfo_ServerBound.copyFrom copies these fields one by one, so any field added here must
	 * be added there too.
	 */
	private boolean enabled;
	private String cachePolicy;
	private String storageType;
	private String storageSource;
	/**
	 * The setter stores the map reference as given, so later changes to the caller's map show
	 * through the getter.
	 */
	private Map storageTargets;
	private boolean useDefaultCacheStorage;
	private boolean incremental;
	private boolean pullBasedIncremental;
	private boolean refreshScheduled;
	/**
	 * The schedule is held by reference, like the map, and nothing ties it to refreshScheduled.
	 */
	private Schedule refreshSchedule;
	private int expiration;
	private String preRefreshCallback;
	private String postRefreshCallback;
	private String snapshotLoader;
	private String deltaLoader;
	private String clearRule;
	private int procedureLimit;
	private String bucketCatalog;
	private String bucketSchema;
	private String bucketPrefix;
	private int numBuckets;

	/**
	 * Every field starts at its Java default: false, 0 or null. There is no validation, so values
	 * such as expiration or numBuckets may be zero or negative.
	 */
	public WCacheInfo() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getCachePolicy() {
		return cachePolicy;
	}

	public void setCachePolicy(String cachePolicy) {
		this.cachePolicy = cachePolicy;
	}

	public String getStorageType() {
		return storageType;
	}

	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}

	public String getStorageSource() {
		return storageSource;
	}

	public void setStorageSource(String storageSource) {
		this.storageSource = storageSource;
	}

	public Map getStorageTargets() {
		return storageTargets;
	}

	public void setStorageTargets(Map storageTargets) {
		this.storageTargets = storageTargets;
	}

	public boolean isUseDefaultCacheStorage() {
		return useDefaultCacheStorage;
	}

	public void setUseDefaultCacheStorage(boolean useDefaultCacheStorage) {
		this.useDefaultCacheStorage = useDefaultCacheStorage;
	}

	public boolean isIncremental() {
		return incremental;
	}

	public void setIncremental(boolean incremental) {
		this.incremental = incremental;
	}

	public boolean isPullBasedIncremental() {
		return pullBasedIncremental;
	}

	public void setPullBasedIncremental(boolean pullBasedIncremental) {
		this.pullBasedIncremental = pullBasedIncremental;
	}

	public boolean isRefreshScheduled() {
		return refreshScheduled;
	}

	public void setRefreshScheduled(boolean refreshScheduled) {
		this.refreshScheduled = refreshScheduled;
	}

	public Schedule getRefreshSchedule() {
		return refreshSchedule;
	}

	public void setRefreshSchedule(Schedule refreshSchedule) {
		this.refreshSchedule = refreshSchedule;
	}

	public int getExpiration() {
		return expiration;
	}

	public void setExpiration(int expiration) {
		this.expiration = expiration;
	}

	public String getPreRefreshCallback() {
		return preRefreshCallback;
	}

	public void setPreRefreshCallback(String preRefreshCallback) {
		this.preRefreshCallback = preRefreshCallback;
	}

	public String getPostRefreshCallback() {
		return postRefreshCallback;
	}

	public void setPostRefreshCallback(String postRefreshCallback) {
		this.postRefreshCallback = postRefreshCallback;
	}

	public String getSnapshotLoader() {
		return snapshotLoader;
	}

	public void setSnapshotLoader(String snapshotLoader) {
		this.snapshotLoader = snapshotLoader;
	}

	public String getDeltaLoader() {
		return deltaLoader;
	}

	public void setDeltaLoader(String deltaLoader) {
		this.deltaLoader = deltaLoader;
	}

	public String getClearRule() {
		return clearRule;
	}

	public void setClearRule(String clearRule) {
		this.clearRule = clearRule;
	}

	public int getProcedureLimit() {
		return procedureLimit;
	}

	public void setProcedureLimit(int procedureLimit) {
		this.procedureLimit = procedureLimit;
	}

	public String getBucketCatalog() {
		return bucketCatalog;
	}

	public void setBucketCatalog(String bucketCatalog) {
		this.bucketCatalog = bucketCatalog;
	}

	public String getBucketSchema() {
		return bucketSchema;
	}

	public void setBucketSchema(String bucketSchema) {
		this.bucketSchema = bucketSchema;
	}

	public String getBucketPrefix() {
		return bucketPrefix;
	}

	public void setBucketPrefix(String bucketPrefix) {
		this.bucketPrefix = bucketPrefix;
	}

	public int getNumBuckets() {
		return numBuckets;
	}

	public void setNumBuckets(int numBuckets) {
		this.numBuckets = numBuckets;
	}
}
