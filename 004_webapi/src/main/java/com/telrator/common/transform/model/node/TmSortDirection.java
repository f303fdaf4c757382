package com.telrator.common.transform.model.node;

/**
 * How a query output is sorted.
 */
public enum TmSortDirection {
	/**
	 * UNSORTED rows are left out of the ordering even when they have a sort order.
	 */
	UNSORTED, ASCENDING, DESCENDING
}
