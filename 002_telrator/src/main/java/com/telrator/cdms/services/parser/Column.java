package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

import java.util.Map;

/**
 * A column reference: [[[catalog.]schema.]table.]name, /path/table.name, or * for all columns.
 * Once resolved it knows the table it belongs to and its type.
 */
public class Column extends Selectable {
	private final String name;
	private String alias;
	private final String table;
	private final String schema;
	private final String catalog;
	private final String[] slashedTable;
	private TableRef tableRef;
	private DataType dataType;

	public Column(String name) {
		this(name, null, null, null, null);
	}

	public Column(String name, String alias, String table) {
		this(name, alias, table, null, null);
	}

	public Column(String name, String alias, String table, String schema, String catalog) {
		this.name = name;
		this.alias = alias;
		this.table = table;
		this.schema = schema;
		this.catalog = catalog;
		this.slashedTable = null;
	}

	/**
	 * A column of the given table, qualified by the table's alias or else its name.
	 */
	public Column(String name, String alias, TableRef tableRef) {
		// The qualifier is the table's alias when it has one, else its name. A null table ref
		// leaves the column unqualified.
		this(name, alias, tableRef == null ? null : tableRef.hasAlias() ? tableRef.getAlias() : tableRef.getName());
		this.tableRef = tableRef;
	}

	/**
	 * A column of the table named by a slashed path.
	 */
	public Column(String[] slashedTable, String name) {
		this.name = name;
		// The last path part is the qualifier, so the array must not be empty.
		this.table = slashedTable[slashedTable.length - 1];
		this.schema = null;
		this.catalog = null;
		this.slashedTable = slashedTable;
	}

	public String getName() {
		return name;
	}

	public String getTable() {
		return table;
	}

	public boolean hasTable() {
		// An empty qualifier counts as none.
		return table != null && table.length() > 0;
	}

	public String getSchema() {
		return schema;
	}

	public String getCatalog() {
		return catalog;
	}


	public TableRef getTableRef() {
		return tableRef;
	}

	public void setTableRef(TableRef tableRef) {
		this.tableRef = tableRef;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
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
		// Simple means only that there is no table qualifier, whatever the schema or catalog.
		return !hasTable();
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		// Only the bare names are compared; qualifiers are ignored. A null name throws.
		return isCaseSensitive ? name.equals(o.getName()) : name.equalsIgnoreCase(o.getName());
	}

	public boolean equals(Selectable s) {
		// The columns must print alike. If this column is bound, both must be bound to the very
		// same table object; an unbound column matches on text alone.
		return s instanceof Column && toString().equals(s.toString())
				&& (tableRef == null || tableRef == ((Column) s).tableRef);
	}

	public Selectable cloneSelectable() {
		return cloneSelectable((Map) null);
	}

	public Selectable cloneSelectable(Map tableMap) {
		// Rebuilds through the constructor the column was made with, so the copy prints the same.
		Column c = slashedTable != null ? new Column(slashedTable, name) : new Column(name, alias, table, schema, catalog);
		cloneSelectable(c);
		c.setDataType(dataType);
		TableRef t = tableRef;
		// When the table is cloned too, the copy points at the cloned table; otherwise it shares
		// the original.
		if (tableMap != null && tableMap.containsKey(t)) {
			t = (TableRef) tableMap.get(t);
		}
		c.setTableRef(t);
		return c;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.visitColumn(this);
	}

	/**
	 * Finds the table of the column among the tables in scope: the one whose alias or name is the
	 * column's qualifier, or the only table when the column has none. * resolves to itself.
	 */
	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		// A column that is already bound is never rebound.
		if (tableRef == null) {
			for (int i = 0; i < scopeSize; i++) {
				TableRef t = scope[i];
				// Qualifiers match the table's alias or name, ignoring case. An unqualified column
				// binds only when exactly one table is in scope; otherwise it stays unbound.
				if (hasTable() ? table.equalsIgnoreCase(t.hasAlias() ? t.getAlias() : t.getName()) : scopeSize == 1) {
					tableRef = t;
					break;
				}
			}
		}
		// There is always one result, this column, even when no table matched.
		return new Selectable[] {this};
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		if (slashedTable != null) {
			b.append(ParserUtil.toPath(slashedTable)).append('.');
		} else {
			if (catalog != null && catalog.length() > 0) {
				b.append(ParserUtil.convert(catalog)).append('.');
			}
			if (schema != null && schema.length() > 0) {
				b.append(ParserUtil.convert(schema)).append('.');
			}
			if (hasTable()) {
				b.append(ParserUtil.convert(table)).append('.');
			}
		}
		// * is appended as is rather than passed through convert.
		return b.append("*".equals(name) ? "*" : ParserUtil.convert(name)).toString();
	}
}
