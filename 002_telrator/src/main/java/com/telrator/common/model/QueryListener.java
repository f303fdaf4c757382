package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told when the query text of a model changes.
 */
public interface QueryListener extends EventListener {

	/**
	 * Called after every rebuild, even when the text stays the same.
	 */
	void queryChanged(QueryEvent event);
}
