package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * A table given as an argument of a procedure: TABLE name.
 */
public class TableSelectable extends Selectable {
	private String alias;
	private final Table table;

	public TableSelectable(Table table) {
		this.table = table;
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

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	/**
	 * The table is cloned without a table map, so no original-to-copy pair is recorded.
	 */
	public Selectable cloneSelectable() {
		TableSelectable s = new TableSelectable((Table) table.cloneTableRef());
		cloneSelectable(s);
		return s;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public Table getTable() {
		return table;
	}

	/**
	 * The name is the plain table name, without alias or catalog. Two TABLE arguments for the same
	 * name compare equal by name.
	 */
	public String getName() {
		return table.getName();
	}

	public DataType getDataType() {
		return null;
	}

	/**
	 * Example: TABLE s.t x.
	 */
	public String toString() {
		return "TABLE " + table.getSql();
	}
}
