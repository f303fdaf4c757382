package com.telrator.common.transform.model.node;

/**
 * The kind of a join, with its SQL words.
 */
public enum TmJoinType {
	/**
	 * getSql() is written straight into generated SQL, before the right source.
	 */
	INNER("INNER JOIN"), LEFT_OUTER("LEFT OUTER JOIN"), RIGHT_OUTER("RIGHT OUTER JOIN"), FULL_OUTER("FULL OUTER JOIN");

	private final String sql;

	TmJoinType(String sql) {
		this.sql = sql;
	}

	public String getSql() {
		return sql;
	}
}
