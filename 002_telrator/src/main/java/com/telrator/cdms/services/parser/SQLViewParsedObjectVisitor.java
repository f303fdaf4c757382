package com.telrator.cdms.services.parser;

/**
 * Visits the parts of a view definition: the tables and the selected items.
 */
public interface SQLViewParsedObjectVisitor {
	void visit(DerivedTable table);

	void visit(JsonTable table);

	/**
	 * Table and StoredProcedure have no overload of their own, so their accept calls arrive here.
	 */
	void visit(TableRef table);

	void visit(Selectable selectable);
}
