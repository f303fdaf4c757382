package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * value [NOT] BETWEEN begin AND end.
 */
public class BetweenPredicate extends WhereNode {
	private final Selectable value;
	private final Selectable begin;
	private final Selectable end;

	public BetweenPredicate(Selectable value, Selectable begin, Selectable end) {
		this.value = value;
		this.begin = begin;
		this.end = end;
	}

	public Selectable getValue() {
		return value;
	}


	public Selectable getEnd() {
		return end;
	}

	public String getSql() {
		return value + (isNot() ? " NOT BETWEEN " : " BETWEEN ") + begin + " AND " + end;
	}

	/**
	 * All three operands are cloned with the same tableMap so they stay consistent. cloneWhereNode
	 * then copies the base-class state onto the copy.
	 */
	public WhereNode deepClone(Map tableMap) {
		BetweenPredicate b = new BetweenPredicate(clone(value, tableMap), clone(begin, tableMap), clone(end, tableMap));
		cloneWhereNode(b);
		return b;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitBetweenPredicate(this);
	}
}
