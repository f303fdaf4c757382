package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * A node of a search condition (WHERE, HAVING, ON, WHEN): an AND/OR of two conditions or a
 * predicate on values. Any node may be negated with NOT.
 */
public abstract class WhereNode implements ParsedObject {
	private int parsedColumnNumber;
	private int parsedLineNumber;
	private boolean not;

	public abstract String getSql();

	/**
	 * Copies the condition; tables found in tableMap are replaced by their mapped clones.
	 */
	public abstract WhereNode deepClone(Map tableMap);

	public abstract void accept(WhereNodeVisitor visitor);

	/**
	 * Toggles, so two NOTs cancel out.
	 */
	public void setNot() {
		not = !not;
	}

	public boolean isNot() {
		return not;
	}

	/**
	 * Subclasses call this from deepClone to carry over the NOT flag and the parse position.
	 */
	protected void cloneWhereNode(WhereNode clone) {
		clone.not = not;
		clone.parsedColumnNumber = parsedColumnNumber;
		clone.parsedLineNumber = parsedLineNumber;
	}

	/**
	 * A null operand stays null, and a null map gives a plain clone.
	 */
	protected static Selectable clone(Selectable s, Map tableMap) {
		if (s == null) {
			return null;
		}
		return tableMap == null ? s.cloneSelectable() : s.cloneSelectable(tableMap);
	}

	/**
	 * The parentheses make NOT cover the whole condition: "a = 1 OR b = 2" becomes "NOT (a = 1 OR
	 * b = 2)".
	 */
	protected String notSql(String sql) {
		return not ? "NOT (" + sql + ")" : sql;
	}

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

	public final boolean isSelectable() {
		return false;
	}

	public final boolean isSearchCondition() {
		return true;
	}

	public final boolean isCommand() {
		return false;
	}
}
