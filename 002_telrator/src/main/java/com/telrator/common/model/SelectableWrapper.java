package com.telrator.common.model;

import com.telrator.cdms.services.parser.Selectable;

/**
 * A projection as the grid of a select model shows it: the expression in its SQL text.
 */
public class SelectableWrapper {

	private final Selectable selectable;

	public SelectableWrapper(Selectable selectable) {
		this.selectable = selectable;
	}

	public Selectable getSelectable() {
		return selectable;
	}

	@Override
	public String toString() {
		// A null selectable shows as an empty cell rather than as the text "null".
		return selectable == null ? "" : selectable.toString();
	}
}
