/*
 * Turns parsed FROM-clause table references back into SQL text by appending to a shared
 * PrintOptions object, which also tracks indentation. Joined tables recurse through visit on each
 * side. Search conditions go to a PrintWhereVisitor and derived-table queries to a
 * PrintQueryVisitor, both built over the same options, so all output lands in one buffer.
 */
package com.telrator.cdms.services.parser;

import java.util.Iterator;
import java.util.Set;

public class PrintTableRefVisitor extends TableRefVisitor {

	private PrintOptions options;
	private PrintWhereVisitor v;

	public PrintTableRefVisitor(PrintOptions options) {
		this.options = options;
		v = new PrintWhereVisitor(options);
	}

	/**
	 * Returns the whole text built up in options so far, not only this visitor's output.
	 */
	public String toString() {
		return options.toString();
	}

	private void append(char c) {
		options.append(c);
	}

	private void append(String s) {
		options.append(s);
	}

	private void append(WhereNode w) {
		v.visit(w);
	}

	private void indent(boolean newLine) {
		options.indent(newLine);
	}

	/**
	 * The left side prints on the current line and the right side on a new line one level deeper.
	 * Options print as { OPTION k=v, k2=v2 }, and the inserted flag puts commas only between
	 * pairs.
	 */
	protected void traverseJoinedTable(JoinedTable joinedTable) {
		visit(joinedTable.getLeft());
		append(" ");
		append(joinedTable.getJoinType());
		if (joinedTable.hasOptions()) {
			append(" { OPTION ");
			boolean inserted = false;
			// Each key and value is cast to String, so any other type throws ClassCastException.
			Set keyset = joinedTable.getOptions().keySet();
			for (Iterator iterator = keyset.iterator(); iterator.hasNext();) {
				if (inserted) {
					append(", ");
				} else {
					inserted = true;
				}
				Object key = iterator.next();
				append(ParserUtil.convert((String) key));
				append('=');
				append(ParserUtil.convert((String) joinedTable.getOptions().get(key)));
			}
			append(" }");
		}
		append(" JOIN ");
		options.increaseIndentation();
		indent(true);
		visit(joinedTable.getRight());
		options.decreaseIndentation();
		if (joinedTable.hasSearchCondition()) {
			indent(true);
			options.increaseIndentation();
			append("ON ");
			append(joinedTable.getSearchCondition());
			options.decreaseIndentation();
		}
	}

	protected void visitDerivedTable(DerivedTable dt) {
		PrintQueryVisitor v = new PrintQueryVisitor(options);
		append('(');
		dt.getQueryExpression().accept(v);
		append(") ");
		append(dt.getAlias());
	}

	/**
	 * A slashed name replaces the catalog.schema.name form. Null arguments leave empty slots, for
	 * example "p(1, , 3)".
	 */
	protected void visitStoredProcedure(StoredProcedure storedProcedure) {
		if (storedProcedure.hasSlashedName()) {
			append(ParserUtil.toPath(storedProcedure.getSlashedName()));
		} else {
			if (storedProcedure.hasCatalogString()) {
				append(ParserUtil.convert(storedProcedure.getCatalog()));
				append(".");
			}
			if (storedProcedure.hasSchemaString()) {
				append(ParserUtil.convert(storedProcedure.getSchema()));
				append(".");
			}
			append(ParserUtil.convert(storedProcedure.getName()));
		}
		append("(");
		Selectable[] args = storedProcedure.getArguments();
		for (int j = 0; j < args.length; j++) {
			if (j != 0) {
				append(", ");
			}
			if (args[j] != null) {
				append(args[j].toString());
			}
		}
		append(")");
		if (storedProcedure.hasAlias()) {
			append(" ");
			append(ParserUtil.convert(storedProcedure.getAlias()));
		}
	}

	/**
	 * A plain table prints its stored SQL text unchanged.
	 */
	protected void visitTable(Table table) {
		append(table.getSql());
	}

}
