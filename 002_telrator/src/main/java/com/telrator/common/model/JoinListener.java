package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told when the joins of a select model change.
 */
public interface JoinListener extends EventListener {

	/** The joins were rebuilt as a whole. */
	void joinsChanged();

	void joinChanged(JoinEvent event);

	/**
	 * Called after the join is in the list and the query has been rebuilt.
	 */
	void joinAdded(JoinEvent event);

	void joinRemoved(JoinEvent event);
}
