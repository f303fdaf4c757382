package com.telrator.common.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.QueryExpression;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.data.DataType;
import com.telrator.data.Value;

import java.util.EventListener;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.event.EventListenerList;

/**
 * A query as the modeler edits it: the query text, the windows of its tables in the diagram and,
 * for models that have them, a grid of projections, tables and joins. Listeners hear of changes.
 * This base has no tables, joins or grid; SelectModel has them.
 */
public abstract class Model {

	protected GridResolver resolver;
	/**
	 * One list for every listener kind, each kept under its listener class.
	 */
	protected final EventListenerList listeners = new EventListenerList();

	/** The place and size (x, y, width, height) of the window of each table or select model. */
	final Map<Object, int[]> bounds = new IdentityHashMap<Object, int[]>();

	protected Model(GridResolver resolver) {
		this.resolver = resolver;
	}

	/** The SQL text of the query. */
	public abstract String getQueryText();

	/** Takes a new resolver, for instance after the model was read back. */
	public void reload(GridResolver resolver) {
		// Only the resolver changes; the query, grid and windows stay as they are.
		this.resolver = resolver;
	}

	// ---- listeners

	public void addQueryListener(QueryListener listener) {
		listeners.add(QueryListener.class, listener);
	}

	public void removeQueryListener(EventListener listener) {
		// Takes any EventListener, but it must be a QueryListener or the cast fails.
		listeners.remove(QueryListener.class, (QueryListener) listener);
	}

	/** The query listeners. */
	public Object[] getQueryListener() {
		return listeners.getListeners(QueryListener.class);
	}

	public void addMessageListener(MessageListener listener) {
		listeners.add(MessageListener.class, listener);
	}

	public void addCellListener(CellListener listener) {
		listeners.add(CellListener.class, listener);
	}

	public void addGridListener(GridListener listener) {
		listeners.add(GridListener.class, listener);
	}

	protected void fireQueryChanged() {
		// The text is built once and shared by every listener of this change.
		QueryEvent event = new QueryEvent(this, getQueryText());
		for (QueryListener l : listeners.getListeners(QueryListener.class)) {
			l.queryChanged(event);
		}
	}

	protected void fireMessage(String message) {
		MessageEvent event = new MessageEvent(this, message);
		for (MessageListener l : listeners.getListeners(MessageListener.class)) {
			l.messageChanged(event);
		}
	}

	protected void fireCellChanged(int row, int col) {
		GridEvent event = new GridEvent(this, row, col);
		for (CellListener l : listeners.getListeners(CellListener.class)) {
			l.cellChanged(event);
		}
	}

	protected void fireRowAdded(int row) {
		// Row events carry column -1.
		GridEvent event = new GridEvent(this, row, -1);
		for (GridListener l : listeners.getListeners(GridListener.class)) {
			l.gridRowAdd(event);
		}
	}

	protected void fireRowRemoved(int row) {
		GridEvent event = new GridEvent(this, row, -1);
		for (GridListener l : listeners.getListeners(GridListener.class)) {
			l.gridRowRemoved(event);
		}
	}

	// ---- window layout

	int[] bounds(Object o) {
		int[] b = bounds.get(o);
		// A table with no stored window reads as all zeros; the fresh array is not stored, so
		// reading leaves the map as it was.
		return b != null ? b : new int[4];
	}

	public int getCoordX(TableRef t) {
		return bounds(t)[0];
	}

	public int getCoordY(TableRef t) {
		return bounds(t)[1];
	}

	public int getWidth(TableRef t) {
		return bounds(t)[2];
	}

	public int getHeight(TableRef t) {
		return bounds(t)[3];
	}

	public void setCoord(TableRef t, int x, int y) {
		int[] b = bounds(t);
		// A new array is put, because bounds() may have returned one that is not in the map.
		bounds.put(t, new int[] {x, y, b[2], b[3]});
	}

	public void setWidthHeight(TableRef t, int width, int height) {
		int[] b = bounds(t);
		bounds.put(t, new int[] {b[0], b[1], width, height});
	}

	// ---- what the query is fit for

	/** True when the query text is a query, so a procedure can be made of it. */
	public boolean procedureConstructable() {
		return isQuery();
	}

	/** True when the query text is a query, so a view can be made of it. */
	public boolean viewConstructable() {
		return isQuery();
	}

	private boolean isQuery() {
		try {
			// Any parse failure counts as not a query.
			Command command = ParserImpl.parseSql(getQueryText());
			return command instanceof QueryExpression;
		} catch (Exception e) {
			return false;
		}
	}

	// ---- grid, tables and joins: none here

	/** The resource keys of the grid columns. */
	public String[] getColumnKeys() {
		return new String[0];
	}

	public String[] getColumnNames() {
		return new String[0];
	}

	public int totalRows() {
		return 0;
	}

	public Object get(int row, int col) {
		return null;
	}

	public void set(Object value, int row, int col) {
		// The base has no rows, so every index is out of range.
		throw new IndexOutOfBoundsException("no grid row " + row);
	}

	/** The kind of a grid cell: -100 expression, -150 text, -200 flag. */
	public int cellType(int row, int col) {
		// The base answers with the expression kind for any cell.
		return -100;
	}

	public void swapRows(int row1, int row2) {
		throw new IndexOutOfBoundsException("no grid row " + row1);
	}

	public TableRef[] getAllTables() {
		return new TableRef[0];
	}

	/** The tables of the query, for a list to show. */
	public Object[] getTables() {
		return getAllTables();
	}

	/** Whether a table of that name may be added for the user; false for a model without tables. */
	public boolean isTableAddable(String domain, String user, String dataSource, String catalog, String schema,
			String name) {
		return false;
	}

	public boolean removeTable(TableRef t) {
		return false;
	}

	public Join[] getJoins() {
		return new Join[0];
	}

	public void join(Column from, Column to) {
		// A refusal is a message, not an exception, as elsewhere in the models.
		fireMessage("This query has no tables to join.");
	}

	public void removeJoin(Join join) {
	}

	public boolean isJoinnable(Column column) {
		return false;
	}

	public boolean isJoinnable(Column from, Column to) {
		return false;
	}

	public boolean getDistinct() {
		return false;
	}

	public boolean isDistinctSupported() {
		return false;
	}

	public boolean hasForcedOrdering() {
		return false;
	}

	/** The arguments of the procedure in the query. */
	public Selectable[] getParameters(StoredProcedure procedure) {
		// The arguments as parsed; SelectModel answers with the ones set in the model.
		return procedure.getArguments();
	}

	/** Makes the value the argument at the index; the new argument, or null when it was refused. */
	public Selectable setParameter(int index, StoredProcedure procedure, Value value) {
		// The base never takes an argument.
		return null;
	}

	/** Makes the named script parameter the argument at the index. */
	public void setScriptParameter(int index, StoredProcedure procedure, String name, DataType dataType) {
	}

	/** The names of the script parameters the query uses, each once. */
	public String[] getUniqueBindNames() {
		return new String[0];
	}
}
