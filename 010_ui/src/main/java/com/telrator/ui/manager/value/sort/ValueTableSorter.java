package com.telrator.ui.manager.value.sort;

import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.value.ValueComparator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Row-sorting view over the wrapped model. The rows are ordered by the rules of the sort order
 * (1 ascending, -1 descending), the first rule first. A click on a column header cycles the
 * column through ascending, descending and unsorted; with the control key held, the column is
 * added to the rules instead of replacing them. The sort order is kept as a preference.
 */
public class ValueTableSorter extends AbstractTableModel
	{
	protected TableModel tableModel;
	private int[] viewToModel;
	private int[] modelToView;
	private SortOrder sortOrder = new SortOrder();
	private final ClientConsole console;
	private final String prefix;
	private final Comparator comparator = new ValueComparator();

	public ValueTableSorter(final TableModel tableModel, final JTableHeader tableHeader, final String prefix,
		final ClientConsole console)
		{
		this.tableModel = tableModel;
		this.console = console;
		// This is the preference key; the same key is read below and written by setSortOrder.
		this.prefix = prefix + ".sort";
		tableModel.addTableModelListener(new TableModelListener()
			{
			public void tableChanged(final TableModelEvent e)
				{
				// Any model change can change the rows, so the mapping is rebuilt on the next
				// access.
				clearSortingState();
				// Header events pass through. Others become a whole-table change, since model row
				// numbers do not match view rows.
				fireTableChanged(e.getFirstRow() == TableModelEvent.HEADER_ROW ? e : new TableModelEvent(ValueTableSorter.this));
				}
			});
		if (tableHeader != null)
			{
			tableHeader.addMouseListener(new MouseAdapter()
				{
				public void mouseClicked(final MouseEvent e)
					{
					final int viewColumn = tableHeader.getColumnModel().getColumnIndexAtX(e.getX());
					// The index is -1 when the click lands past the last column.
					if (viewColumn < 0) return;
					// Rules use model columns, so moving columns keeps the sort.
					final int column = tableHeader.getColumnModel().getColumn(viewColumn).getModelIndex();
					final SortOrder newOrder = e.isControlDown() ? new SortOrder(sortOrder) : new SortOrder();
					final int status = sortOrder.getSortingStatus(column);
					// Cycles through none, ascending (1), descending (-1) and back to none. The
					// status is read from the current order, not the copy, so a plain click still
					// advances the column.
					newOrder.setSortingStatus(column, status == 0 ? 1 : status == 1 ? -1 : 0);
					setSortOrder(newOrder);
					}
				});
			}
		sortOrder.fromPreference(console.getPreference(this.prefix));
		}

	public SortOrder getSortOrder()
		{
		return sortOrder;
		}

	public void setSortOrder(final SortOrder sortOrder)
		{
		this.sortOrder = sortOrder;
		// Cleared before firing so that listeners read the rows in the new order.
		clearSortingState();
		fireTableDataChanged();
		console.setPreference(prefix, sortOrder.toPreference());
		}

	public List getColumnNames()
		{
		final List columns = new ArrayList();
		for (int i = 0; i < getColumnCount(); i++)
			{
			columns.add(getColumnName(i));
			}
		return columns;
		}

	private void clearSortingState()
		{
		viewToModel = null;
		modelToView = null;
		}

	/**
	 * Built lazily. For example, model values c, a, b sorted ascending give viewToModel [1, 2, 0]
	 * and modelToView [2, 0, 1].
	 */
	private int[] getViewToModel()
		{
		if (viewToModel == null)
			{
			final int rows = tableModel.getRowCount();
			final Integer[] order = new Integer[rows];
			for (int i = 0; i < rows; i++) order[i] = i;
			if (sortOrder.isSorting())
				{
				Arrays.sort(order, new Comparator<Integer>()
					{
					public int compare(final Integer row1, final Integer row2)
						{
						for (final Iterator iter = sortOrder.ruleIterator(); iter.hasNext();)
							{
							final SortOrderRule rule = (SortOrderRule) iter.next();
							// Skips rules for columns the model lacks, such as -1 or a column from
							// an older preference.
							if (rule.getColumn() < 0 || rule.getColumn() >= tableModel.getColumnCount()) continue;
							final int c = comparator.compare(tableModel.getValueAt(row1, rule.getColumn()),
								tableModel.getValueAt(row2, rule.getColumn()));
							if (c != 0) return rule.getDirection() < 0 ? -c : c;
							}
						// Full ties keep the model order.
						return row1 - row2;
						}
					});
				}
			viewToModel = new int[rows];
			modelToView = new int[rows];
			for (int i = 0; i < rows; i++)
				{
				viewToModel[i] = order[i];
				modelToView[order[i]] = i;
				}
			}
		return viewToModel;
		}

	/** Map from view rows to model rows. */
	public int modelIndex(final int viewIndex)
		{
		return getViewToModel()[viewIndex];
		}

	/** Map from model rows to view rows; -1 for a negative model row. */
	public int viewIndex(final int modelIndex)
		{
		if (modelIndex < 0) return -1;
		// Called for its effect: modelToView stays null until the mapping is built.
		getViewToModel();
		return modelToView[modelIndex];
		}

	public int getRowCount() { return tableModel.getRowCount(); }

	public int getColumnCount() { return tableModel.getColumnCount(); }

	public String getColumnName(final int column) { return tableModel.getColumnName(column); }

	public Class getColumnClass(final int column) { return tableModel.getColumnClass(column); }

	public boolean isCellEditable(final int row, final int column)
		{
		return tableModel.isCellEditable(modelIndex(row), column);
		}

	public Object getValueAt(final int row, final int column)
		{
		return tableModel.getValueAt(modelIndex(row), column);
		}

	public void setValueAt(final Object aValue, final int row, final int column)
		{
		tableModel.setValueAt(aValue, modelIndex(row), column);
		}
	}
