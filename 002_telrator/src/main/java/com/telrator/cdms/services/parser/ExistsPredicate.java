package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * EXISTS (subquery).
 */
public class ExistsPredicate extends WhereNode {
	private QueryExpression subquery;

	/**
	 * subquery must not be null, since getSql and deepClone both read it.
	 */
	public ExistsPredicate(QueryExpression subquery) {
		this.subquery = subquery;
	}

	public QueryExpression getSubquery() {
		return subquery;
	}

	public String getSql() {
		return notSql("EXISTS (" + subquery.getSql() + ")");
	}

	public WhereNode deepClone(Map tableMap) {
		// The subquery is cloned with the table map, so its columns point at the cloned tables.
		ExistsPredicate e = new ExistsPredicate(subquery.cloneQueryExpression(tableMap));
		cloneWhereNode(e);
		return e;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitExistsPredicate(this);
	}
}
