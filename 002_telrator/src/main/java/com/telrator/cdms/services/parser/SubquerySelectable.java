package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * A query used as a value: (SELECT ...).
 */
public class SubquerySelectable extends Selectable {
	private String alias;
	private final QueryExpression query;

	public SubquerySelectable(QueryExpression query) {
		this.query = query;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public boolean isNameSimple() {
		return false;
	}

	/**
	 * Names are the alias when one is set, else the full subquery SQL text.
	 */
	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Equal only for the same class and identical SQL text.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	/**
	 * The inner query is cloned with a fresh table map, apart from any outer clone.
	 */
	public Selectable cloneSelectable() {
		SubquerySelectable s = new SubquerySelectable(query.cloneQueryExpression(null));
		cloneSelectable(s);
		return s;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.visitScalarSubquery(this);
	}

	/**
	 * Returned as is; nothing inside the subquery is resolved here.
	 */
	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public QueryExpression getQuery() {
		return query;
	}

	public String getName() {
		return hasAlias() ? getAlias() : toString();
	}

	public DataType getDataType() {
		return null;
	}

	public String toString() {
		return "(" + query.getSql() + ")";
	}
}
