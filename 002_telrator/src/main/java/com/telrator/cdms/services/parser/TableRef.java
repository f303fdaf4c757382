package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.Map;

/**
 * An entry of a FROM clause: a table, a procedure call, a derived table or a join of these.
 */
public abstract class TableRef implements ParsedObject {
	private final String name;
	private String alias;
	private int aliasId;
	private int correlationId;
	private int parsedColumnNumber;
	private int parsedLineNumber;

	protected TableRef(String name) {
		this(name, null);
	}

	protected TableRef(String name, String alias) {
		this.name = name;
		this.alias = alias;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * An empty alias counts as none, so getSql and getDisplayName fall back to the name.
	 */
	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public int getAliasId() {
		return aliasId;
	}

	public void setAliasId(int aliasId) {
		this.aliasId = aliasId;
	}

	public int getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(int correlationId) {
		this.correlationId = correlationId;
	}

	public abstract String getDisplayName();

	public abstract String getFullName();

	public abstract String getSql();

	public abstract TableRef cloneTableRef();

	/**
	 * Table and StoredProcedure record this original against its copy when the map is non-null.
	 */
	public abstract TableRef cloneTableRef(Map withElements);

	abstract void resolve(Resolver r) throws CompositeException;

	public abstract void accept(TableRefVisitor v);

	public abstract void accept(SQLViewParsedObjectVisitor visitor);

	public String toString() {
		return getSql();
	}

	public int getParsedColumnNumber() {
		return parsedColumnNumber;
	}

	public int getParsedLineNumber() {
		return parsedLineNumber;
	}

	void setParsedColumnNumber(int parsedColumnNumber) {
		this.parsedColumnNumber = parsedColumnNumber;
	}

	void setParsedLineNumber(int parsedLineNumber) {
		this.parsedLineNumber = parsedLineNumber;
	}

	/**
	 * A table reference is never a selectable, a search condition or a command.
	 */
	public boolean isSelectable() {
		return false;
	}

	public boolean isSearchCondition() {
		return false;
	}

	public boolean isCommand() {
		return false;
	}
}
