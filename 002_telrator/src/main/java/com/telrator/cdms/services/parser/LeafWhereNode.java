package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * A comparison of two values: left op right, for example a = 1 or a > ALL (subquery).
 */
public class LeafWhereNode extends WhereNode {
	private Selectable left;
	private Selectable right;
	private String op;

	public LeafWhereNode() {
	}

	public LeafWhereNode(Selectable left, String op, Selectable right) {
		this.left = left;
		this.op = op;
		this.right = right;
	}

	public Selectable getLeft() {
		return left;
	}

	public void setLeft(Selectable left) {
		this.left = left;
	}

	public Selectable getRight() {
		return right;
	}

	public void setRight(Selectable right) {
		this.right = right;
	}

	public String getOp() {
		return op;
	}

	public void setOp(String op) {
		this.op = op;
	}

	/**
	 * Operands and operator are joined with single spaces through toString. Example: a, "=", 1
	 * gives "a = 1".
	 */
	public String getSql() {
		return notSql(left + " " + op + " " + right);
	}

	public WhereNode deepClone(Map tableMap) {
		// Operands are cloned with the same tableMap, so column references follow the table
		// copies.
		LeafWhereNode l = new LeafWhereNode(clone(left, tableMap), op, clone(right, tableMap));
		cloneWhereNode(l);
		return l;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitLeafWhereNode(this);
	}
}
