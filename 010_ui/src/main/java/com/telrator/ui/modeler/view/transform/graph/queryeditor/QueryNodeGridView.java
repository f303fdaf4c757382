/*
 * Shows a query node's projections as an editable grid, one row per projection, with columns for
 * field, alias, output, sort type, sort order, group-by and one or more criteria columns.
 * initializeGUI builds the toolbar and the table over a QueryNodeGridTableModel. It then installs
 * combo, text and checkbox editors and renderers, and appends criteria columns to match the
 * projection with the most filters. Each row selection is wrapped in a GridRowSelection and handed
 * to the highlight manager; through it the move up, move down and delete actions reorder or remove
 * projections in queryNode and refresh the table. Combo choices are recomputed on every edit from
 * the node's inputs and current sort state, and field and criteria cells are coloured from model
 * validation.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmQueryProjection;
import com.telrator.common.transform.model.node.TmSortDirection;
import com.telrator.common.transform.util.TmExpressionUtil;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.MoveFieldDownAction;
import com.telrator.ui.common.action.MoveFieldUpAction;
import com.telrator.ui.common.action.MoveFieldUpDownAble;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.utility.CheckBoxCellRenderer;
import com.telrator.ui.modeler.dialog.function.FunctionDialogEvent;
import com.telrator.ui.modeler.dialog.function.FunctionDialogListener;
import com.telrator.ui.modeler.dialog.function.FunctionMenu;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.AddQueryNodeSourceAction;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class QueryNodeGridView extends CsView implements SelectionOwner {

    /**
     * These are view column indices shared by the editors, renderers and getChoices; criteria
     * columns begin at CRITERIA_COLUMN, and each further criteria column takes the next index to
     * the right.
     */
    public static final int FIELD_COLUMN      = 0;
    public static final int ALIAS_COLUMN      = 1;
    public static final int OUTPUT_COLUMN     = 2;
    public static final int SORT_TYPE_COLUMN  = 3;
    public static final int SORT_ORDER_COLUMN = 4;
    public static final int GROUP_BY_COLUMN   = 5;
    public static final int CRITERIA_COLUMN   = 6;

    /**
     * queryNode holds the projections the rows show and is changed directly by the move and delete
     * operations; gridTable stays null until initializeGUI runs.
     */
    protected QueryNodeEditor   editor;
    protected TmQueryNode       queryNode;
    protected QueryNodeGridTable gridTable;

    /**
     * Both are built in initializeActions; checkPopup reads their enabled state to decide whether
     * they appear in the context menu.
     */
    protected MoveFieldUpAction moveFieldUpAction;
    protected MoveFieldDownAction moveFieldDownAction;

    /**
     * Create a new Grid View for the given query node.
     *
     * @param editor  -editor for the given view
     * @param queryNode -query node to be displayed to the grid view
     */
    public QueryNodeGridView(QueryNodeEditor editor, TmQueryNode queryNode) {
        // Only references are stored here; the table, its columns and the toolbar are built later
        // in initializeGUI.
        super(Utility.getResourceBundle(), "modeler.view.querynode.grid.title");
        this.editor = editor;
        this.queryNode = queryNode;
    }

    /*
     * =================================================================================
     * initialize GUI
     * =================================================================================
     */
    @Override
    public void initializeGUI() {
        setLayout(new GridBagLayout());

        // The actions are created before the toolbar is requested for the same action context.
        initializeActions();
        add(createToolbar(), Utility.gbc("x=0,y=0,fill=h,wx=1,wy=0,anchor=n"));

        String field = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.field");
        String alias = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.alias");
        String output = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.output");
        String sortType = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.sortType");
        String sortOrder = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.sortOrder");
        String groupBy = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.groupBy");
        String criteria = Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.criteria");
        // The order must match the column constants, since the model gets these names by position:
        // field at 0 through criteria at 6.
        String[] colNames = new String[] { field, alias, output, sortType, sortOrder, groupBy, criteria };

        QueryNodeGridTableModel tableModel = new QueryNodeGridTableModel(this, queryNode, colNames);
        gridTable = new QueryNodeGridTable(editor);
        gridTable.setModel(tableModel);
        // With auto-creation off, structure changes in the model, such as the column added in
        // addCriteriaColumn, do not rebuild the view columns, so the hand-set editors, renderers
        // and widths survive.
        gridTable.setAutoCreateColumnsFromModel(false);
        // AUTO_RESIZE_OFF keeps the widths set by setPreferredColWidth and lets the scroll pane
        // show a horizontal bar as criteria columns are added.
        gridTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        gridTable.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent e) {}
            public void mousePressed(MouseEvent e)  {}

            // Selecting the row under the pointer before checkPopup makes the selection, and so
            // the enabled state of move and delete, refer to the clicked row.
            public void mouseReleased(MouseEvent e) {
                if(e.isPopupTrigger()) {
                    int row = gridTable.rowAtPoint(e.getPoint());
                    gridTable.getSelectionModel().setSelectionInterval(row, row);
                }

                // checkPopup is called on every release but only acts when the event is a popup
                // trigger.
                checkPopup(e);
            }

            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e)  {}
        });

        gridTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Each change replaces the highlighted selection with a snapshot of the selected
                // rows; the move and delete operations later act on that snapshot, not on the live
                // selection.
                highlightManager.setSelection(QueryNodeGridView.this, new GridRowSelection(gridTable.getSelectedRows()));
            }
        });

        // hook ctrl-s to trap and do SAVE staff
        gridTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                 .put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
                      "trapAction");

        // Bound to the Ctrl+S key stroke through the shared "trapAction" key in the input and
        // action maps.
        AbstractAction trapAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(gridTable.isEditing()) {
                    /*
                     * go commit the change to model stop editing and then perform
                     * the intended save action
                     */
                    gridTable.stopEditing();
                }

                // Stopping the edit first writes the text still held by the cell editor into the
                // model, so the save below sees it.
                final CsAction saveAction = ActionManager.getActionManager()
                                                        .getAction("common.action.save", CsAction.GLOBAL_CONTEXT);
                // The global save action receives this view as its source.
                saveAction.invoke(QueryNodeGridView.this);
            }
        };

        gridTable.getActionMap().put("trapAction", trapAction);

        // Several columns need to be special cell editors
        setColumnEditors();

        // We have a set of default criteria columns
        initCriteriaColumns();

        CsScrollPane scrollPane = new CsScrollPane(gridTable);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(scrollPane, Utility.gbc("x=0,y=1,fill=both,wx=1,wy=1,anchor=center"));
    }


    /* Column specific property setup */
    protected void setColumnEditors() {

        // Nimbus draws taller rows, so the row height comes from the larger-row preference, with
        // its default as fallback.
        if (UIManager.getLookAndFeel() instanceof NimbusLookAndFeel) {
            gridTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT_LARGER,
                    UserPreference.DEFAULT_TABLE_ROW_HEIGHT_LARGER));
        }

        // string cells get special settings
        TableCellRenderer defaultStringRenderer = gridTable.getDefaultRenderer(String.class);
        // Wrapping the table's default String renderer adds GridCellRenderer's severity colours
        // and tooltips; it is installed before any widths are measured, so the measuring in
        // setPreferredColWidth uses it.
        gridTable.setDefaultRenderer(String.class, new GridCellRenderer(defaultStringRenderer));

        // Set specific properties for the column
        for (int i = 0; i < gridTable.getColumnCount(); i++) {
            TableColumn column = gridTable.getColumnModel().getColumn(i);

            // Columns 0(field), 3(sort type), 4(sort order), 5(group by)
            // are JComboBoxes.  The field column allows free text entry.
            //     See getChoices for possible values
            // Column 2 (output) is a JCheckBox boolean value.
            // All others are text fields and allow free text entry.
            if (i == FIELD_COLUMN || i == SORT_TYPE_COLUMN || i == SORT_ORDER_COLUMN || i == GROUP_BY_COLUMN) {
                // Each combo column gets its own combo box and editor; the list contents are
                // installed per edit by ComboGridCellEditor.
                GridCellComboBox comboBox = new GridCellComboBox();

                ComboGridCellEditor comboEditor = new ComboGridCellEditor(comboBox);

                if (i == FIELD_COLUMN) {
                    //The Field column will allow editing
                    comboBox.setEditable(true);
                }

                column.setCellEditor(comboEditor);
                // A click count of 0 lets any mouse event on the cell start editing, while the
                // text columns wait for one click.
                comboEditor.setClickCountToStart(0);

                if (i == FIELD_COLUMN) {
                    // The minimum is set before the preferred width, so a preferred width of 0 (no
                    // projections) is raised to 100 by TableColumn.
                    column.setMinWidth(100);
                    setPreferredColWidth(FIELD_COLUMN);
                } else if (i == SORT_TYPE_COLUMN) {
                    column.setMinWidth(115);
                } else if (i == SORT_ORDER_COLUMN) {
                    column.setMinWidth(75);
                } else if (i == GROUP_BY_COLUMN) {
                    column.setMinWidth(105);
                }

            } else if (i == OUTPUT_COLUMN) {
                // Output column is boolean
                column.setCellRenderer(new GridCheckBoxCellRenderer());
                // No editor is set here, so editing this column falls to the table's default
                // editor for its value class; only drawing is replaced.
                column.setMinWidth(50);
            } else {

                // Every other column present at this point gets a free-text editor; criteria
                // columns added later get theirs in addCriteriaColumn.
                JTextField textField = new JTextField();
                TextFieldGridCellEditor textEditor = new TextFieldGridCellEditor(textField);

                textEditor.setClickCountToStart(1);
                column.setCellEditor(textEditor);
                column.setMinWidth(100);
                setPreferredColWidth(i);
            }
        }
    }


    /*
     * ===========================================================================
     * Criteria Columns
     * ===========================================================================
     */

    /**
     * Adds one criteria column for each filter of the projection with the most
     * filters.
     */
    protected void initCriteriaColumns() {
        // Example: projections with 0, 2 and 1 filters give largestCriteria 2, so
        // addCriteriaColumn runs twice; with no projections or no filters, nothing is added.
        int largestCriteria = 0;

        // Determine the largest criteria for determining if we need any filter columns
        for (TmQueryProjection projection : queryNode.getProjections()) {
            largestCriteria = Math.max(largestCriteria, projection.getFilterCount());
        }

        if (largestCriteria > 0) {
            for (int i = 0; i < largestCriteria; i++) {
                addCriteriaColumn();
                // Criteria columns start at CRITERIA_COLUMN, so loop index i maps to table
                // column i + CRITERIA_COLUMN.
                setPreferredColWidth(i + CRITERIA_COLUMN);
            }
        }
    }

    /* Set preferred width a column based on its contents */
    protected void setPreferredColWidth(int column) {
        // Each projection row is rendered with the column's renderer as selected and focused, and
        // the widest preferred size wins; TableColumn raises the result to the column's minimum
        // width if it is smaller.
        int minwidth = 0;
        for (int i = 0; i < queryNode.getProjections().size(); i++) {
            int prefwidth = gridTable
                    .getCellRenderer(i, column)
                    .getTableCellRendererComponent(gridTable, gridTable.getValueAt(i, column), true, true, i, column)
                    .getPreferredSize().width;
            if (prefwidth > minwidth) {
                minwidth = prefwidth;
            }
        }
        gridTable.getColumnModel().getColumn(column).setPreferredWidth(minwidth);
    }

    /* Add a criteria column at the end of the current column set */
    public void addCriteriaColumn() {
        // The new view column points at the model index one past the current last, for example 7
        // when the model has 7 columns; the model column added just below then fills that index.
        TableColumn tableColumn = new TableColumn(gridTable.getModel().getColumnCount());
        tableColumn.setHeaderValue(Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.or"));
        JTextField textField = new JTextField();
        TextFieldGridCellEditor textEditor = new TextFieldGridCellEditor(textField);
        textEditor.setClickCountToStart(1);
        tableColumn.setCellEditor(textEditor);
        tableColumn.setMinWidth(100);
        // The view column goes in first and the matching model column right after; because
        // auto-creation is off, that model change leaves the hand-built view columns in place.
        gridTable.addColumn(tableColumn);

        ((DefaultTableModel) gridTable.getModel()).addColumn(Utility.getResourceString("modeler.view.transform.graph.queryeditor.QueryNodeGridView.columnName.or"));
    }

    /* Remove the last criteria column of the current column set */
    public void removeCriteriaColumn() {
        // The rightmost view column is dropped, then the model is cut to the view's new count, for
        // example 9 columns becoming 8 in both; this relies on model and view holding equal counts
        // beforehand.
        TableColumn col = gridTable.getColumnModel().getColumn(gridTable.getColumnCount() - 1);
        gridTable.removeColumn(col);

        ((DefaultTableModel) gridTable.getModel()).setColumnCount(gridTable.getColumnCount());
    }


    /*
     * ===========================================================================
     * Miscellaneous
     * ===========================================================================
     */

    @Override
    public void doUpdate(PropertyChangeEvent evt) {
        // no-op
    }

    @Override
    public void edit(Object data, Object view) {
        // not applicable
    }

    @Override
    public boolean isEditing() {
        // The grid is built when the view is first added to a window, and a hidden tab is told to
        // stop editing as it is added, before that.
        return gridTable != null && gridTable.isEditing();
    }

    @Override
    public void doStopEditing() {
        // Commits any open cell edit; gridTable must already exist, so initializeGUI has to have
        // run.
        gridTable.stopEditing();
    }

    @Override
    public void dispose() {
        super.dispose();
    }


    /*
     * ===========================================================================
     * Actions
     * ===========================================================================
     */

    protected void initializeActions() {
        // Add source action
        new AddQueryNodeSourceAction(queryNode, actionContext);

        // Move items up and down
        moveFieldUpAction = new MoveFieldUpAction(getActionContext(), highlightManager);
        // Both actions share the view's action context and the same highlightManager that the
        // row-selection listener updates.
        moveFieldDownAction = new MoveFieldDownAction(getActionContext(), highlightManager);
    }

    protected JPanel createToolbar() {
        // The toolbar contents are looked up by key for this view's action context and pinned to
        // the panel's west edge.
        final JToolBar toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.querynode.grid.toolbar", actionContext);
        final JPanel toolbarPanel = new JPanel(new BorderLayout());
        toolbarPanel.add(toolbar, BorderLayout.WEST);

        return toolbarPanel;
    }


    /*
     * ===========================================================================
     * Grid Cell Editors
     * ===========================================================================
     */

    class ComboGridCellEditor extends DefaultCellEditor {

        /**
         * row and col record the cell most recently handed to this editor.
         */
        int           row             = -1;
        int           col             = -1;
        Border        editorBorder    = BorderFactory.createLineBorder(Color.BLACK);
        JComboBox     editorComponent;

        public ComboGridCellEditor(JComboBox comboBox) {
            super(comboBox);
            editorComponent = comboBox;
            // When the look and feel defines a focus-cell border, it is layered inside the black
            // line border.
            final Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            if (border != null) {
                editorBorder = BorderFactory.createCompoundBorder(editorBorder, border);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
            row = r;
            col = c;
            Object prevValue = table.getValueAt(r, c);
            // The list is rebuilt on every edit because the choices depend on the row and on the
            // current projections, the sort order choices in particular.
            editorComponent.setModel(new DefaultComboBoxModel(getChoices(r, c)));
            // Only the editable field combo gets the previous value copied into its text field and
            // selected, so free text that is not in the list still shows when editing starts.
            if (prevValue != null && c == FIELD_COLUMN) {
                ((JTextField) editorComponent.getEditor().getEditorComponent()).setText(prevValue.toString());
                editorComponent.setSelectedItem(prevValue);
            }

            return editorComponent;
        }

    }

    /*
     * Returns a list of choices for a particular column represented as a comboBox
     */
    public Object[] getChoices(int row, int column) {
        // Only field, sort type, sort order and group-by columns have choices; any other column
        // gets null.
        switch (column) {
            case FIELD_COLUMN:
                ArrayList<String> choices = new ArrayList<String>();
                // The leading null is a blank choice; the key search and auto-complete loops start
                // at index 1 to step over it.
                choices.add(null);
                choices.add("*");
                for (TmParameter param : queryNode.getInputs()) {
                    String paramString = TmExpressionUtil.convertNamespacesToPrefixes(param.getPath().subPath(1).toString(), queryNode.getPrefixMap());
                    choices.add(paramString);
                    choices.add(paramString + "/*");
                    if (param.getNumChildElements() > 0) {
                        populateList(param, choices);
                    }
                }
                return choices.toArray();
            case SORT_TYPE_COLUMN:
                Object[] sortTypeChoices = new Object[] { TmSortDirection.UNSORTED, TmSortDirection.ASCENDING, TmSortDirection.DESCENDING };
                return sortTypeChoices;
            case SORT_ORDER_COLUMN:
                // Example: with two projections already sorted and the edited row unsorted, the
                // choices are null, 1, 2, 3; if the edited row is one of the two, they are null,
                // 1, 2, so an unsorted row can take the next free position.
                ArrayList<Integer> sortOrderChoices = new ArrayList<Integer>();
                sortOrderChoices.add(null);
                Object val = gridTable.getModel().getValueAt(row, column);
                int order = 1;
                if (val == null) {
                    sortOrderChoices.add(order++);
                }
                for (TmQueryProjection projection : queryNode.getProjections()) {
                    if (projection.getSortOrder() > -1) {
                        sortOrderChoices.add(order++);
                    }
                }
                return sortOrderChoices.toArray();
            case GROUP_BY_COLUMN:
                // Every ClauseType value is offered, in declaration order.
                return TmQueryProjection.ClauseType.values();
            default:
                break;
        }
        return null;
    }

    /**
     * Recursively adds the prefixed paths of all descendants of parent to nameList.
     */
    protected void populateList(ElementWrapper parent, ArrayList<String> nameList) {
        for (ElementWrapper element : parent.getChildElements() ) {
            nameList.add(TmExpressionUtil.convertNamespacesToPrefixes(element.getPath().subPath(1).toString(), queryNode.getPrefixMap()));
            if (element.getNumChildElements() > 0) {
                populateList(element, nameList);
            }
        }
    }

    /**
     * Class TextFieldGridCellEditor
     */
    class TextFieldGridCellEditor extends DefaultCellEditor {

        int      row          = -1;
        int      col          = -1;
        Border   editorBorder = BorderFactory.createLineBorder(Color.BLACK);

        public TextFieldGridCellEditor(JTextField textField) {
            super(textField);
            final Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            if (border != null) {
                editorBorder = BorderFactory.createCompoundBorder(editorBorder, border);
            }
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
            row = r;
            col = c;
            final JComponent comp = (JComponent) super.getTableCellEditorComponent(table, value, isSelected, r, c);
            // The focus border is fetched on each edit; if the look and feel defines none, the
            // editor is left with no border.
            final Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            comp.setBorder(border);
            return comp;
        }

    }

    /**
     * GridComboBox editor that watches for character input and tries to scroll to
     * the choice that best matches. Characters typed within 500 milliseconds of
     * the previous one extend the search; otherwise a new search starts with the
     * typed character. Auto-completion is also implemented. If someone types the
     * leading letter the editbox would try to fill it in.
     */
    private class GridCellComboBox extends JComboBox implements JComboBox.KeySelectionManager {
        /**
         * searchFor accumulates recently typed characters; lap holds the time of the last
         * keystroke in milliseconds, starting at construction.
         */
        String searchFor;

        long   lap = (new Date()).getTime();

        /** Create the combo box and initialize */
        public GridCellComboBox() {
            // The list starts empty; ComboGridCellEditor installs the real choices each time
            // editing starts.
            super(new DefaultComboBoxModel());
            // The combo is its own key selection manager, so selectionForKey below decides which
            // item a typed key selects.
            setKeySelectionManager(this);
            if (getEditor() != null) {
                JTextField tf = (JTextField) getEditor().getEditorComponent();
                if (tf != null) {
                    // Swapping in AutoCompleteDoc is what lets typing in the editor's text field
                    // trigger auto-completion.
                    tf.setDocument(new AutoCompleteDoc());
                }
            }
        }


        @Override
        /**
         * Commits the text typed in the editor, as the cell editor asks when editing stops
         */
        public void actionPerformed(ActionEvent anEvent) {
            super.actionPerformed(anEvent);
        }


        @Override
        public void fireActionEvent() {
            super.fireActionEvent();
        }


        @Override
        /**
         * Implementation of KeySelectionManager interface. We try to match the most
         * recent keystrokes against the items in the model and return the first match's
         * index.
         */
        public int selectionForKey(char aKey, ComboBoxModel aModel) {
            // Example: typing "o" then "r" within 500 ms searches for "or"; a pause of more than
            // 500 ms before "x" restarts the search with just "x".
            long now = (new Date()).getTime();
            if (lap + 500 < now) {
                searchFor = "" + aKey;
            } else {
                searchFor += aKey;
            }
            lap = now;

            // Matching is a case-insensitive prefix test; the first match wins, and -1 is returned
            // when nothing matches.
            for (int i = 1; i < aModel.getSize(); i++) {
                String current = aModel.getElementAt(i).toString();
                if (current.toLowerCase().startsWith(searchFor.toLowerCase())) {
                    return i;
                }
            }
            return -1;
        }


        /**
         * Watcher for single letter key input. Auto completes input if single key
         * typed.
         */
        private void autoCompleteText() {
            if (getEditor() != null) {
                JTextField tf = (JTextField) getEditor().getEditorComponent();
                if (tf != null) {
                    // Example: text "or" and a choice "order" turn the text into "order" with
                    // "der" selected, so the next keystroke overwrites the guessed tail.
                    String text = tf.getText();
                    if (!text.equals("")) {
                        ComboBoxModel aModel = getModel();

                        // The first case-insensitive prefix match in model order wins; index 0,
                        // the blank entry, is skipped.
                        for (int i = 1; i < aModel.getSize(); i++) {
                            String current = aModel.getElementAt(i).toString();
                            if (current.toLowerCase().startsWith(text.toLowerCase())) {
                                tf.setText(current);
                                tf.setSelectionStart(text.length());
                                tf.setSelectionEnd(current.length());
                                return;
                            }
                        }
                    }
                }
            }
        }

        /**
         * AutoCompleteDoc can control the contents of the combobox's text editor.
         */
        private class AutoCompleteDoc extends PlainDocument {
            /**
             * Only the first character is tested, so input whose first character has code 31 or
             * less, such as a tab or newline, is dropped whole, along with null or empty input.
             */
            @Override
            public void insertString(int pos, String str, AttributeSet a) throws BadLocationException {
                // control characters are ignored
                if (str == null || str.length() == 0 || str.charAt(0) <= 31)
                    return;

                super.insertString(pos, str, a);
                // Completion runs only for one inserted character that differs from the document's
                // first character: "o" typed into an empty field does nothing, and "r" typed after
                // it completes "or". The length check also stops autoCompleteText's own setText,
                // which inserts a whole string, from triggering it again.
                if (str.length() == 1 && !getText(0, 1).equals(str)) {
                    autoCompleteText();
                }
            }
        }

    }

    protected void checkPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            int popupAtRow = gridTable.rowAtPoint(e.getPoint());
            int popupAtCol = gridTable.columnAtPoint(e.getPoint());
            // A new menu is built on each trigger, holding only the actions that are enabled at
            // that moment.
            JPopupMenu menu = new JPopupMenu();

            if ((popupAtCol != FIELD_COLUMN && popupAtCol < CRITERIA_COLUMN) || popupAtRow <= queryNode.getProjections().size()) {
            }

            if (moveFieldUpAction.isEnabled()) {
                menu.add(moveFieldUpAction);
            }

            if (moveFieldDownAction.isEnabled()) {
                menu.add(moveFieldDownAction);
            }

            // The delete action is looked up in the global context and added only when it reports
            // itself enabled.
            if (ActionManager.getActionManager().getAction("common.action.delete", CsAction.GLOBAL_CONTEXT).isEnabled()) {
                menu.add(ActionManager.getActionManager().getAction("common.action.delete", CsAction.GLOBAL_CONTEXT));
            }

            // An empty menu is never shown, for example when no action is enabled.
            if (menu.getSubElements().length > 0) {
                menu.show(gridTable, e.getX(), e.getY());
            }
        }
    }

    protected JMenu getFunctionMenu(final int popupAtRow, final int popupAtCol) {
        // The clause type picks which functions the menu offers: SELECT for the field column and
        // GROUP BY for any other; the NO_CLAUSE starting value is always replaced.
        FunctionConstants.SQL_CLAUSES funcType = FunctionConstants.SQL_CLAUSES.NO_CLAUSE;
        if (popupAtCol == FIELD_COLUMN) {
            funcType = FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE;
        } else {
            funcType = FunctionConstants.SQL_CLAUSES.GROUP_BY_CLAUSE;
        }

        // The field choices do not depend on the row, so row 0 serves; the cell's current value is
        // passed in as well.
        final FunctionMenu functionMenu = new FunctionMenu(Utility.getResourceString("functionDlg.function"), funcType, getChoices(0, FIELD_COLUMN), gridTable.getValueAt(popupAtRow, popupAtCol));
        functionMenu.addFunctionDialogListener(new FunctionDialogListener() {
            @Override
            public void FunctionCreated(FunctionDialogEvent e) {
                // An open edit is cancelled first so the editor cannot write its stale text over
                // the function string when editing ends.
                if (gridTable.isEditing()) {
                    gridTable.getCellEditor().cancelCellEditing();
                }
                gridTable.setValueAt(e.getFuncString(), popupAtRow, popupAtCol);
            }
        });
        return functionMenu;
    }


    /*
     * ===========================================================================
     * Renderers
     * ===========================================================================
     */

    /**
     * Class GridCheckBoxCellRenderer
     */
    class GridCheckBoxCellRenderer extends CheckBoxCellRenderer {
        public GridCheckBoxCellRenderer() {
            super();
        }


        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // A checkbox is drawn only when the row's field cell holds a non-empty value; blank
            // rows past the projections render as an empty cell.
            if (gridTable.getModel().getValueAt(row, FIELD_COLUMN) != null && !gridTable.getModel().getValueAt(row, FIELD_COLUMN).equals("")) {
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            } else {
                return super.getDefaultTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
            }
        }
    }

    /**
     * Class GridCellRenderer
     */
    private class GridCellRenderer implements TableCellRenderer {
        /**
         * The delegate is the table's original String renderer, which produces the component this
         * class then recolours.
         */
        TableCellRenderer delegate;

        private GridCellRenderer(TableCellRenderer tableCellRenderer) {
            this.delegate = tableCellRenderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JComponent component = (JComponent) delegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Columns 1 to 5 get plain text colour and no tooltip; field and criteria cells take
            // the worst severity colour and message summary that validation reports for the cell's
            // value. The default String renderer hands back one shared component, so the tooltip
            // is cleared here to keep a previous cell's message from carrying over.
            if (column != FIELD_COLUMN && column < CRITERIA_COLUMN) {
                component.setForeground(LnFColor.textText);
                component.setToolTipText(null);
            } else {
                TransformModel model = queryNode.getModel();
                if (model != null) {
                    // The whole model is validated each time a field or criteria cell is painted;
                    // with no model, the delegate's own colours and tooltip stay.
                    TmValidationState validationState = model.validate();
                    Severity severity = validationState.getWorstMessageSeverityForSource(value);
                    component.setForeground(LnFColor.getSeverityColor(severity));
                    String tooltip = validationState.getMessageSummaryForSource(value);
                    component.setToolTipText(tooltip);
                }
            }
            return component;
        }

    }

    class GridRowSelection implements MoveFieldUpDownAble, Deletable {

        /**
         * Captured from getSelectedRows when the selection changed, so the indices are in
         * ascending order; the loops and checks below rely on that order.
         */
        private int[] selectedRows;

        public GridRowSelection(int[] selectedRows) {
            this.selectedRows = selectedRows;
        }

        /* MoveFieldUpDownAble implementation methods */

        @Override
        public void moveUp() {
            // Open edits are cancelled, not committed, so the editor's value cannot land on a row
            // that has moved under it.
            if (gridTable.isEditing()) {
                gridTable.getCellEditor().cancelCellEditing();
            }

            // Ascending order moves a block as one unit: with rows a,b,c,d and c,d selected,
            // swap(2,1) then swap(3,2) give a,c,d,b.
            for (int i = 0; i < selectedRows.length; i++) {
                int projectionIndex = selectedRows[i];
                queryNode.getProjections().swap(projectionIndex, projectionIndex - 1);
            }
            ((AbstractTableModel) gridTable.getModel()).fireTableDataChanged();

            resetSelection(-1);
        }

        @Override
        public void moveDown() {
            if (gridTable.isEditing()) {
                gridTable.getCellEditor().cancelCellEditing();
            }

            // Descending order serves the same purpose downward: with a,b,c,d and b,c selected,
            // swap(2,3) then swap(1,2) give a,d,b,c.
            for (int i = selectedRows.length - 1; i > -1; i--) {
                int projectionIndex = selectedRows[i];
                queryNode.getProjections().swap(projectionIndex, projectionIndex + 1);
            }
            ((AbstractTableModel) gridTable.getModel()).fireTableDataChanged();

            resetSelection(+1);
        }

        @Override
        public boolean mayMoveUp() {
            // Moving up is refused when row 0 is selected or when the last selected row lies in
            // the blank rows past the projections.
            boolean firstRowSelected = false;
            for (int i = 0; i < selectedRows.length; i++) {
                if (selectedRows[i] == 0) {
                    firstRowSelected = true;
                    break;
                }
            }
            return selectedRows.length > 0 && !firstRowSelected && selectedRows[selectedRows.length - 1] < queryNode.getProjections().size();
        }

        @Override
        public boolean mayMoveDown() {
            // Example: with 3 projections, selecting rows 1 and 2 blocks moving down, because row
            // 2 is the last projection; any selected row beyond it blocks as well.
            boolean lastRowSelected = false;
            for (int i = 0; i < selectedRows.length; i++) {
                if (selectedRows[i] >= (queryNode.getProjections().size() - 1)) {
                    lastRowSelected = true;
                    break;
                }
            }
            return selectedRows.length > 0 && !lastRowSelected;
        }

        /* Deletable implementation methods */

        @Override
        public boolean mayDelete() {
            // The grid's blank rows past the last projection hold nothing to delete or move.
            return selectedRows.length > 0 && selectedRows[selectedRows.length - 1] < queryNode.getProjections().size();
        }

        @Override
        public void delete(CsActionState selectedItems) {
            if (gridTable.isEditing()) {
                gridTable.getCellEditor().cancelCellEditing();
            }
            // Clearing the selection first fires the selection listener with an empty row set
            // before any projection is removed.
            gridTable.getSelectionModel().clearSelection();

            // Projections are collected first and removed by object afterwards, because removing
            // by index shifts later rows: deleting rows 1 and 3 of five by index would take old
            // row 4 the second time.
            HashSet<TmQueryProjection> removedProjections = new HashSet<TmQueryProjection>();

            for (int i = 0; i < selectedRows.length; i++) {
                int projectionIndex = selectedRows[i];
                removedProjections.add(queryNode.getProjections().get(projectionIndex));
            }

            for (TmQueryProjection projection : removedProjections) {
                queryNode.getProjections().remove(projection);
            }
            ((AbstractTableModel) gridTable.getModel()).fireTableDataChanged();

            // Offset 0 reselects from the first deleted index, which now holds the projection that
            // followed the deleted ones.
            resetSelection(0);
        }

        @Override
        public String getDeleteMessage(String subjectName) {
            return null;
        }

        /* Helper methods */

        private void resetSelection(int selectionOffset) {
            // A contiguous block is reselected at its shifted place; otherwise only the first
            // row's shifted place is selected. For example, rows 2 and 3 moved up select 1 to 2,
            // while rows 1 and 4 moved up select only 0. selectedRows must hold at least one
            // entry.
            if (isContiguousSelection()) {
                gridTable.getSelectionModel().setSelectionInterval(selectedRows[0] + selectionOffset, selectedRows[selectedRows.length - 1] + selectionOffset);
            } else {
                gridTable.getSelectionModel().setSelectionInterval(selectedRows[0] + selectionOffset, selectedRows[0] + selectionOffset);
            }

            gridTable.revalidate();
            gridTable.repaint();
        }

        private boolean isContiguousSelection() {
            boolean isContiguous = true;

            // An empty or single-row selection counts as contiguous.
            for (int i = 1; i < selectedRows.length; i++) {
                if (selectedRows[i] != selectedRows[i - 1] + 1) {
                    isContiguous = false;
                    break;
                }
            }

            return isContiguous;
        }

    }

    /* SelectionOwner methods */

    @Override
    public void selectionChanging(SelectionEvent evt) throws SelectionChangeVetoException {
        
    }

}
