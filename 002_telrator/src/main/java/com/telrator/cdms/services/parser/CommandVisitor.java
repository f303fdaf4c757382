package com.telrator.cdms.services.parser;

/**
 * Visits a parsed statement by its kind.
 */
public abstract class CommandVisitor {
	/**
	 * There is one method per statement kind that calls back; the DDL statements here call none.
	 */
	public abstract void visitSelect(Select select);

	public abstract void visitNonJoinQueryExpression(NonJoinQueryExpression query);

	public abstract void visitInsert(Insert insert);

	public abstract void visitUpdate(Update update);

	public abstract void visitDelete(Delete delete);

	public abstract void visitMerge(Merge merge);
}
