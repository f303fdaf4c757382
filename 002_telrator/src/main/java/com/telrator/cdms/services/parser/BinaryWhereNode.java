package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * Two conditions joined by AND or OR.
 */
public class BinaryWhereNode extends WhereNode {
	private WhereNode left;
	private WhereNode right;
	/**
	 * Defaults to AND. The no-argument constructor leaves left and right null until they are set.
	 */
	private boolean and = true;

	public BinaryWhereNode() {
	}

	public BinaryWhereNode(WhereNode left, WhereNode right, boolean and) {
		this.left = left;
		this.right = right;
		this.and = and;
	}

	public void setAnd() {
		and = true;
	}

	public void setOr() {
		and = false;
	}

	public boolean isAnd() {
		return and;
	}

	public boolean isOr() {
		return !and;
	}

	public WhereNode getLeft() {
		return left;
	}

	public void setLeft(WhereNode left) {
		this.left = left;
	}

	public WhereNode getRight() {
		return right;
	}

	public void setRight(WhereNode right) {
		this.right = right;
	}

	public String getSql() {
		// The parentheses keep the grouping when nested, e.g. ((a OR b) AND c). The whole group is
		// passed to notSql.
		return notSql("(" + left.getSql() + (and ? " AND " : " OR ") + right.getSql() + ")");
	}

	/**
	 * Both children must be set; a null left or right throws NullPointerException here.
	 */
	public WhereNode deepClone(Map tableMap) {
		BinaryWhereNode b = new BinaryWhereNode(left.deepClone(tableMap), right.deepClone(tableMap), and);
		cloneWhereNode(b);
		return b;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitBinaryWhereNode(this);
	}
}
