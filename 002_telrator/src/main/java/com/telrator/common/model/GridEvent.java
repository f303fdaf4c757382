package com.telrator.common.model;

import java.util.EventObject;

/**
 * A change at a row (and column, for a cell) of the grid of a model.
 */
@SuppressWarnings("serial")
public class GridEvent extends EventObject {

	private final int row;
	/**
	 * The grid column index, or -1 for a row added or removed.
	 */
	private final int col;

	public GridEvent(Object source, int row, int col) {
		super(source);
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}
}
