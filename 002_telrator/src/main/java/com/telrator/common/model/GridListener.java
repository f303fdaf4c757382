package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told when a row is added to or removed from the grid of a model.
 */
public interface GridListener extends EventListener {

	void gridRowAdd(GridEvent event);

	/**
	 * The row index is the one the row had before removal; Model fires it with column -1.
	 */
	void gridRowRemoved(GridEvent event);
}
