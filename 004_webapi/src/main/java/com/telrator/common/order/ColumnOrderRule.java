package com.telrator.common.order;

/**
 * A rule of a column order: a column and its direction (1 ascending, -1 descending, 0 none).
 */
public class ColumnOrderRule {

	private String columnName;
	private int direction;

	public ColumnOrderRule(String columnName, int direction) {
		this.columnName = columnName;
		this.direction = direction;
	}

	public String getColumnName() {
		return columnName;
	}

	void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public int getDirection() {
		return direction;
	}

	void setDirection(int direction) {
		this.direction = direction;
	}
}
