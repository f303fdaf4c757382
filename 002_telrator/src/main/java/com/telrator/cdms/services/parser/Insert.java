package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * INSERT INTO table [(columns)] VALUES (...), ... | query | DEFAULT VALUES.
 */
public class Insert implements IUDCommand {
	private Table table;
	private Map options;
	private boolean isExplain;
	boolean resolved;
	private int parsedColumnNumber;
	private int parsedLineNumber;
	private final List<Column> columns = new ArrayList<Column>();
	private final List<List<Selectable>> values = new ArrayList<List<Selectable>>();
	private QueryExpression queryExpression;
	private QueryExpression compositeView;
	private boolean hasDefaultValuesClause;

	public void addColumn(Column c) {
		columns.add(c);
	}

	public List<Column> getColumns() {
		return columns;
	}

	public boolean hasColumns() {
		return !columns.isEmpty();
	}

	/**
	 * Starts a new row of the VALUES list; addValue adds to the last row started.
	 */
	public void addColumnRowValue() {
		values.add(new ArrayList<Selectable>());
	}

	/**
	 * Precondition: addColumnRowValue must have been called first, or values.get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	public void addValue(Selectable s) {
		values.get(values.size() - 1).add(s);
	}

	public List<List<Selectable>> getValues() {
		return values;
	}

	public QueryExpression getQueryExpression() {
		return queryExpression;
	}

	public void setQueryExpression(QueryExpression queryExpression) {
		this.queryExpression = queryExpression;
	}

	public boolean hasQueryExpression() {
		return queryExpression != null;
	}

	void setCompositeView(QueryExpression query) {
		compositeView = query;
	}

	public QueryExpression getCompositeView() {
		return compositeView;
	}

	public boolean hasCompositeView() {
		return compositeView != null;
	}

	public boolean isHasDefaultValuesClause() {
		return hasDefaultValuesClause;
	}

	public void setHasDefaultValuesClause(boolean hasDefaultValuesClause) {
		this.hasDefaultValuesClause = hasDefaultValuesClause;
	}

	/**
	 * Example: table t, columns a and b, rows (1, 2) and (3, 4) give "INSERT INTO t (a, b)\nVALUES
	 * (1, 2), (3, 4)". With no query, no DEFAULT VALUES and no rows, the statement ends in "VALUES
	 * ".
	 */
	public String getSql() {
		StringBuilder b = new StringBuilder("INSERT INTO ").append(table.getSql());
		if (hasColumns()) {
			b.append(" (");
			for (int i = 0; i < columns.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(columns.get(i));
			}
			b.append(')');
		}
		if (hasQueryExpression()) {
			b.append('\n').append(queryExpression.getSql());
		} else if (hasDefaultValuesClause) {
			b.append(" DEFAULT VALUES");
		} else {
			b.append("\nVALUES ");
			for (int i = 0; i < values.size(); i++) {
				b.append(i == 0 ? "(" : ", (");
				List<Selectable> row = values.get(i);
				for (int j = 0; j < row.size(); j++) {
					b.append(j == 0 ? "" : ", ").append(row.get(j));
				}
				b.append(')');
			}
		}
		return b.toString();
	}

	/**
	 * A statement resolves only once, and a second call throws. The flag is set only after the
	 * table and the query both resolve, so a failure leaves the statement unresolved.
	 */
	public void resolve(Resolver resolver) throws CompositeException {
		if (resolved) {
			throw new ParserException(2901050);
		}
		table.resolve(resolver);
		if (hasQueryExpression()) {
			queryExpression.resolve(resolver);
		}
		resolved = true;
	}

	public String viewConstructable() {
		return "INSERT statements may not be views"; //$NON-NLS-1$
	}

	public String compositeProcedureConstructable() {
		return "INSERT statements may not be stored procedures"; //$NON-NLS-1$
	}

	public boolean hasFromClauseCursor() {
		return hasQueryExpression() && queryExpression.hasFromClauseCursor();
	}

	/**
	 * One tableMap is passed to every clone below so that they all see the same table copies
	 * recorded in it.
	 */
	public Command cloneCommand() {
		Insert insert = new Insert();
		Map tableMap = new LinkedHashMap();
		insert.setTable((Table) table.cloneTableRef(tableMap));
		for (Column c : columns) {
			insert.addColumn((Column) c.cloneSelectable(tableMap));
		}
		for (List<Selectable> row : values) {
			insert.addColumnRowValue();
			for (Selectable s : row) {
				insert.addValue(s.cloneSelectable(tableMap));
			}
		}
		if (hasQueryExpression()) {
			insert.setQueryExpression(queryExpression.cloneQueryExpression(tableMap));
		}
		if (hasCompositeView()) {
			insert.setCompositeView((QueryExpression) compositeView.cloneCommand());
		}
		insert.setHasDefaultValuesClause(hasDefaultValuesClause);
		if (hasOptions()) {
			// The clone gets its own map with the same entries. A non-null but empty map becomes
			// null on the clone.
			insert.setOptions(new LinkedHashMap(options));
		}
		insert.setIsExplain(isExplain());
		// The resolved flag is copied, so a clone of a resolved statement cannot be resolved
		// again.
		insert.resolved = resolved;
		return insert;
	}

	public void accept(CommandVisitor v) {
		v.visitInsert(this);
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
