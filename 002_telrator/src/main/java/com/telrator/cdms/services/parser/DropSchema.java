package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * DROP SCHEMA [IF EXISTS] [catalog.]schema [CASCADE | RESTRICT].
 */
public class DropSchema extends DropStatement {
	private String catalog;
	private String schema;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder("DROP SCHEMA ");
		if (isIfExists()) {
			buf.append("IF EXISTS ");
		}
		// A null catalog leaves the schema unqualified.
		if (catalog != null) {
			buf.append(ParserUtil.convert(catalog)).append('.');
		}
		buf.append(ParserUtil.convert(schema));
		// CASCADE takes precedence when both flags are set. With neither set, no option is
		// printed.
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
