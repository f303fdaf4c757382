package com.telrator.common.model;

import com.telrator.cdms.services.parser.TableRef;

import java.util.EventObject;

/**
 * A table that was added to, removed from or changed in a select model.
 */
@SuppressWarnings("serial")
public class TableRefEvent extends EventObject {

	/**
	 * The table that was added, removed or changed; the object that fired the event is kept as its
	 * source.
	 */
	private final TableRef tableRef;

	public TableRefEvent(Object source, TableRef tableRef) {
		super(source);
		this.tableRef = tableRef;
	}

	public TableRef getTableRef() {
		return tableRef;
	}
}
