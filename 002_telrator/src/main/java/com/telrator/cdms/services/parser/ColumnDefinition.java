package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * A column of CREATE TABLE: name type [DEFAULT value] [NOT NULL] [PRIMARY KEY | UNIQUE].
 */
public class ColumnDefinition extends TableElement {
	private String name;
	private DataType datatype;
	private Literal defaultValue;
	private boolean notNull;
	private boolean primaryKey;
	private boolean unique;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public void setDatatype(DataType datatype) {
		this.datatype = datatype;
	}

	public Literal getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(Literal defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setNotNull(boolean notNull) {
		this.notNull = notNull;
	}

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

	public String getSql() {
		// The order is name, type, DEFAULT, NOT NULL, then the key option, as in CREATE TABLE.
		StringBuilder buf = new StringBuilder(ParserUtil.convert(name)).append(' ').append(ParserUtil.getBestDataTypeName(datatype));
		if (defaultValue != null) {
			buf.append(" DEFAULT ").append(defaultValue);
		}
		if (notNull) {
			buf.append(" NOT NULL");
		}
		// PRIMARY KEY takes precedence: when both flags are set, UNIQUE is not printed.
		if (primaryKey) {
			buf.append(" PRIMARY KEY");
		} else if (unique) {
			buf.append(" UNIQUE");
		}
		return buf.toString();
	}
}
