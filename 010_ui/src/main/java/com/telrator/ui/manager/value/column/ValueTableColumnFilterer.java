/*
 * Wraps an inner TableModel and exposes only its visible columns, reading data through to the
 * inner model by index. Each inner column gets a Column entry that holds its visibility, which
 * starts from a metadata display-hint bit and is overridden by a preference string stored through
 * the console. A right-click on the header opens a popup that toggles columns. Every accepted
 * visibility change goes through Column.setVisible to columnStatusChanged. That call rebuilds the
 * view-to-model map, fires a structure change, repaints the header and saves the new preference
 * string.
 */
package com.telrator.ui.manager.value.column;

import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.StringTokenizer;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * ValueTableColumnFilterer wraps another TableModel, allowing table columns
 * to be hidden on and off. The columns are chosen from a popup menu shown when
 * right clicking on the table header.
 */
public class ValueTableColumnFilterer extends AbstractTableModel {

    /**
     * Inner model; every index passed to it is a model column index.
     */
    protected TableModel tableModel;
    protected RecordDataType metadata;
    /**
     * Preference key under which the semicolon-separated column list is stored through the
     * console.
     */
    protected String prefix;
    protected ClientConsole console;

    // State
    private int[] viewToModel;
    /**
     * One Column per model column, in model order; each Column holds its name, its visibility and
     * its view index, which is -1 while hidden. viewToModel is the inverse for visible columns
     * only.
     */
    private Column[] modelToView;

    private JTableHeader tableHeader;

    // Listeners
    private MouseListener mouseListener;
    private TableModelListener tableModelListener;

    public ValueTableColumnFilterer(TableModel tableModel, JTableHeader tableHeader, RecordDataType metadata, ClientConsole console) {
        mouseListener = new MouseHandler();
        tableModelListener = new TableModelHandler();
        prefix = metadata.getName()+".colums";
        this.console = console;
        setTableHeader(tableHeader);
        // This fires a structure change while viewToModel is still null, a case getColumnCount
        // answers with 0.
        setTableModel(tableModel);
        // Assigned before initializeModelToView, which reads it.
        this.metadata = metadata;
        // Defaults come first so that the saved preferences can override entries with matching
        // names.
        initializeModelToView();
        applyPreferences();         // initialize the visible columns if any hidden fields defined in preferences.
    }

    /**
     * Callers reach this through Column.setVisible, so showAll over n columns remaps, notifies and
     * saves up to n times.
     */
    void columnStatusChanged() {
        resetColumnState();
        fireTableStructureChanged();
        if (tableHeader != null)
            tableHeader.repaint();
        console.setPreference(prefix, getPreferenceString());
    }

    private void resetColumnState() {
        mapModelAndView();
    }

    //
    // TableModel's property accessors

    public TableModel getTableModel() {
        return tableModel;
    }

    /**
     * Moves the forwarding listener so that only the current inner model's events are re-fired.
     */
    public void setTableModel(TableModel tableModel) {
        if (this.tableModel != null) {
            this.tableModel.removeTableModelListener(tableModelListener);
        }
        this.tableModel = tableModel;
        if (this.tableModel != null) {
            this.tableModel.addTableModelListener(tableModelListener);
        }
        fireTableStructureChanged();
    }

    // End of TableModel's property accessors
    //

    //
    // JTableHeader Property accessors

    public JTableHeader getTableHeader() {
        return tableHeader;
    }


    public void setTableHeader(JTableHeader tableHeader) {
        if (this.tableHeader != null) {
            this.tableHeader.removeMouseListener(mouseListener);
        }
        this.tableHeader = tableHeader;
        if (this.tableHeader != null) {
            this.tableHeader.addMouseListener(mouseListener);
        }
    }

    // End of JTableHeader Property accessors
    //

    //
    // TableModel Mapping accessors

    private int[] getViewToModel() {
        return viewToModel;
    }

    /**
     * No bounds check; a view index at or beyond getColumnCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public int modelIndex(int viewIndex) {
        return getViewToModel()[viewIndex];
    }

    private Column[] getModelToView() {
        return modelToView;
    }

    /**
     * A negative input gives -1, and so does a hidden column, through its Column's view index.
     */
    public int viewIndex(int modelIndex) {
        if (modelIndex < 0)
            return -1;
        return getModelToView()[modelIndex].getViewIndex();
    }

    private void initializeModelToView() {
        // Model column i pairs with metadata element i+1, and its name comes from the inner
        // model's getColumnName(i).
        int tableModelColumnCount = metadata.getNumElements()-1;        // skip the first element
        modelToView = new Column[tableModelColumnCount];
        for (int i=0;i < tableModelColumnCount;i++) {
            RecordElement element = metadata.getElement(i+1);           // skip the first element
            // A column whose element has this bit set in its display hint starts hidden.
            boolean isHidden = (element.getConsoleDisplayHint() & 0x10000) > 0;
            // Uses the plain constructor rather than setVisible, so no change notification or save
            // happens during initialization.
            modelToView[i] = new Column(tableModel.getColumnName(i),!isHidden);
        }
        mapModelAndView();
    }

    private void applyPreferences() {
        // Null means nothing has been saved, and the hint-based defaults stay.
        String prefs = console.getPreference(prefix);
        if (prefs == null)
            return;
        // The saved form is "name,visible;" repeated, for example "Id,true;Size,false;".
        StringTokenizer tokenizer = new StringTokenizer(prefs,";");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            Column column = new Column(token);
            // Tokens whose name matches no model column are dropped. A replacement's view index
            // stays -1 until the remap below.
            replaceModelColumn(column);
        }
        mapModelAndView();
        // If every saved entry is hidden, the first model column is made visible; its setVisible
        // call then remaps and saves again.
        boolean atLeastOneVisible = false;
        for (int i=0;i < modelToView.length;i++) {
            if (modelToView[i].isVisible()) {
                atLeastOneVisible = true;
                break;
            }
        }
        if (!atLeastOneVisible && modelToView.length > 0)
            modelToView[0].setVisible(true);
    }

    private void replaceModelColumn(Column column) {
        for (int i=0;i < modelToView.length;i++) {
            Column modelColumn = modelToView[i];
            // Matches by name and replaces only the first column with that name.
            if (modelColumn.getName().equals(column.getName())) {
                modelToView[i] = column;
                return;
            }
        }
    }

    /**
     * Leaves a trailing ";", which StringTokenizer skips as an empty token on reload.
     */
    private String getPreferenceString() {
        StringBuffer prefs = new StringBuffer();
        for (int i=0;i < modelToView.length;i++) {
            Column column = modelToView[i];
            prefs.append(column.toPreferenceString());
            prefs.append(";");
        }
        return prefs.toString();
    }

    private int getNumVisibleColumns() {
        int visibleColumns = 0;
        for (int i = 0; i < modelToView.length; i++) {
            if (modelToView[i].isVisible())
               visibleColumns++;
        }
        return visibleColumns;
    }

    /**
     * Example: visibility [true, false, true] gives viewToModel [0, 2] and view indexes 0, -1, 1.
     */
    private void mapModelAndView() {
        int visibleColumns = getNumVisibleColumns();
        viewToModel = new int[visibleColumns];
        int viewColumn = 0;
        for (int i = 0; i < modelToView.length; i++) {
            if (modelToView[i].isVisible()) {
                viewToModel[viewColumn] = i;
                modelToView[i].setViewIndex(viewColumn);
                viewColumn++;
            } else {
                modelToView[i].setViewIndex(-1);
            }
        }
    }

    // End of Mapping between TableModel and View Coordinates
    //

    //
    // Implementation of the TableModel Interface
    //

    public int getRowCount() {
        return (tableModel == null) ? 0 : tableModel.getRowCount();
    }

    public int getColumnCount() {
        return (viewToModel == null) ? 0 : viewToModel.length;
    }

    /**
     * The name comes from the Column entry, which is either the inner model's name or a matching
     * preference name.
     */
    public String getColumnName(int column) {
        if (viewToModel == null) {
            return null;
        }
        int modelColumn = viewToModel[column];
        return modelToView[modelColumn].getName();
    }

    public Class getColumnClass(int column) {
        if (viewToModel == null) {
            return null;
        }
        int modelColumn = viewToModel[column];
        return tableModel.getColumnClass(modelColumn);
    }

    /**
     * View columns are translated to model columns; row indexes pass through unchanged.
     */
    public boolean isCellEditable(int row, int column) {
        return tableModel.isCellEditable(row, modelIndex(column));
    }

    public Object getValueAt(int row, int column) {
        return tableModel.getValueAt(row, modelIndex(column));
    }

    public void setValueAt(Object aValue, int row, int column) {
        tableModel.setValueAt(aValue, row, modelIndex(column));
    }

    // End of Implementation of TableModel Interface
    //

    //
    // Inner Major Utility Classes
    //

    private class Column {

        private int viewIndex = -1;
        private boolean visible;
        private String name;

        public Column(String name, boolean visible) {
            this.visible = visible;
            this.name = name;
        }

        /**
         * Expects "name,visible"; a token without a comma makes nextToken throw
         * NoSuchElementException, and any value other than "true" (case ignored) reads as false.
         */
        public Column(String preference) {
            fromPreferenceString(preference);
        }

        public boolean isVisible() {
            return visible;
        }

        /**
         * Hiding the last visible column is undone here without any notification, so at least one
         * column stays visible.
         */
        public void setVisible(boolean visible) {
            this.visible = visible;
            if (getNumVisibleColumns() == 0) {              // don't allow no columns visible.
                this.visible = true;
            } else {
                columnStatusChanged();
            }
        }

        public int getViewIndex() {
            return viewIndex;
        }

        public void setViewIndex(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public String getName() {
            return name;
        }

        public String toPreferenceString() {
            return name + "," + visible;
        }

        protected void fromPreferenceString(String preference) {
            StringTokenizer tokenizer = new StringTokenizer(preference,",");
            name = tokenizer.nextToken();
            String token = tokenizer.nextToken();
            visible = (new Boolean(token)).booleanValue();
        }

    }

    // End of Inner Major Utility Classes
    //

    //
    //  TableModelHandler implementation
    //

    private class TableModelHandler implements TableModelListener {
        /**
         * Re-fires the inner model's events from this model so that listening tables see data
         * changes.
         */
        public void tableChanged(TableModelEvent e) {
            fireTableChanged(e);
        }
    }

    // End of TableModelHandler implementation
    //

    //
    // MouseHandler implementation
    //

    private class MouseHandler extends MouseAdapter {

        public void mouseClicked(MouseEvent event) {
            JTableHeader  header = (JTableHeader) event.getSource();
            // Only right-button clicks open the column menu.
            if (event.getButton() == MouseEvent.BUTTON3) {
                showColumnPopup(header, event.getX(), event.getY());
            }
        }

    }

    private void showColumnPopup(Component component, int x, int y) {
        // Records which header column was under the click before the menu is built, for "show this
        // only".
        calculateCurrentColumn((JTableHeader) component, x, y);
        JPopupMenu popup = new JPopupMenu();
        // Lists every model column, hidden ones included, with a checkbox ticked to match its
        // visibility.
        for (int i=0;i < modelToView.length;i++) {
            Column column = modelToView[i];
            popup.add(new ColumnItem(column));
        }

        popup.add(new JSeparator());

        JMenuItem defaultItem = new JMenuItem(Utility.getResourceString("manager.valuetable.column.default"));
        defaultItem.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        selectDefault();
                    }
                });
        popup.add(defaultItem);

        JMenuItem showOnlyThisItem = new JMenuItem(Utility.getResourceString("manager.valuetable.column.showThisOnly"));
        showOnlyThisItem.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showThisItemOnly();
                    }
                });
        popup.add(showOnlyThisItem);

        JMenuItem showAllItem = new JMenuItem(Utility.getResourceString("manager.valuetable.column.showAll"));
        showAllItem.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showAll();
                    }
                });
        popup.add(showAllItem);

        popup.show(component, x, y);
    }

    // End of MouseHandler Implementation
    //

    //
    // Sub Menu Support
    //

    protected int currentColumn = -1;

    /**
     * Checks the header rectangles by view position and stores the first index whose rectangle
     * holds the point, or -1 when none does.
     */
    protected void calculateCurrentColumn(JTableHeader header, int x, int y) {
        for (int i=0;i < modelToView.length;i++) {
            Rectangle rect = header.getHeaderRect(i);
            if (rect.contains(x, y)) {
                currentColumn = i;
                return;
            }
        }
        currentColumn = -1;
    }

    protected class ColumnItem extends JCheckBoxMenuItem {

        Column column;

        /**
         * Each toggle passes the item's new check state to Column.setVisible.
         */
        public ColumnItem(Column column) {
            super(column.getName(), column.isVisible());
            this.column = column;
            addActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            toggleVisibility();
                        }
                    });
        }

        public void toggleVisibility() {
            column.setVisible(isSelected());
        }
    }

    /**
     * Rebuilds the columns from the metadata hints alone, discarding preference overrides, and
     * then saves those defaults.
     */
    protected void selectDefault() {
        initializeModelToView();
        columnStatusChanged();
    }

    protected void showThisItemOnly() {
        // -1 means the click was not over any column, so nothing changes.
        if (currentColumn < 0) return;
        // currentColumn is a view index; compare against the model index it maps to
        int selectedModelColumn = modelIndex(currentColumn);
        for (int i=0;i < modelToView.length;i++) {
            Column column = modelToView[i];
            // Each call goes through setVisible separately, so the hide-last-column guard is
            // checked column by column in model order.
            column.setVisible(i == selectedModelColumn);
        }
    }

    protected void showAll() {
        for (int i=0;i < modelToView.length;i++) {
            Column column = modelToView[i];
            // Each column triggers its own remap, notification and save.
            column.setVisible(true);
        }
    }

    // End of Sub Menu Support
    //

}
