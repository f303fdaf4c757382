package com.telrator.ui.modeler.view.grid;

import com.telrator.cdms.webapi.support.WFunctionDef;
import com.telrator.common.model.Model;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ModelChangedListener;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.ListSelectionModel;

import org.jetbrains.annotations.Nullable;

/**
 * The grid of a query being designed: one row per selected item with its table, column, output
 * flag, sort, grouping and criteria, as the query model says. It follows the model view: a
 * change of the model there shows the grid again.
 */
public class GridView extends CsView implements ModelChangedListener {

	public static final String KEY = "gridPanel.title";

	/** The aggregate functions of the server, used when an aggregate is chosen for a column. */
	public WFunctionDef[] aggArray = new WFunctionDef[0];

	private ModelEditor editor;
	private Model model;
	private DataTableModel dataModel;
	private GridTable dataTable;
	private DynamicToolbar toolbar;
	private boolean columnAlphaSort = false;
	private boolean loading = false;

	public GridView() {
		super(Utility.getResourceBundle(), KEY);
		// Each action is built with this view and is not kept in a field.
		new InsertRowAction(this);
		new ListColumnsAction(this);
		new MoveUpAction(this);
		new MoveDownAction(this);
		new ColumnAlphaSortAction(this);
		new DeselectAllOutputAction(this);
	}

	@Override
	public void initializeGUI() {
		setLayout(new BorderLayout());
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.grid", getActionContext());
		add(toolbar, BorderLayout.NORTH);
	}

	public void edit(Object data, @Nullable Object params) {
		// Requires params to be the ModelEditor that holds the model.
		editor = (ModelEditor) params;
		model = editor.getModel();
		try {
			String[] functionCategories = Utility.getSession().getFunctionCategories();
			for (String category : functionCategories) {
				// The category is matched ignoring case. If several categories match, the last
				// one's functions are kept, and null becomes an empty array.
				if (category.equalsIgnoreCase("AGGREGATE")) {
					WFunctionDef[] functions = Utility.getSession().getAllFunctionsByCategory(category);
					aggArray = functions != null ? functions : new WFunctionDef[0];
				}
			}
		} catch (Exception e) {
			// A failure is reported and the grid is still shown. aggArray keeps its earlier value.
			Utility.handleException(e);
		}
		showModel();
	}

	/** Builds the grid table for the current model. */
	private void showModel() {
		// While loading is set, modify() marks nothing. The finally block clears it even when
		// building fails.
		loading = true;
		try {
			if (dataTable != null) {
				// The table's grandparent is the scroll pane added below, so this removes the old
				// grid completely.
				remove(dataTable.getParent().getParent());
				dataTable.dispose();
			}
			dataModel = new DataTableModel(this, model);
			// Editability follows the view.
			dataModel.setEditable(isEditable());
			dataTable = new GridTable(this, dataModel, model);
			dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// The row height comes from the user preference, or the default when none is set.
			dataTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT,
				UserPreference.DEFAULT_TABLE_ROW_HEIGHT));
			add(new CsScrollPane(dataTable), BorderLayout.CENTER);
			revalidate();
			repaint();
		} finally {
			loading = false;
		}
	}

	/** The model view changed the query model; the grid shows it again. */
	public void modelChanged(PropertyChangeEvent evt) {
		// Before edit() there is no editor, so changes are ignored.
		if (editor != null) {
			model = editor.getModel();
			showModel();
		}
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
		modelChanged(event);
	}

	public Model getModel() {
		return model;
	}

	public GridTable getDataTable() {
		return dataTable;
	}

	/** Marks the view and its editor modified, except while the grid is being built. */
	public void modify() {
		// Changes made while the grid is being built do not count as edits.
		if (!loading) {
			setModified(true);
			if (editor != null) {
				editor.setModified(true);
			}
		}
	}

	/** @return whether the value is already in the first column of some row */
	public boolean tableExists(Object value) {
		// Only the first column is compared, with equals. A null value never matches.
		for (int row = 0; row < model.totalRows(); row++) {
			Object cell = model.get(row, 0);
			if (cell != null && cell.equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** @return the model's text for a value chosen in a combo box of the grid */
	public String getComboString(String value) {
		// A null value stays null. Anything else is trimmed.
		return value == null ? null : value.trim();
	}

	/** Adds a declaration (of a script parameter) as a new row. */
	public void addDeclaration(String declaration) {
		// Writes at row index totalRows, one past the last row; with 3 rows that is row 3.
		model.set(declaration, model.totalRows(), 0);
		modify();
	}

	public void rowInsert() {
		InsertDialog dialog = new InsertDialog(UserPreference.getCsModelerFrame(), this);
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
	}

	public void listColumns() {
		ListColumnsDialog dialog = new ListColumnsDialog(UserPreference.getCsModelerFrame(), this);
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
	}

	/** Moves the selected row one up. */
	public void moveUp() {
		// The selected view row is converted to a model index because a sorter may reorder rows.
		// The result is -1 when nothing is selected.
		int row = dataTable.getSelectedRow() < 0 ? -1 : dataTable.convertRowIndexToModel(dataTable.getSelectedRow());
		// The top row cannot move up.
		if (row > 0) {
			model.swapRows(row - 1, row);
			dataModel.fireTableDataChanged();
			// The data-changed event clears the selection, so the moved row is selected again at
			// its view position.
			int view = dataTable.convertRowIndexToView(row - 1);
			dataTable.setRowSelectionInterval(view, view);
			modify();
		}
	}

	/** Moves the selected row one down. */
	public void moveDown() {
		int row = dataTable.getSelectedRow() < 0 ? -1 : dataTable.convertRowIndexToModel(dataTable.getSelectedRow());
		// The last row cannot move down; with 5 rows that is row 4.
		if (row >= 0 && row < model.totalRows() - 1) {
			model.swapRows(row, row + 1);
			dataModel.fireTableDataChanged();
			int view = dataTable.convertRowIndexToView(row + 1);
			dataTable.setRowSelectionInterval(view, view);
			modify();
		}
	}

	/** Orders the rows by column name, or back to the order of the query. */
	public void toggleColumnAlphaSort() {
		columnAlphaSort = !columnAlphaSort;
		// Turning sorting on creates a new row sorter.
		dataTable.setAutoCreateRowSorter(columnAlphaSort);
		if (columnAlphaSort) {
			// Sorts by column 1, or by column 0 when there is only one column.
			dataTable.getRowSorter().toggleSortOrder(Math.min(1, dataModel.getColumnCount() - 1));
		} else {
			// With no sorter the rows show in model order.
			dataTable.setRowSorter(null);
		}
	}

	/** Sets the output flag of every row. */
	public void selectAllOutput(boolean output) {
		for (int col = 0; col < dataModel.getColumnCount(); col++) {
			// Only the first Boolean column, the output flag, is set. Each cell goes through the
			// table model's setValueAt.
			if (dataModel.getColumnClass(col) == Boolean.class) {
				for (int row = 0; row < dataModel.getRowCount(); row++) {
					dataModel.setValueAt(Boolean.valueOf(output), row, col);
				}
				break;
			}
		}
	}

	public void disableOperation() {
		dataModel.setEditable(false);
		dataTable.setEnabled(false);
	}

	public void enableOperation() {
		// Re-enabling restores the view's own editability rather than forcing it on.
		dataModel.setEditable(isEditable());
		dataTable.setEnabled(true);
	}

	/** Gives the grid the focus. */
	public void shiftFocus() {
		if (dataTable != null) {
			dataTable.requestFocusInWindow();
		}
	}

	/** Ends the editing of a cell when the grid loses the focus to another view. */
	public void loseFocus() {
		if (dataTable != null && dataTable.isEditing()) {
			// Commits a cell edit in progress instead of discarding it.
			dataTable.getCellEditor().stopCellEditing();
		}
	}

	public DynamicToolbar getToolbar() {
		return toolbar;
	}
}
