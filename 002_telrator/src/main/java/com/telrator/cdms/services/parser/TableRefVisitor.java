package com.telrator.cdms.services.parser;

/**
 * Walks the tables of a FROM clause. A joined table is walked into both sides.
 */
public abstract class TableRefVisitor {

	public void visit(TableRef tableRef) {
		tableRef.accept(this);
	}

	/**
	 * Pre-order: the join itself is visited first, then its left side, then its right.
	 */
	protected void traverseJoinedTable(JoinedTable joinedTable) {
		visitJoinedTable(joinedTable);
		visit(joinedTable.getLeft());
		visit(joinedTable.getRight());
	}

	/**
	 * These hooks do nothing by default; override only the ones needed.
	 */
	protected void visitJoinedTable(JoinedTable joinedTable) {
	}

	protected void visitTable(Table table) {
	}

	protected void visitStoredProcedure(StoredProcedure storedProcedure) {
	}

	protected void visitDerivedTable(DerivedTable dt) {
	}
}
