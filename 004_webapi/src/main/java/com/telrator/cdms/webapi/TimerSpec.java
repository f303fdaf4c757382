package com.telrator.cdms.webapi;

/**
 * When a trigger fires. Types: 10 once, 11 every freq minutes, 12 hourly, 13 daily, 14 weekly;
 * a recurring timer runs from its start time to its end time, firing first at firstTime.
 */
public class TimerSpec {
	/**
	 * Only the once type has a constant here. The other type numbers are written as plain ints.
	 */
	public static final int TYPE_ONCE = 10;

	private int type;
	private long startTime;
	private long endTime;
	private int freq;
	private long firstTime;

	/**
	 * Builds a one-shot timer. Start, end and first firing all take the given time, and the
	 * frequency is 1.
	 */
	public TimerSpec(long time) {
		this(TYPE_ONCE, time, time, 1, time);
	}

	public TimerSpec(int type, long startTime, long endTime, int freq, long firstTime) {
		this.type = type;
		this.startTime = startTime;
		this.endTime = endTime;
		this.freq = freq;
		this.firstTime = firstTime;
	}

	public int getType() {
		return type;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getFreq() {
		return freq;
	}

	public long getEndTime() {
		return endTime;
	}

	public long getFirstTime() {
		return firstTime;
	}
}
