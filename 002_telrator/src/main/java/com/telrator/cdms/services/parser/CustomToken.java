package com.telrator.cdms.services.parser;

import antlr.CommonHiddenStreamToken;

/**
 * The token class of the SQL lexers. A slashed name (/a/b/c) is one token; it keeps the name
 * parts and the column at which each part starts.
 */
public class CustomToken extends CommonHiddenStreamToken {
	private String[] array;
	/**
	 * Entry i is the column at which name part i starts.
	 */
	private Integer[] lastColumn;

	public String[] getArray() {
		return array;
	}

	public void setArray(String[] array) {
		this.array = array;
	}

	public void setLastColumn(Integer[] lastColumn) {
		this.lastColumn = lastColumn;
	}

	/**
	 * @return the column of part i of the name, or the token's column when it has no parts
	 */
	public int getLastColumn(int i) {
		// With no positions, or past the last one, the token's own column is returned. A negative
		// index still throws.
		if (lastColumn == null || i >= lastColumn.length) {
			return getColumn();
		}
		return lastColumn[i].intValue();
	}
}
