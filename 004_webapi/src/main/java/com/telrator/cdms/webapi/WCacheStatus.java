package com.telrator.cdms.webapi;

/**
 * The state of a resource's cache.
 */
public class WCacheStatus {
	/**
	 * A plain holder filled through its setters. Nothing here checks that status agrees with
	 * enabled.
	 */
	private boolean enabled;
	private String status;
	private String statusMessage;
	private long size;
	/**
	 * Starts at 0 until set, so 0 may stand for a status that was never filled in.
	 */
	private long lastRefreshTime;

	public WCacheStatus() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getLastRefreshTime() {
		return lastRefreshTime;
	}

	public void setLastRefreshTime(long lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
	}
}
