package com.telrator.common.model;

import com.telrator.cdms.services.parser.QueryExpression;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How two neighbouring selects of a union model are put together: the set operation (UNION,
 * INTERSECT or EXCEPT), ALL, and options (see UnionModel.OPTION_*).
 */
public class Union {

	/**
	 * A new union starts as a plain UNION, without ALL and with no options.
	 */
	private String type = "UNION";
	private boolean all;
	private final Map<String, Boolean> options = new LinkedHashMap<String, Boolean>();
	/**
	 * These are filled in by UnionModel.getAllUnions on each call, and are null or stale until
	 * then.
	 */
	QueryExpression left;
	QueryExpression right;

	/** The query on the left: the selects before this operation, put together. */
	public QueryExpression getLeft() {
		return left;
	}

	/** The select on the right. */
	public QueryExpression getRight() {
		return right;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	public boolean optionValue(String name) {
		// An option that was never put reads as false.
		return Boolean.TRUE.equals(options.get(name));
	}

	public void putOption(String name, boolean value) {
		options.put(name, Boolean.valueOf(value));
	}

	Map<String, Boolean> getOptions() {
		return options;
	}
}
