package com.telrator.cdms.services.parser;

/**
 * A DDL statement on an index.
 */
public interface IndexDDL {
	/**
	 * The name is held as an array of strings; getName returns what was set.
	 */
	void setName(String[] name);

	String[] getName();
}
