package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * value [NOT] IN (v1, v2, ...) or value [NOT] IN (subquery).
 */
public class InPredicate extends WhereNode {
	private Selectable value;
	private final List<Selectable> valueList = new ArrayList<Selectable>();
	private QueryExpression subquery;

	public Selectable getValue() {
		return value;
	}

	public void setValue(Selectable value) {
		this.value = value;
	}

	public void addValueList(Selectable s) {
		valueList.add(s);
	}

	/**
	 * Later values shift left; index must lie within the list.
	 */
	public void removeValueListAt(int index) {
		valueList.remove(index);
	}

	public Selectable[] getValueList() {
		// Returns a new array, so changing it leaves the list as it is.
		return valueList.toArray(new Selectable[valueList.size()]);
	}

	public boolean hasSubquery() {
		return subquery != null;
	}

	public QueryExpression getSubquery() {
		return subquery;
	}

	public void setSubquery(QueryExpression subquery) {
		this.subquery = subquery;
	}

	public String getSql() {
		StringBuilder b = new StringBuilder();
		b.append(value).append(isNot() ? " NOT IN (" : " IN (");
		// When a subquery is set, it is printed in place of the value list.
		if (hasSubquery()) {
			b.append(subquery.getSql());
		} else {
			for (int i = 0; i < valueList.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(valueList.get(i));
			}
		}
		return b.append(')').toString();
	}

	public WhereNode deepClone(Map tableMap) {
		InPredicate p = new InPredicate();
		// The value list is cloned even when a subquery is set, so the copy keeps both.
		p.setValue(clone(value, tableMap));
		for (Selectable s : valueList) {
			p.addValueList(clone(s, tableMap));
		}
		if (hasSubquery()) {
			// The subquery is cloned with the table map, so its columns follow the cloned tables.
			p.setSubquery(subquery.cloneQueryExpression(tableMap));
		}
		cloneWhereNode(p);
		return p;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitInPredicate(this);
	}
}
