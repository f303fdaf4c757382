package com.telrator.common.model;

import com.telrator.cdms.services.parser.BinaryWhereNode;
import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.JoinedTable;
import com.telrator.cdms.services.parser.LeafWhereNode;
import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.services.parser.WhereNode;
import com.telrator.data.DataType;
import com.telrator.data.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The model of one SELECT: its tables and procedures (FROM), the joins between them, and a grid
 * with a row per projection (expression, alias, output). Every change rebuilds the Select from
 * these parts and tells the query listeners the new text; WHERE, GROUP BY, HAVING and ORDER BY
 * are kept from the text the model was made of.
 */
public class SelectModel extends Model {

	/**
	 * Grid column order is 0 expression, 1 alias, 2 output; get, set and cellType use these
	 * indexes.
	 */
	static final String[] COLUMN_KEYS = { "model.grid.field", "model.grid.alias", "model.grid.output" };
	static final String[] COLUMN_NAMES = { "Field", "Alias", "Output" };

	static final String OPTION_FORCE_DISK = "FORCE_DISK";
	static final String OPTION_STRICT = "STRICT";
	static final String OPTION_CASE_SENSITIVE = "CASE_SENSITIVE";
	static final String OPTION_IGNORE_TRAILING_SPACES = "IGNORE_TRAILING_SPACES";
	static final String OPTION_MAX_ROWS_LIMIT = "MAX_ROWS_LIMIT";

	/** A row of the grid: a projection. */
	static class GridRow {
		Selectable selectable;
		String alias;
		/**
		 * A new row is output until it is cleared.
		 */
		boolean output = true;
	}

	/**
	 * Replaced by a new Select on every change(), so hold no reference to it.
	 */
	private Select select;
	private final List<TableRef> tables = new ArrayList<TableRef>();
	private final List<Join> joins = new ArrayList<Join>();
	private final List<GridRow> gridList = new ArrayList<GridRow>();
	/**
	 * Arguments set in the model, keyed by procedure identity; a procedure without an entry uses
	 * its parsed arguments.
	 */
	private final Map<StoredProcedure, Selectable[]> arguments = new IdentityHashMap<StoredProcedure, Selectable[]>();
	int selectId;

	public SelectModel(GridResolver resolver) {
		super(resolver);
		select = new Select();
	}

	/** The model of a parsed SELECT. */
	SelectModel(GridResolver resolver, Select parsed) {
		super(resolver);
		select = parsed;
		for (int i = 0; i < parsed.tableSize(); i++) {
			readFrom(parsed.getTableRef(i));
		}
		// Joins need the model so they can rebuild the query when they change.
		for (Join j : joins) {
			j.model = this;
		}
		for (Selectable s : parsed.getSelectables()) {
			GridRow row = new GridRow();
			row.selectable = s;
			row.alias = s.hasAlias() ? s.getAlias() : null;
			gridList.add(row);
		}
	}

	/** Takes the plain tables of a FROM element, and a join of each join condition in it. */
	private void readFrom(TableRef t) {
		if (!(t instanceof JoinedTable)) {
			tables.add(t);
			return;
		}
		JoinedTable jt = (JoinedTable) t;
		// Both sides come first, so the tables keep their left-to-right order.
		readFrom(jt.getLeft());
		readFrom(jt.getRight());
		WhereNode condition = jt.getSearchCondition();
		if (condition == null) {
			return;
		}
		TableRef[] leftKids = kids(jt.getLeft());
		TableRef[] rightKids = kids(jt.getRight());
		// Only a single column-to-column comparison can become a simple join.
		if (condition instanceof LeafWhereNode && ((LeafWhereNode) condition).getLeft() instanceof Column
				&& ((LeafWhereNode) condition).getRight() instanceof Column) {
			LeafWhereNode leaf = (LeafWhereNode) condition;
			Column from = (Column) leaf.getLeft();
			Column to = (Column) leaf.getRight();
			TableRef fromTable = find(from, jt.getNonjoinKids());
			TableRef toTable = find(to, jt.getNonjoinKids());
			// Both columns must name different tables of this join; otherwise the condition is
			// kept whole.
			if (fromTable != null && toTable != null && fromTable != toTable) {
				// Tying the columns to their tables lets isJoinnable and replaceTable find them by
				// identity.
				from.setTableRef(fromTable);
				to.setTableRef(toTable);
				joins.add(new Join(from, to, fromTable, toTable, jt.getJoinType(), leaf.getOp(), jt.getOptions()));
				return;
			}
		}
		// A whole-condition join links the first table of each side, so (A JOIN B) JOIN C ON ...
		// gives a join of A and C.
		joins.add(new Join(condition, leftKids[0], rightKids[0], jt.getJoinType(), jt.getOptions(), jt.getAlgorithm()));
	}

	private static TableRef[] kids(TableRef t) {
		return t instanceof JoinedTable ? ((JoinedTable) t).getNonjoinKids() : new TableRef[] {t};
	}

	/** The table a column names by its qualifier (alias or name). */
	private static TableRef find(Column c, TableRef[] candidates) {
		if (c.getTableRef() != null) {
			return c.getTableRef();
		}
		for (TableRef t : candidates) {
			// The qualifier may be the alias or the table name, case ignored; the first candidate
			// that fits wins.
			if (c.hasTable() && (c.getTable().equalsIgnoreCase(t.getDisplayName()) || c.getTable().equalsIgnoreCase(t.getName()))) {
				return t;
			}
		}
		return null;
	}

	// ---- the query

	public Command getCommand() {
		return select;
	}

	@Override
	public String getQueryText() {
		// With no tables and no expressions the model is empty and has no text at all, rather than
		// SELECT *.
		if (tables.isEmpty()) {
			boolean any = false;
			for (GridRow row : gridList) {
				any |= row.selectable != null;
			}
			if (!any) {
				return "";
			}
		}
		return select.getSql();
	}

	/** Builds the Select anew from the parts and tells the listeners. */
	void changed() {
		// Set again because replaceTable makes joins that have no model yet.
		for (Join j : joins) {
			j.model = this;
		}
		Select s = new Select(select.isEpoch());
		s.setDistinct(select.isDistinct());
		boolean any = false;
		for (GridRow row : gridList) {
			if (row.output && row.selectable != null) {
				// The row's alias replaces whatever alias the expression had, null included.
				row.selectable.setAlias(row.alias);
				s.addSelectable(row.selectable);
				any = true;
			}
		}
		// With no output rows the query selects *.
		if (!any) {
			s.addSelectable(new Column("*"));
		}
		for (TableRef t : from()) {
			s.addTableRef(t);
		}
		// WHERE, GROUP BY, HAVING and ORDER BY are carried over from the old Select unchanged.
		s.setWherenode(select.getWherenode());
		for (int i = 0; i < select.getGroupBySize(); i++) {
			s.addGroupBy(select.getGroupBySelectable(i));
		}
		s.setGroupByOptions(select.getGroupByOptions());
		s.setHavingnode(select.getHavingnode());
		for (int i = 0; i < select.getOrderBySize(); i++) {
			s.addOrderBy(select.getOrderBySelectable(i), select.getOrderByDirection(i));
		}
		s.setOrderByOptions(select.getOrderByOptions());
		s.setOptions(select.getOptions());
		s.setSelectOptions(select.getSelectOptions());
		for (Map.Entry<String, String> e : select.getFromOptions().entrySet()) {
			s.addFromOptions(e.getKey(), e.getValue());
		}
		s.setJoinAlgorithm(select.getJoinAlgorithm());
		s.forceOrder(select.isForceOrder());
		s.disablePushOptimizations(select.isPushOptimizationsDisabled());
		s.setOracleQueryHint(select.getOracleQueryHint());
		s.setWithList(select.getWithList());
		// Only now does the model hold the new Select, so listeners see its text.
		select = s;
		fireQueryChanged();
	}

	/**
	 * The FROM clause: the tables in order, each join putting the trees of its two tables
	 * together (or adding its condition to the tree that holds both).
	 */
	private List<TableRef> from() {
		List<TableRef> from = new ArrayList<TableRef>();
		Map<TableRef, TableRef> built = new IdentityHashMap<TableRef, TableRef>();
		for (TableRef t : tables) {
			TableRef b = t;
			// A procedure with arguments set in the model is written as a copy that carries them;
			// the entry in tables keeps its parsed arguments.
			Selectable[] args = t instanceof StoredProcedure ? arguments.get(t) : null;
			if (args != null) {
				StoredProcedure p = (StoredProcedure) t;
				StoredProcedure copy = p.hasSlashedName() ? new StoredProcedure(p.getSlashedName())
						: new StoredProcedure(p.getCatalog(), p.getSchema(), p.getName());
				for (Selectable arg : args) {
					copy.addArg(arg);
				}
				copy.setAlias(p.getAlias());
				b = copy;
			}
			// Maps each table to what is written for it, so joins, which name the tables, find the
			// copies.
			built.put(t, b);
			from.add(b);
		}
		for (Join j : joins) {
			int li = tree(from, built.get(j.getSourceTableRef()));
			int ri = tree(from, built.get(j.getTargetTableRef()));
			// A join to a table that is no longer in FROM is left out of the text.
			if (li < 0 || ri < 0) {
				continue;
			}
			WhereNode condition = j.isSimpleJoin()
					? new LeafWhereNode(j.getSourceSelectable(), j.getOperator(), j.getTargetSelectable())
					: j.getWhereNode();
			// When both tables are already in one tree, the condition is added to that tree's
			// search condition.
			if (li == ri) {
				if (from.get(li) instanceof JoinedTable) {
					JoinedTable jt = (JoinedTable) from.get(li);
					jt.setSearchCondition(jt.getSearchCondition() == null ? condition
							: new BinaryWhereNode(jt.getSearchCondition(), condition, true));
				}
				continue;
			}
			JoinedTable jt = new JoinedTable(from.get(li), from.get(ri), condition);
			jt.setJoinType(j.getType());
			jt.setOptions(j.getOptions());
			jt.setAlgorithm(j.getAlgorithm());
			// The joined tree takes the earlier place and the later entry is removed, so [A, B, C]
			// with a join of C and A becomes [(A JOIN C), B].
			from.set(Math.min(li, ri), jt);
			from.remove(Math.max(li, ri));
		}
		return from;
	}

	/** The index of the FROM element that is or holds the table; -1 when none does. */
	private static int tree(List<TableRef> from, TableRef t) {
		for (int i = 0; i < from.size(); i++) {
			TableRef f = from.get(i);
			// Tables are compared by identity.
			if (f == t || (f instanceof JoinedTable && contains(((JoinedTable) f).getNonjoinKids(), t))) {
				return i;
			}
		}
		return -1;
	}

	private static boolean contains(TableRef[] refs, TableRef t) {
		for (TableRef r : refs) {
			if (r == t) {
				return true;
			}
		}
		return false;
	}

	// ---- tables

	/**
	 * Adds the table at the path (as SQL writes it) under an alias not yet used; null (and a
	 * message) when the path cannot be read.
	 */
	public TableRef addTable(String sqlPath, int metadataId) {
		// metadataId is not used for a table.
		return add(sqlPath, false);
	}

	/** Adds the procedure at the path, with an argument of each input value the resolver gives. */
	public TableRef addProcedure(String sqlPath, int metadataId) {
		StoredProcedure p = (StoredProcedure) add(sqlPath, true);
		// Without a resolver the procedure keeps the empty argument list it was parsed with.
		if (p != null && resolver != null) {
			Value[] values = resolver.getProcedureInputValues(metadataId, true);
			if (values != null && values.length > 0) {
				Selectable[] args = new Selectable[values.length];
				for (int i = 0; i < values.length; i++) {
					args[i] = new Literal(values[i]);
				}
				arguments.put(p, args);
				changed();
			}
		}
		return p;
	}

	private TableRef add(String sqlPath, boolean procedure) {
		TableRef t;
		try {
			// The parser reads the path; a procedure needs () to parse as a call.
			Command c = ParserImpl.parseSql("SELECT * FROM " + sqlPath + (procedure ? "()" : ""));
			t = ((Select) c).getTableRef(0);
		} catch (Exception e) {
			fireMessage(e.getMessage());
			return null;
		}
		// The alias is chosen before the add so it is checked only against the tables already
		// there.
		t.setAlias(uniqueAlias(t.getName()));
		tables.add(t);
		// The query is rebuilt before the table listeners hear of the add.
		changed();
		TableRefEvent event = new TableRefEvent(this, t);
		for (TableRefListener l : listeners.getListeners(TableRefListener.class)) {
			l.add(event);
		}
		return t;
	}

	private String uniqueAlias(String name) {
		Set<String> used = new LinkedHashSet<String>();
		for (TableRef t : tables) {
			used.add(t.getDisplayName().toLowerCase());
		}
		String alias = name;
		// Case is ignored, so with ORDERS and Orders1 in use a new ORDERS is aliased ORDERS2.
		for (int i = 1; used.contains(alias.toLowerCase()); i++) {
			alias = name + i;
		}
		return alias;
	}

	@Override
	public TableRef[] getAllTables() {
		return tables.toArray(new TableRef[tables.size()]);
	}

	/** Any table may be added to a select, also one that is already in it (under another alias). */
	@Override
	public boolean isTableAddable(String domain, String user, String dataSource, String catalog, String schema,
			String name) {
		return name != null;
	}

	/** Removes the table with its joins and the grid rows of its columns. */
	@Override
	public boolean removeTable(TableRef t) {
		if (!tables.remove(t)) {
			return false;
		}
		for (Join j : new ArrayList<Join>(joins)) {
			if (j.getSourceTableRef() == t || j.getTargetTableRef() == t) {
				joins.remove(j);
			}
		}
		arguments.remove(t);
		bounds.remove(t);
		// Going backwards keeps the rows still to check in place; each event gives the index the
		// row had.
		for (int i = gridList.size() - 1; i >= 0; i--) {
			// Only columns qualified by the table's display name go; unqualified columns stay.
			Selectable s = gridList.get(i).selectable;
			if (s instanceof Column && ((Column) s).hasTable()
					&& ((Column) s).getTable().equalsIgnoreCase(t.getDisplayName())) {
				gridList.remove(i);
				fireRowRemoved(i);
			}
		}
		changed();
		TableRefEvent event = new TableRefEvent(this, t);
		for (TableRefListener l : listeners.getListeners(TableRefListener.class)) {
			l.remove(event);
		}
		return true;
	}

	/**
	 * Puts the replacement in the place of the table, under the table's alias, with its joins,
	 * window and (for a procedure) arguments.
	 */
	void replaceTable(TableRef old, TableRef replacement) {
		int i = tables.indexOf(old);
		if (i < 0) {
			return;
		}
		// The replacement takes the old alias so grid columns qualified by it still fit.
		replacement.setAlias(old.getDisplayName());
		tables.set(i, replacement);
		if (old instanceof StoredProcedure && replacement instanceof StoredProcedure) {
			// The old arguments carry over, whether set in the model or parsed.
			arguments.put((StoredProcedure) replacement, getParameters((StoredProcedure) old));
			arguments.remove(old);
		}
		int[] b = bounds.remove(old);
		if (b != null) {
			bounds.put(replacement, b);
		}
		for (int j = 0; j < joins.size(); j++) {
			Join join = joins.get(j);
			TableRef source = join.getSourceTableRef() == old ? replacement : join.getSourceTableRef();
			TableRef target = join.getTargetTableRef() == old ? replacement : join.getTargetTableRef();
			if (join.isSimpleJoin()) {
				for (Selectable c : new Selectable[] {join.getSourceSelectable(), join.getTargetSelectable()}) {
					// Join columns tied to the old table are tied to the replacement, so they
					// still point at a table of the model.
					if (c instanceof Column && ((Column) c).getTableRef() == old) {
						((Column) c).setTableRef(replacement);
					}
				}
				// A new Join is made because table refs have no setters; changed() gives it its
				// model.
				joins.set(j, new Join(join.getSourceSelectable(), join.getTargetSelectable(), source, target,
						join.getType(), join.getOperator(), join.getOptions()));
			} else {
				joins.set(j, new Join(join.getWhereNode(), source, target, join.getType(), join.getOptions(),
						join.getAlgorithm()));
			}
		}
		changed();
	}

	/** A column of the table, qualified by the table's alias. */
	public Column getColumn(TableRef t, String name) {
		Column c = new Column(name, null, t.getDisplayName());
		c.setTableRef(t);
		return c;
	}

	public void addTableListener(TableRefListener listener) {
		listeners.add(TableRefListener.class, listener);
	}

	public void removeTableListener(TableRefListener listener) {
		listeners.remove(TableRefListener.class, listener);
	}

	// ---- joins

	@Override
	public Join[] getJoins() {
		return joins.toArray(new Join[joins.size()]);
	}

	/** An inner equi-join of the two columns. */
	@Override
	public void join(Column from, Column to) {
		join(from, to, "INNER", null);
	}

	/**
	 * An inner equi-join of the two columns; a join that is not case sensitive carries the
	 * option CASE_SENSITIVE false. Denormalized columns and data domains do not change the join.
	 */
	public void join(Column from, Column to, boolean caseSensitive, boolean fromDenormalized, boolean toDenormalized,
			String fromDataDomain, String toDataDomain) {
		Map<String, String> options = null;
		if (!caseSensitive) {
			options = new LinkedHashMap<String, String>();
			options.put(OPTION_CASE_SENSITIVE, "false");
		}
		join(from, to, "INNER", options);
	}

	private void join(Column from, Column to, String type, Map options) {
		if (!isJoinnable(from, to)) {
			fireMessage("Cannot join " + from + " to " + to + ".");
			return;
		}
		// The tables come from the columns, which isJoinnable has checked are tied to tables of
		// this model.
		Join join = new Join(from, to, from.getTableRef(), to.getTableRef(), type, "=", options);
		joins.add(join);
		changed();
		JoinEvent event = new JoinEvent(this, join);
		for (JoinListener l : listeners.getListeners(JoinListener.class)) {
			l.joinAdded(event);
		}
	}

	@Override
	public void removeJoin(Join join) {
		if (!joins.remove(join)) {
			return;
		}
		changed();
		JoinEvent event = new JoinEvent(this, join);
		for (JoinListener l : listeners.getListeners(JoinListener.class)) {
			l.joinRemoved(event);
		}
	}

	/** True for a column of a table of this model. */
	@Override
	public boolean isJoinnable(Column column) {
		return column.getTableRef() != null && tables.contains(column.getTableRef());
	}

	/** True for columns of two different tables of this model that are not joined yet. */
	@Override
	public boolean isJoinnable(Column from, Column to) {
		if (!isJoinnable(from) || !isJoinnable(to) || from.getTableRef() == to.getTableRef()) {
			return false;
		}
		for (Join j : joins) {
			// Only the same direction counts: a join of B to A does not block a join of A to B.
			if (j.isSimpleJoin() && same(j.getSourceSelectable(), from) && same(j.getTargetSelectable(), to)) {
				return false;
			}
		}
		return true;
	}

	private static boolean same(Selectable s, Column c) {
		// The same table by identity, and the column name with case ignored.
		return s instanceof Column && ((Column) s).getTableRef() == c.getTableRef()
				&& s.getName().equalsIgnoreCase(c.getName());
	}

	public void addJoinListener(JoinListener listener) {
		listeners.add(JoinListener.class, listener);
	}

	public void removeJoinListener(JoinListener listener) {
		listeners.remove(JoinListener.class, listener);
	}

	// ---- grid

	public List getGridList() {
		// This is the live list; ModelCoder fills it directly, and changes made through it do not
		// rebuild the query.
		return gridList;
	}

	@Override
	public String[] getColumnKeys() {
		// A copy, so callers cannot change the shared array.
		return COLUMN_KEYS.clone();
	}

	@Override
	public String[] getColumnNames() {
		return COLUMN_NAMES.clone();
	}

	@Override
	public int totalRows() {
		return gridList.size();
	}

	/** An empty row at the end of the grid. */
	public void addRow() {
		gridList.add(new GridRow());
		// An empty row does not change the query, so there is no rebuild.
		fireRowAdded(gridList.size() - 1);
	}

	@Override
	public Object get(int row, int col) {
		GridRow r = gridList.get(row);
		switch (col) {
		case 0:
			// Wrapped so the grid can hand it back to set without parsing it again.
			return r.selectable == null ? null : new SelectableWrapper(r.selectable);
		case 1:
			return r.alias;
		default:
			// Any column past 1 reads as the output flag.
			return Boolean.valueOf(r.output);
		}
	}

	@Override
	public int cellType(int row, int col) {
		return col == 0 ? -100 : col == 1 ? -150 : -200;
	}

	/** Sets a cell from its text (the expression, the alias) or flag (output). */
	@Override
	public void set(Object value, int row, int col) {
		GridRow r = gridList.get(row);
		switch (col) {
		case 0:
			if (value == null) {
				r.selectable = null;
			} else if (value instanceof SelectableWrapper) {
				r.selectable = ((SelectableWrapper) value).getSelectable();
			} else {
				Selectable s = parseSelectable(value.toString());
				if (s == null) {
					// A text that does not parse leaves the cell as it was; the message has
					// already been sent.
					return;
				}
				r.selectable = s;
			}
			break;
		case 1:
			// A blank alias means none.
			String alias = value == null ? null : value.toString().trim();
			r.alias = alias == null || alias.length() == 0 ? null : alias;
			break;
		default:
			// Boolean true or the text "true" turns output on; anything else turns it off.
			r.output = Boolean.TRUE.equals(value) || "true".equals(String.valueOf(value));
		}
		// The rebuild comes before the cell event so listeners see the new text.
		changed();
		fireCellChanged(row, col);
	}

	/** The expression of the text; null (and a message) when it is no expression. */
	Selectable parseSelectable(String text) {
		try {
			// The text is parsed as a one-column select, and only the first projection is kept.
			Select s = (Select) ParserImpl.parseSql("SELECT " + text);
			Selectable sel = s.getSelectables()[0];
			if (sel instanceof Column && ((Column) sel).hasTable()) {
				for (TableRef t : tables) {
					// With several matching tables the last one wins.
					if (((Column) sel).getTable().equalsIgnoreCase(t.getDisplayName())) {
						((Column) sel).setTableRef(t);
					}
				}
			}
			return sel;
		} catch (Exception e) {
			fireMessage(e.getMessage());
			return null;
		}
	}

	@Override
	public void swapRows(int row1, int row2) {
		// Collections.swap throws IndexOutOfBoundsException for a row outside the grid.
		Collections.swap(gridList, row1, row2);
		changed();
		// Every cell of both rows is reported, after the rebuild.
		for (int col = 0; col < COLUMN_KEYS.length; col++) {
			fireCellChanged(row1, col);
			fireCellChanged(row2, col);
		}
	}

	/** The names the output rows are known by: the alias, or the expression's name. */
	public List getProjections() {
		List<String> names = new ArrayList<String>();
		for (GridRow r : gridList) {
			if (r.output && r.selectable != null) {
				names.add(r.alias != null ? r.alias : r.selectable.getName());
			}
		}
		return names;
	}

	// ---- procedure arguments

	@Override
	public Selectable[] getParameters(StoredProcedure procedure) {
		Selectable[] args = arguments.get(procedure);
		// A copy, so callers that change it do not change the model's arguments.
		return args != null ? args.clone() : procedure.getArguments();
	}

	@Override
	public Selectable setParameter(int index, StoredProcedure procedure, Value value) {
		// A null value changes nothing, and the null result tells the caller it was refused.
		if (value == null) {
			return null;
		}
		Literal literal = new Literal(value);
		setArgument(index, procedure, literal);
		return literal;
	}

	@Override
	public void setScriptParameter(int index, StoredProcedure procedure, String name, DataType dataType) {
		setArgument(index, procedure, new ParameterSelectable(name, dataType));
	}

	/** Makes a declared variable of the script the argument at the index. */
	public void setDeclParameter(int index, StoredProcedure procedure, Selectable declaration) {
		setArgument(index, procedure, declaration);
	}

	private void setArgument(int index, StoredProcedure procedure, Selectable arg) {
		Selectable[] args = getParameters(procedure);
		// The list grows to hold the index and leaves gaps null: 2 arguments and index 4 give 5
		// slots, with 2 and 3 null.
		if (index >= args.length) {
			Selectable[] grown = new Selectable[index + 1];
			System.arraycopy(args, 0, grown, 0, args.length);
			args = grown;
		}
		args[index] = arg;
		// Kept under the procedure as given, by identity, so it must be the instance held in
		// tables.
		arguments.put(procedure, args);
		changed();
	}

	@Override
	public String[] getUniqueBindNames() {
		// Each name once, in order of first use.
		Set<String> names = new LinkedHashSet<String>();
		for (TableRef t : tables) {
			if (t instanceof StoredProcedure) {
				for (Selectable s : getParameters((StoredProcedure) t)) {
					if (s instanceof ParameterSelectable) {
						names.add(s.getName());
					}
				}
			}
		}
		return names.toArray(new String[names.size()]);
	}

	// ---- options

	@Override
	public boolean getDistinct() {
		return select.isDistinct();
	}

	public void setDistinct(boolean distinct) {
		// Set on the current Select, which changed() copies into the next one.
		select.setDistinct(distinct);
		changed();
	}

	@Override
	public boolean isDistinctSupported() {
		return true;
	}

	@Override
	public boolean hasForcedOrdering() {
		return select.isForceOrder();
	}

	public void setForcedOrdering(boolean forced) {
		select.forceOrder(forced);
		changed();
	}

	private String option(String name) {
		Map options = select.getSelectOptions();
		Object value = options == null ? null : options.get(name);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	private void setOption(String name, String value) {
		// The map is copied so the Select's own map is not changed in place.
		Map options = select.getSelectOptions() == null ? new LinkedHashMap() : new LinkedHashMap(select.getSelectOptions());
		if (value == null) {
			options.remove(name);
		} else {
			options.put(name, value);
		}
		// An empty map is kept as null, the same form ModelCoder reads back.
		select.setSelectOptions(options.isEmpty() ? null : options);
		changed();
	}

	public boolean hasForceDisk() {
		// Only the text "true" counts; any other value reads as off.
		return "true".equals(option(OPTION_FORCE_DISK));
	}

	public void setForceDisk(boolean forceDisk) {
		// Off removes the option rather than writing false.
		setOption(OPTION_FORCE_DISK, forceDisk ? "true" : null);
	}

	public boolean hasStrict() {
		return "true".equals(option(OPTION_STRICT));
	}

	public void setStrict(boolean strict) {
		setOption(OPTION_STRICT, strict ? "true" : null);
	}

	/** "true", "false", or null for the server's setting. */
	public String getCaseSensitive() {
		return option(OPTION_CASE_SENSITIVE);
	}

	public void setCaseSensitive(String caseSensitive) {
		setOption(OPTION_CASE_SENSITIVE, caseSensitive);
	}

	public String getIgnoreTrailingSpaces() {
		return option(OPTION_IGNORE_TRAILING_SPACES);
	}

	public void setIgnoreTrailingSpaces(String ignore) {
		setOption(OPTION_IGNORE_TRAILING_SPACES, ignore);
	}

	/** The most rows the query returns, as text; null for no limit. */
	public String getMaxRowsLimit() {
		return option(OPTION_MAX_ROWS_LIMIT);
	}

	public void setMaxRowsLimit(String limit) {
		setOption(OPTION_MAX_ROWS_LIMIT, limit);
	}

	/** The number of this select among those of a union. */
	public int getSelectId() {
		return selectId;
	}
}
