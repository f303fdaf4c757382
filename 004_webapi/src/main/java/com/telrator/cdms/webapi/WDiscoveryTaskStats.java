package com.telrator.cdms.webapi;

/**
 * Counters of a discovery task.
 */
public class WDiscoveryTaskStats {
	private int taskId;
	private long startTime;
	private long endTime;
	/**
	 * Progress comes from resourcesDone over resourcesTotal. For example, 30 of 120 is 25%. A
	 * total of 0 must be checked before dividing.
	 */
	private int resourcesDone;
	private int resourcesTotal;

	public WDiscoveryTaskStats() {
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getResourcesDone() {
		return resourcesDone;
	}

	public void setResourcesDone(int resourcesDone) {
		this.resourcesDone = resourcesDone;
	}

	public int getResourcesTotal() {
		return resourcesTotal;
	}

	public void setResourcesTotal(int resourcesTotal) {
		this.resourcesTotal = resourcesTotal;
	}
}
