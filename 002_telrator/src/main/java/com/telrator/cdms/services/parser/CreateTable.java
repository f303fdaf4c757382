package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * CREATE [OR REPLACE] [LOCAL TEMPORARY] TABLE table (elements) [ON COMMIT ...] | AS query.
 */
public class CreateTable extends DdlStatement {
	private Table table;
	private boolean replace;
	private QueryExpression query;

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public boolean isReplace() {
		return replace;
	}

	public void setReplace(boolean replace) {
		this.replace = replace;
	}

	public QueryExpression getQuery() {
		return query;
	}

	public void setQuery(QueryExpression query) {
		this.query = query;
	}

	private final List<TableElement> tableElements = new ArrayList<TableElement>();

	public void addTableElement(TableElement e) {
		tableElements.add(e);
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder(replace ? "CREATE OR REPLACE " : "CREATE ");
		// table must be set before getSql, since every branch reads it.
		if (table.isLocalTempTable()) {
			buf.append("LOCAL TEMPORARY ");
		}
		buf.append("TABLE ").append(table.getFullName());
		// With no elements, the parenthesised list is left out entirely, as for CREATE TABLE ...
		// AS query.
		if (!tableElements.isEmpty()) {
			buf.append(" (");
			for (int i = 0; i < tableElements.size(); i++) {
				buf.append(i == 0 ? "" : ", ").append(tableElements.get(i).getSql());
			}
			buf.append(')');
		}
		if (table.getCommitBehavior() != null) {
			// Any behaviour other than DELETE_ROWS prints PRESERVE ROWS.
			buf.append(table.getCommitBehavior() == Table.COMMIT_BEHAVIOR.DELETE_ROWS ? " ON COMMIT DELETE ROWS" : " ON COMMIT PRESERVE ROWS");
		}
		// The query comes last, after any ON COMMIT clause.
		if (query != null) {
			buf.append(" AS ").append(query.getSql());
		}
		return buf.toString();
	}

	public void resolve(Resolver resolver) throws CompositeException {
		// A statement is resolved only once; a second call throws.
		if (isResolved()) {
			throw new ParserException(2901050);
		}
		resolver.resolve(this);
	}

	public Command cloneCommand() {
		return null;
	}

	public void accept(CommandVisitor v) {
	}

	public String toString() {
		return getSql();
	}
}
