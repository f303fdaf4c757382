package com.telrator.cdms.webapi;

/**
 * Who holds the lock on a resource, since when, and the locked parent that holds it implicitly.
 */
public class WLockState {
	public String lockOwnerName;
	public String lockOwnerDomain;
	/**
	 * Kept as a raw long; this class does not fix its unit.
	 */
	public long lockCreateTime;
	public String lockParentPath;

	public WLockState() {
	}
}
