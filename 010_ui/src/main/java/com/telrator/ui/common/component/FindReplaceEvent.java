/*
 * Holds a find or replace request: a type of FIND (1) or REPLACE (2) and its strings.
 */
package com.telrator.ui.common.component;

class FindReplaceEvent  {
	int type;
	String[] values;

	static public int FIND = 1;
	static public int REPLACE = 2;
	
	public FindReplaceEvent(int type, String[] values) {
		this.type = type;
		this.values = values;
	}

	public int getType() {
		return type;
	}

	public String[] getNewItems() {
		return values;
	}	
}
