package com.telrator.common.task;

/**
 * The kind of a background task of the discovery server.
 */
public enum TaskCategory {
	/**
	 * name() and valueOf() use these identifiers, so renaming one changes the text.
	 */
	DISCOVERY, INDEXING, RELATIONSHIP
}
