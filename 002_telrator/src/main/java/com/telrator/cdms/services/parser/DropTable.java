package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * DROP TABLE [IF EXISTS] table [CASCADE | RESTRICT].
 */
public class DropTable extends DropStatement {
	private Table table;

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder("DROP TABLE ");
		if (isIfExists()) {
			buf.append("IF EXISTS ");
		}
		// table must be set before getSql, or this throws.
		buf.append(table.getFullName());
		// CASCADE takes precedence over RESTRICT; with neither set, no option is printed.
		if (isCascade()) {
			buf.append(" CASCADE");
		} else if (isRestrict()) {
			buf.append(" RESTRICT");
		}
		return buf.toString();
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
