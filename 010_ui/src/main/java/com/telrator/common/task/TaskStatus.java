package com.telrator.common.task;

/**
 * The state of a background task. The reporting priority says which state a summary of several
 * tasks shows: failures first, then work going on, then work done.
 */
public enum TaskStatus {
	/**
	 * The priorities 0 to 8 are each used once, which orders all states strictly. Declaration
	 * order is not priority order.
	 */
	RUN_PENDING("Run pending", 3),
	RUNNING("Running", 6),
	CANCEL_PENDING("Cancel pending", 4),
	CANCEL_WAITING("Cancelling", 5),
	CANCELLED("Cancelled", 1),
	FAIL_WAITING("Failing", 7),
	FAILED("Failed", 8),
	FINISH_WAITING("Finishing", 2),
	FINISHED("Finished", 0);

	private final String displayName;
	private final int reportingPriority;

	TaskStatus(String displayName, int reportingPriority) {
		this.displayName = displayName;
		this.reportingPriority = reportingPriority;
	}

	public String getDisplayName() {
		return displayName;
	}

	/** True for a task that has ended: finished, failed or cancelled. */
	public boolean isComplete() {
		return this == FINISHED || this == FAILED || this == CANCELLED;
	}

	/**
	 * This is strict, so two equal states give false.
	 */
	public boolean isHigherReportingPriority(TaskStatus other) {
		return reportingPriority > other.reportingPriority;
	}
}
