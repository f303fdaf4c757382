package com.telrator.cdms.services.parser;

/**
 * A table constraint of CREATE TABLE: [CONSTRAINT name] followed by its kind.
 */
public class TableConstraint extends TableElement {
	private String constraintName;


	public void setConstraintName(String constraintName) {
		this.constraintName = constraintName;
	}

	/**
	 * Empty when unnamed. Subclasses add a space only when this is non-empty.
	 */
	public String getSql() {
		return constraintName == null ? "" : "CONSTRAINT " + ParserUtil.convert(constraintName);
	}
}
