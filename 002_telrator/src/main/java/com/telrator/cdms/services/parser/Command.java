package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * A parsed statement: a query, a data change or a DDL statement.
 */
public interface Command extends ParsedObject {
	String getSql();

	/**
	 * The DDL statements in this package throw when resolved a second time.
	 */
	void resolve(Resolver resolver) throws CompositeException;

	boolean isResolved();

	/**
	 * @return null when the statement may be a view, else the reason why not
	 */
	String viewConstructable();

	String compositeProcedureConstructable();

	/**
	 * May return null; the DDL statements in this package do.
	 */
	Command cloneCommand();

	boolean hasFromClauseCursor();

	void accept(CommandVisitor v);
}
