package com.telrator.common.pool;

/**
 * A snapshot of one pool's sizes and counters, filled in by the pool.
 */
public class PoolStat {

	/**
	 * Fields are package-private and filled by the pool under its lock, so the values agree with
	 * each other.
	 */
	final Integer id;
	String name;
	int minimumSize;
	int maximumSize;
	int idle;
	int inUse;
	long created;
	long destroyed;
	long timeouts;

	public PoolStat(Integer id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "Pool " + id + " (" + name + "): " + inUse + " in use, " + idle + " idle, min " + minimumSize
				+ ", max " + maximumSize + ", created " + created + ", destroyed " + destroyed + ", timeouts " + timeouts;
	}
}
