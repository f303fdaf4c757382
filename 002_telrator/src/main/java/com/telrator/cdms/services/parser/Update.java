package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * UPDATE table SET column = value, ... [WHERE condition].
 */
public class Update implements IUDCommand {
	private Table table;
	private Map options;
	private boolean isExplain;
	boolean resolved;
	private int parsedColumnNumber;
	private int parsedLineNumber;
	/**
	 * columns and values are parallel lists. addColumn is their only writer and keeps index i of
	 * both together.
	 */
	private final List<Column> columns = new ArrayList<Column>();
	private final List<Selectable> values = new ArrayList<Selectable>();
	private WhereNode wherenode;
	private QueryExpression compositeView;

	public void addColumn(Column c, Selectable value) {
		columns.add(c);
		values.add(value);
	}

	public int getColumnSize() {
		return columns.size();
	}

	public Column getColumn(int i) {
		return columns.get(i);
	}

	public Selectable getValue(int i) {
		return values.get(i);
	}

	public WhereNode getWherenode() {
		return wherenode;
	}

	public void setWherenode(WhereNode wherenode) {
		this.wherenode = wherenode;
	}

	public boolean hasWhereNode() {
		return wherenode != null;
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

	public String getSql() {
		// table must be set before this is called. The pairs are written in the order they were
		// added, as "SET a = 1, b = 2".
		StringBuilder b = new StringBuilder("UPDATE ").append(table.getSql()).append("\nSET ");
		for (int i = 0; i < columns.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(columns.get(i)).append(" = ").append(values.get(i));
		}
		if (hasWhereNode()) {
			b.append("\nWHERE ").append(wherenode.getSql());
		}
		return b.toString();
	}

	/**
	 * A second call throws. Only the target table is resolved here, not the SET values or the
	 * WHERE condition.
	 */
	public void resolve(Resolver resolver) throws CompositeException {
		if (resolved) {
			throw new ParserException(2901050);
		}
		table.resolve(resolver);
		resolved = true;
	}

	public String viewConstructable() {
		return "UPDATE statements may not be views"; //$NON-NLS-1$
	}

	public String compositeProcedureConstructable() {
		return "UPDATE statements may not be stored procedures"; //$NON-NLS-1$
	}

	public boolean hasFromClauseCursor() {
		return false;
	}

	public Command cloneCommand() {
		Update update = new Update();
		// One map is passed to every clone so that table references in the columns, values and
		// condition can be matched to the cloned table.
		Map tableMap = new LinkedHashMap();
		update.setTable((Table) table.cloneTableRef(tableMap));
		for (int i = 0; i < columns.size(); i++) {
			update.addColumn((Column) columns.get(i).cloneSelectable(tableMap), values.get(i).cloneSelectable(tableMap));
		}
		if (hasWhereNode()) {
			update.setWherenode(wherenode.deepClone(tableMap));
		}
		if (hasCompositeView()) {
			// The view is cloned on its own, without the table map.
			update.setCompositeView((QueryExpression) compositeView.cloneCommand());
		}
		if (hasOptions()) {
			// A new map holding the same entries; keys and values are shared with this update.
			update.setOptions(new LinkedHashMap(options));
		}
		update.setIsExplain(isExplain());
		// The copy keeps the resolved state, so calling resolve on a clone of a resolved update
		// throws.
		update.resolved = resolved;
		return update;
	}

	public void accept(CommandVisitor v) {
		v.visitUpdate(this);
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
