package com.telrator.cdms.webapi;

/**
 * The rights of one user or group on a resource.
 */
public class WAcl {
	/**
	 * One entry covers one user or group. isGroup tells which of the two userName names.
	 */
	public String userName;
	public String domain;
	public boolean isGroup;
	public int privileges;
	public int grantOptions;

	public WAcl() {
	}
}
