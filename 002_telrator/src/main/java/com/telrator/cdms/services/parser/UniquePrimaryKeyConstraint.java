package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * [CONSTRAINT name] PRIMARY KEY (columns) | UNIQUE (columns).
 */
public class UniquePrimaryKeyConstraint extends TableConstraint {
	private boolean primaryKey;
	private boolean unique;
	private final List<String> columns = new ArrayList<String>();

	public boolean isPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(boolean primaryKey) {
		this.primaryKey = primaryKey;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	public void addColumn(String column) {
		columns.add(column);
	}

	public List<String> getColumns() {
		return columns;
	}

	/**
	 * Any kind other than primary key prints as UNIQUE, and the unique flag is not read. Example:
	 * name pk with columns a, b gives CONSTRAINT pk PRIMARY KEY (a, b). Without a name there is no
	 * leading space. Columns pass through ParserUtil.convert.
	 */
	public String getSql() {
		StringBuilder buf = new StringBuilder(super.getSql());
		buf.append(buf.length() > 0 ? " " : "").append(primaryKey ? "PRIMARY KEY (" : "UNIQUE (");
		for (int i = 0; i < columns.size(); i++) {
			buf.append(i == 0 ? "" : ", ").append(ParserUtil.convert(columns.get(i)));
		}
		return buf.append(')').toString();
	}
}
