package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MERGE INTO table USING source ON condition WHEN [NOT] MATCHED [AND condition] THEN UPDATE |
 * DELETE | INSERT ...
 */
public class Merge implements IUDCommand {
	private Table table;
	private Map options;
	private boolean isExplain;
	boolean resolved;
	private int parsedColumnNumber;
	private int parsedLineNumber;
	private TableRef source;
	private WhereNode searchCondition;
	private final List<MatchedClause> matchedClauses = new ArrayList<MatchedClause>();

	/**
	 * One WHEN clause: its extra condition and what it does (an update, an insert or a delete).
	 */
	public static class MatchedClause {
		/**
		 * At most one of the insert and update clauses is set, and a clause with neither is a
		 * delete. The addMatched methods are what keep this rule.
		 */
		private final WhereNode searchCondition;
		private final Insert insertClause;
		private final Update updateClause;

		MatchedClause(WhereNode searchCondition, Insert insertClause, Update updateClause) {
			this.searchCondition = searchCondition;
			this.insertClause = insertClause;
			this.updateClause = updateClause;
		}

		public boolean hasSearchCondition() {
			return searchCondition != null;
		}

		public WhereNode getSearchCondition() {
			return searchCondition;
		}

		public boolean isInsert() {
			return insertClause != null;
		}

		public boolean isUpdate() {
			return updateClause != null;
		}

		public boolean isDelete() {
			return insertClause == null && updateClause == null;
		}

		public Insert getInsertClause() {
			return insertClause;
		}

		public Update getUpdateClause() {
			return updateClause;
		}
	}

	public TableRef getSource() {
		return source;
	}

	public void setSource(TableRef source) {
		this.source = source;
	}

	public WhereNode getSearchCondition() {
		return searchCondition;
	}

	public void setSearchCondition(WhereNode searchCondition) {
		this.searchCondition = searchCondition;
	}

	public void addMatchedClause(Insert insert, WhereNode condition) {
		matchedClauses.add(new MatchedClause(condition, insert, null));
	}

	public void addMatchedClause(Update update, WhereNode condition) {
		matchedClauses.add(new MatchedClause(condition, null, update));
	}

	public void addMatchedDeleteClause(WhereNode condition) {
		matchedClauses.add(new MatchedClause(condition, null, null));
	}

	public List<MatchedClause> getMatchedClauses() {
		return matchedClauses;
	}

	/**
	 * table, source and searchCondition must all be set, or this throws NullPointerException.
	 * Clauses are printed in the order they were added.
	 */
	public String getSql() {
		StringBuilder b = new StringBuilder("MERGE INTO ").append(table.getSql()).append("\nUSING ")
				.append(source.getSql()).append("\nON ").append(searchCondition.getSql());
		for (MatchedClause m : matchedClauses) {
			// Only insert clauses print as NOT MATCHED; update and delete clauses always print as
			// MATCHED.
			b.append(m.isInsert() ? "\nWHEN NOT MATCHED" : "\nWHEN MATCHED");
			if (m.hasSearchCondition()) {
				b.append(" AND ").append(m.getSearchCondition().getSql());
			}
			b.append(" THEN ");
			if (m.isDelete()) {
				b.append("DELETE");
			} else if (m.isUpdate()) {
				Update u = m.getUpdateClause();
				b.append("UPDATE SET ");
				for (int i = 0; i < u.getColumnSize(); i++) {
					b.append(i == 0 ? "" : ", ").append(u.getColumn(i)).append(" = ").append(u.getValue(i));
				}
			} else {
				Insert ins = m.getInsertClause();
				b.append("INSERT");
				if (ins.hasColumns()) {
					b.append(" (");
					for (int i = 0; i < ins.getColumns().size(); i++) {
						b.append(i == 0 ? "" : ", ").append(ins.getColumns().get(i));
					}
					b.append(')');
				}
				if (ins.isHasDefaultValuesClause()) {
					b.append(" DEFAULT VALUES");
				} else {
					for (List<Selectable> row : ins.getValues()) {
						b.append(" VALUES (");
						for (int j = 0; j < row.size(); j++) {
							b.append(j == 0 ? "" : ", ").append(row.get(j));
						}
						b.append(')');
					}
				}
			}
		}
		return b.toString();
	}

	/**
	 * Resolves only once, and a second call throws. The table resolves before the source. The flag
	 * is set only after both succeed.
	 */
	public void resolve(Resolver resolver) throws CompositeException {
		if (resolved) {
			throw new ParserException(2901050);
		}
		table.resolve(resolver);
		source.resolve(resolver);
		resolved = true;
	}

	public String viewConstructable() {
		return "MERGE statements may not be views"; //$NON-NLS-1$
	}

	public String compositeProcedureConstructable() {
		return "MERGE statements may not be stored procedures"; //$NON-NLS-1$
	}

	/**
	 * A MERGE never reports a FROM clause cursor.
	 */
	public boolean hasFromClauseCursor() {
		return false;
	}

	/**
	 * Always throws, so a MERGE can never be cloned.
	 */
	public Command cloneCommand() {
		throw new UnsupportedOperationException();
	}

	public void accept(CommandVisitor v) {
		v.visitMerge(this);
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public Map getOptions() {
		return options;
	}

	public void setOptions(Map map) {
		this.options = map;
	}

	/**
	 * A null map and an empty map both count as having no options.
	 */
	public boolean hasOptions() {
		return options != null && options.size() > 0;
	}

	public boolean isExplain() {
		return isExplain;
	}

	public void setIsExplain(boolean isExplain) {
		this.isExplain = isExplain;
	}

	public boolean isResolved() {
		return resolved;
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

	public final boolean isSearchCondition() {
		return false;
	}

	public final boolean isSelectable() {
		return false;
	}

	public boolean isCommand() {
		return true;
	}
}
