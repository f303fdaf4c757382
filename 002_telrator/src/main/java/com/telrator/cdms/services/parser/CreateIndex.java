package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * CREATE [OR REPLACE] [UNIQUE] INDEX name ON table (columns [ASC | DESC]).
 */
public class CreateIndex extends DdlStatement implements IndexDDL {
	private Table table;
	private boolean replace;
	private boolean unique;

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

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}
	/**
	 * These are the name parts, joined with dots when printed. A null name prints no name.
	 */
	private String[] name;
	private final List<Column> columns = new ArrayList<Column>();
	/**
	 * This runs parallel to columns: entry i is the order of column i.
	 */
	private final List<Boolean> ascending = new ArrayList<Boolean>();

	public void setName(String[] name) {
		this.name = name;
	}

	public String[] getName() {
		return name;
	}

	public void addColumn(Column c) {
		// Columns are ascending unless stated.
		addColumn(c, true);
	}

	public void addColumn(Column c, boolean asc) {
		columns.add(c);
		ascending.add(Boolean.valueOf(asc));
	}

	/**
	 * Add only through addColumn, so that ascending stays in step with this list.
	 */
	public List<Column> getColumns() {
		return columns;
	}

	public boolean isAscending(int i) {
		return ascending.get(i).booleanValue();
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder(replace ? "CREATE OR REPLACE " : "CREATE ");
		if (unique) {
			buf.append("UNIQUE ");
		}
		buf.append("INDEX ");
		if (name != null) {
			for (int i = 0; i < name.length; i++) {
				buf.append(i == 0 ? "" : ".").append(ParserUtil.convert(name[i]));
			}
		}
		// table must be set before getSql, or this throws.
		buf.append(" ON ").append(table.getFullName()).append(" (");
		for (int i = 0; i < columns.size(); i++) {
			// Ascending is the default and prints nothing; only DESC is written.
			buf.append(i == 0 ? "" : ", ").append(columns.get(i)).append(isAscending(i) ? "" : " DESC");
		}
		return buf.append(')').toString();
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
