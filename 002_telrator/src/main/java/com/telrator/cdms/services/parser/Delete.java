/*
 * Parsed DELETE statement. It holds a target table, an optional WHERE condition, an optional
 * options map, an optional composite-view query, parse position and an explain flag. toString
 * rebuilds SQL text from these parts, and cloneCommand deep-copies them so the copied WHERE is
 * tied to the copied table. resolve passes the statement to a Resolver once. hasFromClauseCursor
 * searches subqueries inside the WHERE condition for cursor use.
 */
package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Delete implements IUDCommand {
	static final long serialVersionUID = 6246502957456174005L;

	private static final String DELETE_FROM = "DELETE FROM "; //$NON-NLS-1$

	private static final String WHERE = "\nWHERE "; //$NON-NLS-1$

	/** The where node. */
	private WhereNode wherenode;

	/** The table. */
	private Table table;

	/** resolved. */
	public boolean resolved = false;

	private QueryExpression compositeView;

	private Map options;

	/** parsed column number. */
	private int parsedColumnNumber;

	/** parsed line number. */
	private int parsedLineNumber;

	/** isExplain. */
	private boolean isExplain = false;

	void setCompositeView(QueryExpression query) {
		compositeView = query;
	}

	public QueryExpression getCompositeView() {
		return compositeView;
	}

	public boolean hasCompositeView() {
		return compositeView != null;
	}

	public void setTable(Table table) {
		this.table = table;
		// The table is dereferenced right away, so passing null throws NullPointerException.
		table.deleteParent();
	}

	public Table getTable() {
		return table;
	}

	public void setWherenode(WhereNode wherenode) {
		this.wherenode = wherenode;
	}

	public WhereNode getWherenode() {
		return wherenode;
	}

	public boolean hasWhereNode() {
		return wherenode != null;
	}

	public String getSql() {
		return toString();
	}

	/**
	 * Without options this gives "DELETE FROM " + table SQL + "\nWHERE " + condition SQL. With
	 * options {a=1} it gives "DELETE { OPTION a=1 } FROM ...", where the key and value are first
	 * passed through ParserUtil.convert.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		if (hasOptions()) {
			buffer.append("DELETE { OPTION ");
			optionToString(buffer, options);
			buffer.append(" } FROM ");
		} else {
			buffer.append(DELETE_FROM);
		}
		buffer.append(table.getSql());
		if (hasWhereNode()) {
			buffer.append(WHERE);
			buffer.append(wherenode.getSql());
		}

		return buffer.toString();
	}

	public void resolve(Resolver resolver) throws CompositeException {
		// A second resolve on a statement already marked resolved throws ParserException instead
		// of resolving again.
		if (resolved) {
			throw new ParserException(2901050);
		}
		resolver.resolve(this);
	}

	public boolean isResolved() {
		return resolved;
	}

	public String viewConstructable() {
		return "DELETE statments may not be views"; //$NON-NLS-1$
	}

	public String compositeProcedureConstructable() {
		return "DELETE statements may not be stored procedures"; //$NON-NLS-1$
	}

	public Command cloneCommand() {
		Delete delete = new Delete();
		delete.setTable((Table) getTable().cloneTableRef());
		delete.resolved = isResolved();
		// Maps the original table to its clone. deepClone receives this map, so the copied
		// condition can be matched to the new table rather than the old one.
		Map tableMap = new HashMap();
		tableMap.put(getTable(), delete.getTable());
		if (hasWhereNode()) {
			delete.setWherenode(getWherenode().deepClone(tableMap));
		}
		if (hasOptions()) {
			// Copies the options into a new LinkedHashMap, so the clone and the original never
			// share the same map.
			delete.setOptions(new LinkedHashMap(getOptions()));
		}
		if (hasCompositeView()) {
			Command command = getCompositeView().cloneCommand();
			delete.setCompositeView((QueryExpression) command);
		}

		return delete;
	}

	public Map getOptions() {
		return options;
	}

	public void setOptions(Map map) {
		this.options = map;
	}

	public boolean hasOptions() {
		// An empty options map counts as no options, so toString falls back to the plain DELETE
		// FROM form.
		return options != null && options.size() > 0;
	}

	/**
	 * Appends key=value pairs separated by ", ", with each key and value passed through
	 * ParserUtil.convert. Keys and values must be Strings, or the casts throw ClassCastException.
	 */
	private static String optionToString(StringBuffer buffer, Map options) {

		Iterator iterator = options.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object key = entry.getKey();
			Object value = entry.getValue();
			key = ParserUtil.convert((String) key);
			value = ParserUtil.convert((String) value);

			buffer.append(key);
			buffer.append('=');
			buffer.append(value);
			if (iterator.hasNext()) {
				buffer.append(", ");
			}
		}
		return null;
	}

	public final boolean isSearchCondition() {
		return false;
	}

	public final boolean isSelectable() {
		return false;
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

	public boolean isCommand() {
		return true;
	}

	/**
	 * This method will return true if where clause contains an element which in turn refers to a cursor
	 * 
	 * @return true if a part of where clause refers to a cursor, otherwise false
	 */
	public boolean hasFromClauseCursor() {
		if (hasWhereNode()) {
			// A one-element array serves as a mutable flag, because the anonymous visitor can
			// capture only effectively final locals.
			final Boolean[] b = { Boolean.FALSE };
			SelectableVisitor sVisitor = new SelectableVisitor() {
			};
			// This where-node visitor ignores DML subcommands. For SELECT and set-operation
			// subqueries, it first recurses into WITH elements and stops as soon as the flag is
			// set, then asks the query itself whether it has a cursor.
			sVisitor.setDefaultWhereNodeVisitor(new CommandVisitor() {

				public void visitDelete(Delete delete) {
				}

				public void visitUpdate(Update update) {
				}

				@Override
				public void visitMerge(Merge merge) {
					
				}
				
				public void visitSelect(Select select) {
					if (select.hasWith()) {
						for (Iterator it = select.getWithList().iterator(); it.hasNext();) {
							((WithElement) it.next()).getExpression().accept(this);
							if (b[0]) {
								return;
							}
						}
					}
					if (select.hasFromClauseCursor()) {
						b[0] = Boolean.TRUE;
					}
				}

				public void visitInsert(Insert insert) {
				}

				public void visitNonJoinQueryExpression(NonJoinQueryExpression query) {
					if (query.hasWith()) {
						for (Iterator it = query.getWithList().iterator(); it.hasNext();) {
							((WithElement) it.next()).getExpression().accept(this);
							if (b[0]) {
								return;
							}
						}
					}
					if (query.hasFromClauseCursor()) {
						b[0] = Boolean.TRUE;
					}
				}
			});
			if (hasWhereNode()) {
				sVisitor.getWhereVisitor().visit(getWherenode());
			}
			return b[0];
		}
		return false;
	}

	public void accept(CommandVisitor v) {
		v.visitDelete(this);
	}

	public boolean isExplain() {
		return isExplain;
	}

	public void setIsExplain(boolean isExplain) {
		this.isExplain = isExplain;
	}
}
