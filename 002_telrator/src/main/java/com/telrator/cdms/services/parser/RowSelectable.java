package com.telrator.cdms.services.parser;

/**
 * A row of values: (v1, v2, ...).
 */
public class RowSelectable extends VectorSelectable {

	/**
	 * cloneValues fills a new RowSelectable, so the copy keeps this class.
	 */
	public Selectable cloneSelectable() {
		return cloneValues(new RowSelectable());
	}
}
