package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told when tables are added to or removed from a select model.
 */
public interface TableRefListener extends EventListener {

	void add(TableRefEvent event);

	void remove(TableRefEvent event);

	void change(TableRefEvent event);

	/**
	 * Takes no event, so it names no single table.
	 */
	void clearAll();
}
