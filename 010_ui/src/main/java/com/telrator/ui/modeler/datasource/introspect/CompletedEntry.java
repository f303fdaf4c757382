/*
 * Holds a data source name and the time it completed, in two public mutable fields.
 */
package com.telrator.ui.modeler.datasource.introspect;

import java.util.Date;

public class CompletedEntry {
	public String dataSourceName;
	public Date timeCompleted;
	public CompletedEntry(String dataSourceName, Date timeCompleted) {
		this.dataSourceName = dataSourceName;
		this.timeCompleted = timeCompleted;
	}	
}
