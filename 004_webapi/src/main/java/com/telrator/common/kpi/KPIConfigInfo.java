package com.telrator.common.kpi;

/**
 * Settings of the server's usage statistics (KPI) tables, as the web service carries them.
 */
public class KPIConfigInfo {
	private boolean enabled;
	private String databasePath;
	private String sessionTablePath;
	private String requestTablePath;
	private String resourceUsageTablePath;
	private long memoryThreshold;
	private int requestThreshold;
	private int retention;
	private String persistentThresholdType;
	private int frequency;

	public KPIConfigInfo() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getDatabasePath() {
		return databasePath;
	}

	public void setDatabasePath(String databasePath) {
		this.databasePath = databasePath;
	}

	public String getSessionTablePath() {
		return sessionTablePath;
	}

	public void setSessionTablePath(String sessionTablePath) {
		this.sessionTablePath = sessionTablePath;
	}

	public String getRequestTablePath() {
		return requestTablePath;
	}

	public void setRequestTablePath(String requestTablePath) {
		this.requestTablePath = requestTablePath;
	}

	public String getResourceUsageTablePath() {
		return resourceUsageTablePath;
	}

	public void setResourceUsageTablePath(String resourceUsageTablePath) {
		this.resourceUsageTablePath = resourceUsageTablePath;
	}

	public long getMemoryThreshold() {
		return memoryThreshold;
	}

	public void setMemoryThreshold(long memoryThreshold) {
		this.memoryThreshold = memoryThreshold;
	}

	public int getRequestThreshold() {
		return requestThreshold;
	}

	public void setRequestThreshold(int requestThreshold) {
		this.requestThreshold = requestThreshold;
	}

	public int getRetention() {
		return retention;
	}

	public void setRetention(int retention) {
		this.retention = retention;
	}

	public String getPersistentThresholdType() {
		return persistentThresholdType;
	}

	public void setPersistentThresholdType(String persistentThresholdType) {
		this.persistentThresholdType = persistentThresholdType;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public boolean getEnabled() {
		return enabled;
	}
}
