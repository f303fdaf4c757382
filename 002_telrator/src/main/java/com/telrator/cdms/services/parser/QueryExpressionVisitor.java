package com.telrator.cdms.services.parser;

/**
 * Visits a query by its kind: a single SELECT or a set operation of two queries.
 */
public abstract class QueryExpressionVisitor {
	/**
	 * Select.accept calls this for a single SELECT; no other shown query type calls it.
	 */
	public abstract void visitSelect(Select select);

	public abstract void visitNonJoinQueryExpression(NonJoinQueryExpression query);
}
