package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * CREATE [OR REPLACE] SCHEMA [catalog.]schema [table definitions].
 */
public class CreateSchema extends DdlStatement {
	private String catalog;
	private String schema;
	private boolean replace;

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

	public boolean isReplace() {
		return replace;
	}

	public void setReplace(boolean replace) {
		this.replace = replace;
	}
	private final List<CreateTable> schemaElements = new ArrayList<CreateTable>();

	public void addSchemaElement(CreateTable table) {
		schemaElements.add(table);
	}

	public List<CreateTable> getSchemaElements() {
		return schemaElements;
	}

	public String getSql() {
		StringBuilder buf = new StringBuilder(replace ? "CREATE OR REPLACE SCHEMA " : "CREATE SCHEMA ");
		// A null catalog leaves the schema unqualified.
		if (catalog != null) {
			buf.append(ParserUtil.convert(catalog)).append('.');
		}
		buf.append(ParserUtil.convert(schema));
		// Table definitions follow the schema name, each after a single space, in the order they
		// were added.
		for (CreateTable t : schemaElements) {
			buf.append(' ').append(t.getSql());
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
