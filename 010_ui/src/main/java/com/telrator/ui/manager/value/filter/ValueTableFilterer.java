package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;
import com.telrator.ui.manager.ClientConsole;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A decorator for a TableModel
 *
 * Filters data from the rows.  This implimentation does not modify the table model.
 */
public class ValueTableFilterer extends AbstractTableModel
	{
	/**
	 * Row-filtering view over the wrapped model; the two arrays map rows between view and model
	 * and are built lazily, null meaning not built yet.
	 */
	protected TableModel tableModel;
	private int[] viewToModel;
	private int[] modelToView;

	private TableModelListener tableModelListener;
	private FilterManager filterManager;
	private ClientConsole console;
	private String prefix;

	//----------------------------------------------------------------
	public ValueTableFilterer(
		final TableModel tableModel,
		final List columnTypes,
		final String prefix,
		final ClientConsole console)
		{
		tableModelListener = new TableModelHandler();
		setTableModel(tableModel);
		this.console = console;
		// Filter preferences are stored under the given prefix plus ".filters", e.g. "grid"
		// becomes "grid.filters".
		this.prefix  = prefix + ".filters";

		// Column names come from the model set just above, so setTableModel must run first.
		filterManager = new FilterManager(getColumnNames(), columnTypes, this.prefix, console);
		}

	//----------------------------------------------------------------
	void filteringStatusChanged()
		{
		// Drop the maps so they are rebuilt against the new filter, then save the filter state as
		// a preference.
		clearFilteringState();
		fireTableDataChanged();

		final String preference = filterManager.toPreference();
		console.setPreference(prefix, preference);
		}

	private void clearFilteringState()
		{
		viewToModel  = null;
		modelToView = null;
		}

	public TableModel getTableModel() { return tableModel; }
	//----------------------------------------------------------------
	public void setTableModel(final TableModel tableModel)
		{
		if (this.tableModel != null) this.tableModel.removeTableModelListener(tableModelListener);
		this.tableModel = tableModel;
		if (this.tableModel != null) this.tableModel.addTableModelListener(tableModelListener);
		// A new model may differ in rows and columns, so the maps are dropped and a structure
		// change is fired.
		clearFilteringState();
		fireTableStructureChanged();
		}

	//----------------------------------------------------------------
	private int[] getViewToModel()
		{
		if (viewToModel == null) createModelViewMaps();
		return viewToModel;
		}

	/**
	 * Map from view rows to model rows.
	 */
	public int modelIndex(int viewIndex) { return getViewToModel()[viewIndex]; }

	//----------------------------------------------------------------
	private int[] getModelToView()
		{
		if (modelToView == null) createModelViewMaps();
		return modelToView;
		}

	/**
	 * Map from model rows to view rows
	 */
	public int viewIndex(final int modelIndex)
		{
		// Negative model rows map to -1, the same value used for rows the filter hides.
		if (modelIndex < 0) return -1;
		return getModelToView()[modelIndex];
		}

	//----------------------------------------------------------------
	private void createModelViewMaps()
		{
		final int modelRows = tableModel.getRowCount();

		//
		// Build model to view mapping
		//
		modelToView = new int[modelRows];
		if (filterManager.getCurrentFilterSet() == null)
			{
			for (int modelRow=0; modelRow<modelRows; modelRow++) modelToView[modelRow] = modelRow;
			// With no filter both maps are the identity and share one array.
			viewToModel = modelToView;
			return;
			}

		// Sized for the worst case of every row visible, then trimmed below.
		viewToModel  = new int[modelRows];
		int viewRow = 0;
		for (int modelRow=0; modelRow<modelRows; modelRow++)
			{
			final boolean shouldView = isModelRowVisible(modelRow);

			if (shouldView)
				{
				modelToView[modelRow] = viewRow;
				viewToModel[viewRow] = modelRow;
				viewRow++;
				}
			else
				{
				// Hidden model rows map to -1 in model-to-view.
				modelToView[modelRow] = -1;
				}
			}

		//
		// Trim view to model mapping
		//
		if (viewRow != modelToView.length)
			{
			// Example: 5 model rows with 3 visible leaves viewToModel of length 3, so getRowCount
			// reports 3.
			final int[] tmpViewToModel = viewToModel;
			viewToModel = new int[viewRow];
			System.arraycopy(tmpViewToModel, 0, viewToModel, 0, viewRow);
			}
		}

	//--- Implimentation of Abstract Table Methods ---------------------

	@Override
	public int getRowCount() { return (tableModel == null) ? 0 : getViewToModel().length; }

	@Override
	public int getColumnCount() { return (tableModel == null) ? 0 : tableModel.getColumnCount(); }

	@Override
	public String getColumnName(final int column) { return tableModel.getColumnName(column); }

	@Override
	public Class getColumnClass(final int column) { return tableModel.getColumnClass(column); }

	@Override
	public boolean isCellEditable(final int row, final int column)
		{
		// View row is translated to the model row; a row past the visible count throws from the
		// array.
		return tableModel.isCellEditable(modelIndex(row), column);
		}


	@Override
	public Object getValueAt(final int row, final int column)
		{
		return tableModel.getValueAt(modelIndex(row), column);
		}


	@Override
	public void setValueAt(final Object aValue, final int row, final int column)
		{
		tableModel.setValueAt(aValue, modelIndex(row), column);
		}

	//----------------------------------------------------------------
	public FilterSet getCurrentFilterSet()
		{
		return filterManager.getCurrentFilterSet();
		}

	//----------------------------------------------------------------
	public void setCurrentFilterSet(final FilterSet filterSet)
		{
		filterManager.setCurrentFilterSet(filterSet);
		filteringStatusChanged();
		}

	//----------------------------------------------------------------
	public void cancelFiltering()
		{
		filterManager.setCurrentFilterSet(null);
		filteringStatusChanged();
		}

	//----------------------------------------------------------------
	public List getColumnNames()
		{
		final List columns = new ArrayList();
		for (int i=0; i<getColumnCount(); i++)
			{
			columns.add(getColumnName(i));
			}
		return columns;
		}

	//----------------------------------------------------------------
	protected boolean isModelRowVisible(final int modelRow)
		{
		// With no filter every row shows without reading values.
		if (filterManager.getCurrentFilterSet() == null) return true;
		final Value[] modelValues = getModelRowValues(modelRow);
		return filterManager.getCurrentFilterSet().shouldShowRow(modelValues);
		}

	//----------------------------------------------------------------
	protected Value[] getModelRowValues(final int modelRow)
		{
		final int columns = getColumnCount();
		final Value[] values = new Value[columns];
		for (int i=0; i<columns; i++)
			{
			// Every cell is cast to Value, so the wrapped model must hold Value objects in all
			// columns while filtering.
			values[i] = (Value) tableModel.getValueAt(modelRow, i);
			}
		return values;
		}

	//----------------------------------------------------------------
	public FilterManager getFilterManager()
		{
		return filterManager;
		}

	//----------------------------------------------------------------
	//----------------------------------------------------------------
	//----------------------------------------------------------------
	private class TableModelHandler implements TableModelListener
		{
		@Override
		public void tableChanged(final TableModelEvent e)
			{
			// Without a filter the maps are identity, so the event is passed on unchanged once the
			// maps are dropped.
			if (filterManager.getCurrentFilterSet() == null)
				{
				// If we aren't currently filtering just pass the event along.
				clearFilteringState();
				fireTableChanged(e);
				return;
				}

			if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
				{
				clearFilteringState();
				fireTableStructureChanged();
				return;
				}

			// Inserts and deletes shift model rows, so they always force a full refresh, as does a
			// data change that altered the row count.
			boolean filteringChanged = e.getType() != TableModelEvent.UPDATE
				|| tableModel.getRowCount() != getModelToView().length;
			// The loop stops at the model's row count, so events for deleted rows or with
			// open-ended ranges stay in bounds.
			for (int modelRow=e.getFirstRow(); !filteringChanged && modelRow<=e.getLastRow()
			  && modelRow<tableModel.getRowCount(); modelRow++)
				{
				// Any changed row that the filter now hides, or that was hidden before, forces a
				// full refresh, since view rows would shift.
				if (!isModelRowVisible(modelRow) || getModelToView()[modelRow] < 0)
					{
					filteringChanged = true;
					break;
					}
				}

			if (filteringChanged)
				{
				// If the changes modified the filterable parts of the
				// view, clear the state and just issue a datachanged notice.
				clearFilteringState();
				fireTableDataChanged();
				return;
				}

			// The mapped event spans the first to the last changed row still in the model.
			final int viewFromIndex = getModelToView()[e.getFirstRow()];
			final int viewToIndex   = getModelToView()[Math.min(e.getLastRow(), tableModel.getRowCount() - 1)];

			// If we get here then only the data has been changed and
			// all changed rows are still showing, so just pass along the
			// event mapped to view rows.
			fireTableChanged(new TableModelEvent(ValueTableFilterer.this,
				viewFromIndex, viewToIndex, e.getColumn(), e.getType()));

			}
		}

	}
