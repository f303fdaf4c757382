package com.telrator.cdms.webapi;

/**
 * The resources a search found, by path and type; queryIsComplete is false when the search stopped at its limit.
 */
public class WFindResults {
	public String[] paths;
	public short[] types;
	public short[] subTypes;
	public boolean queryIsComplete;

	public WFindResults() {
	}
}
