/*
 * Holds a task's status, elapsed duration, remaining time and end time, with a percent complete
 * worked out once at construction. Active and waiting states take the percent from the duration
 * and remaining time; every other status counts as 100. In sort order, unfinished tasks come first
 * by percent and finished tasks follow by end time.
 */
package com.telrator.ui.discovery;

import com.telrator.common.task.TaskStatus;

import java.sql.Timestamp;

public class TaskProgress
		implements Comparable<TaskProgress>
{
	private com.telrator.common.task.TaskStatus status;
	private Long duration;
	private Long timeRemaining;
	private Timestamp endTime;

	private int progress;

	public TaskProgress (TaskStatus status, Long duration, Long timeRemaining, Timestamp endTime)
	{
		super();
		this.status = status;
		this.duration = duration;
		this.timeRemaining = timeRemaining;
		this.endTime = endTime;

		this.progress = calculateProgress();
	}

	private int calculateProgress ()
	{
		int progress;
		switch(status)
		{
			case RUN_PENDING:
			case RUNNING:
			case FINISH_WAITING:
			case CANCEL_PENDING:
			case CANCEL_WAITING:
			case FAIL_WAITING:
				// Nulls count as zero. Example: duration 30 and remaining 90 give 30 * 100 / 120 =
				// 25. When both are zero the result is 0, which also avoids dividing by zero.
				long durationVal = duration != null ? duration.longValue() : 0L;
				long timeRemainingVal = timeRemaining != null ? timeRemaining.longValue() : 0L;
				if (durationVal == 0L && timeRemainingVal == 0L)
					progress = 0;
				else
					progress = (int) (durationVal * 100 / (durationVal + timeRemainingVal));
				break;
			default:
				progress = 100;
				break;
		}
		return progress;
	}


	public TaskStatus getStatus ()
	{
		return status;
	}

	public Long getDuration ()
	{
		return duration;
	}


	public Long getTimeRemaining ()
	{
		return timeRemaining;
	}

	public Timestamp getEndTime ()
	{
		return endTime;
	}

	public int getProgress ()
	{
		return progress;
	}

	public int compareTo (TaskProgress other)
	{
		int value;
		// Two finished tasks compare by end time. If only one is finished, it sorts after the
		// other. Otherwise the percent difference decides, for example 25 against 60 gives -35.
		if (this.progress == 100 && other.progress == 100)
			value = compareTo(this.endTime, other.endTime);
		else if (this.progress == 100 || other.progress == 100)
			value = other.progress == 100 ? -1 : 1;
		else
			value = this.progress - other.progress;
		return value;
	}
	
	/**
	 * A null end time sorts before any non-null one, and two nulls are equal.
	 */
	private static int compareTo (Timestamp t1, Timestamp t2)
	{
		if(t1 == null && t2 == null)
			return 0;
		if(t1 == null)
			return -1;
		if(t2 == null)
			return 1;
		
		return t1.compareTo(t2);
	}
}
