package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * (a, b) [NOT] IN ((1, 2), (3, 4)) or (a, b) [NOT] IN (subquery).
 */
public class MultiInPredicate extends WhereNode {
	private RowSelectable value;
	private final List<List<Selectable>> valueList = new ArrayList<List<Selectable>>();
	private QueryExpression subquery;

	/**
	 * Builds a new list from the row's items on each call, so changing the list does not change
	 * the predicate. The row value must be set first.
	 */
	public List<Selectable> getValue() {
		List<Selectable> list = new ArrayList<Selectable>();
		for (int i = 0; i < value.getValueCount(); i++) {
			list.add(value.getValue(i));
		}
		return list;
	}

	public void setValue(RowSelectable value) {
		this.value = value;
	}

	public void addAllValueList(List<List<Selectable>> rows) {
		valueList.addAll(rows);
	}

	public List<List<Selectable>> getValueList() {
		return valueList;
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
		// The row value is written through its toString.
		b.append(value).append(isNot() ? " NOT IN (" : " IN (");
		if (hasSubquery()) {
			b.append(subquery.getSql());
		} else {
			// Rows [[1, 2], [3, 4]] are written as "((1, 2), (3, 4))", with the closing ')' added
			// at the end. An empty list writes "IN ()".
			for (int i = 0; i < valueList.size(); i++) {
				b.append(i == 0 ? "(" : ", (");
				List<Selectable> row = valueList.get(i);
				for (int j = 0; j < row.size(); j++) {
					b.append(j == 0 ? "" : ", ").append(row.get(j));
				}
				b.append(')');
			}
		}
		return b.append(')').toString();
	}

	public WhereNode deepClone(Map tableMap) {
		MultiInPredicate p = new MultiInPredicate();
		p.setValue((RowSelectable) clone(value, tableMap));
		// Each row gets a new list, so the clone and the original share no row lists. All items
		// are cloned against the same table map.
		for (List<Selectable> row : valueList) {
			List<Selectable> copy = new ArrayList<Selectable>();
			for (Selectable s : row) {
				copy.add(clone(s, tableMap));
			}
			p.valueList.add(copy);
		}
		if (hasSubquery()) {
			p.setSubquery(subquery.cloneQueryExpression(tableMap));
		}
		cloneWhereNode(p);
		return p;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitMultiInPredicate(this);
	}
}
