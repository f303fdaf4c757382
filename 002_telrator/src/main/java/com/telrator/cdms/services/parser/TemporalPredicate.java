package com.telrator.cdms.services.parser;

import java.util.List;
import java.util.Map;

/**
 * A comparison of two periods, (start1, end1) OVERLAPS (start2, end2) and the like.
 */
public class TemporalPredicate extends WhereNode {
	private final String op;
	private final Selectable left1;
	private final Selectable left2;
	private final Selectable right1;
	private final Selectable right2;

	/**
	 * The four period bounds are the values of left followed by those of right (the parser has
	 * checked that there are four).
	 */
	public TemporalPredicate(String op, RowSelectable left, List right) {
		this(op, bound(left, right, 0), bound(left, right, 1), bound(left, right, 2), bound(left, right, 3));
	}

	/**
	 * Bounds are read from left first, then from right. Example: left (a, b) and right [c, d] give
	 * c for i=2. Left (a, b, c, d) with an empty right gives d for i=3.
	 */
	private static Selectable bound(RowSelectable left, List right, int i) {
		return i < left.getValueCount() ? left.getValue(i) : (Selectable) right.get(i - left.getValueCount());
	}

	private TemporalPredicate(String op, Selectable left1, Selectable left2, Selectable right1, Selectable right2) {
		this.op = op;
		this.left1 = left1;
		this.left2 = left2;
		this.right1 = right1;
		this.right2 = right2;
	}

	public String getOp() {
		return op;
	}

	public Selectable getLeft1() {
		return left1;
	}

	public Selectable getLeft2() {
		return left2;
	}

	public Selectable getRight1() {
		return right1;
	}

	public Selectable getRight2() {
		return right2;
	}

	public String getSql() {
		return notSql("(" + left1 + ", " + left2 + ") " + op + " (" + right1 + ", " + right2 + ")");
	}

	/**
	 * All four bounds are cloned with the same table map, and then the common WhereNode state is
	 * copied.
	 */
	public WhereNode deepClone(Map tableMap) {
		TemporalPredicate t = new TemporalPredicate(op, clone(left1, tableMap), clone(left2, tableMap),
				clone(right1, tableMap), clone(right2, tableMap));
		cloneWhereNode(t);
		return t;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitTemporalPredicate(this);
	}
}
