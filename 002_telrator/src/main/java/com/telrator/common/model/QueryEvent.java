package com.telrator.common.model;

import java.util.EventObject;

/**
 * The new query text of a model.
 */
@SuppressWarnings("serial")
public class QueryEvent extends EventObject {

	/**
	 * The text getQueryText gave when the event was made; it may be empty.
	 */
	private final String query;

	public QueryEvent(Object source, String query) {
		super(source);
		this.query = query;
	}

	public String getQuery() {
		return query;
	}
}
