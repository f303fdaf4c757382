package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * CREATE [OR REPLACE] VIEW name [(columns)] AS query.
 */
public class CreateView extends DdlStatement {
	private String name;
	private QueryExpression query;
	private boolean replace;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public QueryExpression getQuery() {
		return query;
	}

	public void setQuery(QueryExpression query) {
		this.query = query;
	}

	public boolean isReplace() {
		return replace;
	}

	public void setReplace(boolean replace) {
		this.replace = replace;
	}
	private final List<String> columnNames = new ArrayList<String>();

	public void addColumnName(String columnName) {
		columnNames.add(columnName);
	}

	public List<String> getColumnNames() {
		return columnNames;
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder(replace ? "CREATE OR REPLACE VIEW " : "CREATE VIEW ");
		buf.append(ParserUtil.convert(name));
		// An empty column list is left out entirely, parentheses included.
		if (!columnNames.isEmpty()) {
			buf.append(" (");
			for (int i = 0; i < columnNames.size(); i++) {
				buf.append(i == 0 ? "" : ", ").append(ParserUtil.convert(columnNames.get(i)));
			}
			buf.append(')');
		}
		// query must be set before getSql, or this throws.
		return buf.append(" AS ").append(query.getSql()).toString();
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
