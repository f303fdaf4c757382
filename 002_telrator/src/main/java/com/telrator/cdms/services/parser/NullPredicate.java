package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * value IS [NOT] NULL.
 */
public class NullPredicate extends WhereNode {
	private Selectable value;

	public Selectable getValue() {
		return value;
	}

	public void setValue(Selectable value) {
		this.value = value;
	}

	/**
	 * For example "x IS NOT NULL", with value written through its toString.
	 */
	public String getSql() {
		return value + (isNot() ? " IS NOT NULL" : " IS NULL");
	}

	public WhereNode deepClone(Map tableMap) {
		NullPredicate n = new NullPredicate();
		// The value is cloned against the same table map as the rest of the clone.
		n.setValue(clone(value, tableMap));
		cloneWhereNode(n);
		return n;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitNullPredicate(this);
	}
}
