package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told when a cell of the grid of a model changes.
 */
public interface CellListener extends EventListener {

	/**
	 * Called after the model has already rebuilt its query text for the change.
	 */
	void cellChanged(GridEvent event);
}
