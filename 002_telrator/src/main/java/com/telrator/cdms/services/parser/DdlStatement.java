/*
 * Base class for parsed DDL commands. Its view and composite-procedure checks return a fixed
 * refusal message, and it reports itself as a command that is neither selectable nor a search
 * condition. Each statement records where it was parsed, whether it has been resolved, and whether
 * it targets a temp table. Statements can be chained through previous and next links, and
 * isInternalDDL walks that chain back to its head.
 */
package com.telrator.cdms.services.parser;

public abstract class DdlStatement implements Command {
	private int _parsedColumnNumber;

	private int _parsedLineNumber;

	private boolean _resolved = false;

	private boolean _tempTable;

	/**
	 * Previous and next links form a doubly linked chain of statements. The setters set only one
	 * side, so callers must link both directions themselves.
	 */
	private DdlStatement _previous;

	private DdlStatement _next;

	public DdlStatement() {

	}

	public final String compositeProcedureConstructable() {
		return "DDL statements cannot be used in a view.  Only a SELECT statement may be used"; //$NON-NLS-1$
	}

	@Override
    public boolean hasFromClauseCursor() {
		return false;
	}

	public final String viewConstructable() {
		return "DDL statements cannot be used in a view.  Only a SELECT statement may be used"; //$NON-NLS-1$
	}

	public boolean isSelectable() {
		return false;
	}

	public boolean isSearchCondition() {
		return false;
	}

	public boolean isCommand() {
		return true;
	}

	public int getParsedColumnNumber() {
		return _parsedColumnNumber;
	}

	public int getParsedLineNumber() {
		return _parsedLineNumber;
	}

	public void setParsedColumnNumber(int parsedColumnNumber) {
		_parsedColumnNumber = parsedColumnNumber;
	}

	public void setParsedLineNumber(int parsedLineNumber) {
		_parsedLineNumber = parsedLineNumber;
	}

	public boolean hasNext() {
		return _next != null;
	}

	public DdlStatement getNext() {
		return _next;
	}

	public void setNext(DdlStatement next) {
		_next = next;
	}

	public boolean hasPrevious() {
		return _previous != null;
	}

	public DdlStatement getPrevious() {
		return _previous;
	}

	public void setPrevious(DdlStatement previous) {
		_previous = previous;
	}

	public boolean isResolved() {
		return _resolved;
	}

	/**
	 * Package-private and one-way: once a statement is marked resolved, nothing here clears the
	 * flag.
	 */
	void setResolved() {
		_resolved = true;
	}

	public boolean isTempTable() {
		return _tempTable;
	}

	public void setTempTable(boolean tempTable) {
		_tempTable = tempTable;
	}

	/**
	 * Follows previous links to the first statement in the chain and tests whether it is a
	 * UseSource. For example, with UseSource <- A <- B, calling this on B visits A and then the
	 * UseSource, so it returns true. The argument must be non-null, and the previous links must
	 * not form a cycle, or the loop never ends.
	 */
	public static boolean isInternalDDL(DdlStatement ddlStatement) {
		DdlStatement current = ddlStatement;
		while (current.hasPrevious()) {
			current = current.getPrevious();
		}
		return current instanceof UseSource;
	}
}
