/*
 * Shows the relationships of a model node's relationship model in a sortable, filterable Swing
 * grid, with a toolbar of toggle actions and a minimum-score panel above it. edit() binds the view
 * to a NamespaceNode, loads the model's stored table properties, calls initGUI, fills the grid and
 * then registers listeners on both the node and its relationship model; those listeners refresh
 * the grid and restore the row selection after a reload. Each visibility toggle updates a flag
 * read by a row filter, stores it as a suffixed key in modelProperties and marks the view
 * modified, and webAPISave writes the properties back to the model. Row selection pushes the
 * current relationship into the model editor, and the visible grid can be exported as CSV text.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.component.ICsTabbedPaneTuner;
import com.telrator.ui.common.editor.CsDropTargetView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.utility.CSVFileExporter;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.actions.AddRemoveResourcesAction;
import com.telrator.ui.modeler.view.relationship.actions.RefreshModelAction;
import com.telrator.ui.modeler.view.relationship.actions.SaveToFileAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowContextHelpAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowDependencyRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowDiscoveredRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowForeignKeyRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowHiddenRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowInvalidRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowMultiColumnRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowUserDefinedRelationshipsAction;
import com.telrator.ui.modeler.view.relationship.actions.ToggleRelationshipDetailViewAction;
import com.telrator.ui.modeler.view.relationship.popupmenu.CreateViewFromGridMenuItem;
import com.telrator.ui.modeler.view.relationship.popupmenu.EditRelationshipMenuItem;
import com.telrator.ui.modeler.view.relationship.popupmenu.MarkRelationshipHiddenMenuItem;
import com.telrator.ui.modeler.view.relationship.popupmenu.MarkRelationshipMenuItem;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipHiddenColumnCellEditor;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipHiddenColumnCellRenderer;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipMultiColumnCellRenderer;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipScoreRenderer;
import com.telrator.ui.modeler.view.relationship.scorelist.IRelationshipScoreSelectionListener;
import com.telrator.ui.modeler.view.relationship.scorelist.RelationshipScorePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * Table view listing the relationships between the resources of a model.
 * Double clicking on a relationship shows the relationship detail view.
 */
public class RelationshipTableView
extends CsDropTargetView
implements
RelationshipView,
ICsTabbedPaneTuner,
ListSelectionListener,
IRelationshipScoreSelectionListener,
SelectionOwner,
CSVFileExporter.CSVFileWriter {

    /**
     * Node being edited, set by edit(). getModelNode casts it to ModelNode, and every
     * getRelationshipModel call goes through it, so most methods fail until edit() has run.
     */
    private NamespaceNode namespaceNode;

    private CsScrollPane scrollPane;
    private JTable table;
    /**
     * Rows here are model rows; the sorter reorders and filters them, so every view row index must
     * pass through getConvertToModelRowNum before it is used against this model.
     */
    private RelationshipTableModel tableModel;
    private DynamicToolbar toolbar;
    private JPanel toolbarPanel;

    /**
     * Panel appended to the toolbar; it reports score changes to
     * onRelationshipScoreSelectionChange and is refreshed from the model by updateMinScoreField.
     */
    private RelationshipScorePanel minScorePanel;

    /**
     * Actions owned by this view; disposeActions unregisters their accelerators and disposes them
     * before createActions rebuilds the list.
     */
    private final List<CsAction> actions = new ArrayList<>();

    /**
     * Per-model view settings. Loaded in edit(), replaced by an empty Properties when the model
     * has none, changed by the visibility setters and written back to the model only in
     * webAPISave.
     */
    protected Properties modelProperties;

    // Visibility flags.
    private boolean showDiscoveredRelationships = true;
    /**
     * Each flag is read by VisibilityFilter for every row; setInitialVisibilityState replaces all
     * of them from modelProperties when the table is built, so these initial values only hold
     * before that.
     */
    private boolean showForeignKeyRelationships = true;
    private boolean showMultiColumnRelationships = true;
    private boolean showUserDefinedRelationships = true;
    private boolean showDependencyRelationships = true;
    private boolean showHiddenRelationships = false;
    private boolean showInvalidRelationships = false;

    /**
     * Registered on the relationship model in edit() and removed from the old model there when the
     * view is rebound to another node.
     */
    private RelationshipTableViewModelListener relationshipModelListener = new RelationshipTableViewModelListener();


    /**
     * Receives the current relationship cursor on selection and shows or hides the relationship
     * detail view.
     */
    private ModelEditor modelEditor;

    /**
     * Also kept in actions; held separately because the double-click handler calls it directly.
     */
    private ToggleRelationshipDetailViewAction toggleRelationshipDetailViewAction;


    /**
     * Exposed through the CSVFileWriter getter and setter; nothing else in this class reads it.
     */
    boolean utf8WithBom = false;


    /**
     * Should we add BOM at the beginning of UTF-8 files.
     *
     * @param utf8WithBom  {@code true} if we want to write BOM into the final file, {@code false} - keeps BOM out of the file.
     */
    @Override
    public void setUtf8WithBom(boolean utf8WithBom) {
        this.utf8WithBom = utf8WithBom;
    }


    /**
     * Should we add BOM at the beginning of UTF-8 files.
     *
     * @return  {@code true} if we want to write BOM into the final file, {@code false} - keeps BOM out of the file.
     */
    @Override
    public boolean isUtf8WithBom() {
        return utf8WithBom;
    }


    /**
     * No node is bound yet, so getRelationshipModel and anything that uses it must wait until
     * edit() is called.
     */
    public RelationshipTableView(ModelEditor me) {
        super(Utility.getResourceBundle(), "modeler.view.model.relationship.title");
        setDropTargetFilter(AllowableResourcesFilter.INSTANCE);
        modelEditor = me;
    }


    /**
     * Releases the toolbar and detaches the property listener from the current node before the
     * superclass disposes itself.
     */
    @Override
    public void dispose() {
        // The toolbar exists only once initializeGUI has run; nulling it keeps a second dispose
        // from disposing it again.
        if (toolbar != null) {
            toolbar.dispose();
            toolbar = null;
        }
        if (namespaceNode != null)
            namespaceNode.removePropertyChangeListener(dataPropertyChangeListener);

        super.dispose();
    }


    /**
     * This is invoked by the super class to accept dropped objects. Every dropped
     * NamespaceNode is added to the member resources of the relationship model;
     * other objects are ignored.
     *
     * @param droppedObjects The objects that have been dropped.
     */
    @Override
    public void doAccept(List droppedObjects) {
        // Works on a copy of the current member list so the model is changed only through
        // updateMemberResourceRefs. A node already present is appended again; no de-duplication
        // happens here.
        List<WMetadataRef> resourceRefs = new ArrayList<>(getRelationshipModel().getMemberResourceRefs());

        for (Object droppedObject : droppedObjects) {
            // Anything that is not a NamespaceNode is skipped silently, so a drop with no nodes
            // still calls updateMemberResourceRefs with the unchanged list.
            if(!(droppedObject instanceof NamespaceNode)) {
                continue;
            }

            NamespaceNode nsNode = (NamespaceNode) droppedObject;
            // The reference is built from the node's type and its resource's pathname, with null
            // as the third argument.
            WMetadataRef resourceRef = new WMetadataRef(nsNode.getType(), nsNode.getResource().getWResource().getPathname(), null);
            resourceRefs.add(resourceRef);
        }

        this.getRelationshipModel().updateMemberResourceRefs(resourceRefs);
    }


    /**
     * Does nothing; grid refreshes arrive through relationshipModelListener instead.
     */
    @Override
    public void doUpdate(PropertyChangeEvent event) {
    }


    /**
     * Rebinds the view to a new node. The old listeners are removed first because
     * getRelationshipModel derives the model from namespaceNode, so once the field is reassigned
     * the old model can no longer be reached.
     */
    @Override
    public void edit(Object data, Object view) {
        if (namespaceNode != null) {
            namespaceNode.removePropertyChangeListener(dataPropertyChangeListener);
            getRelationshipModel().removeListener(relationshipModelListener);
        }

        namespaceNode = (NamespaceNode) data;
        // Read from the new node's model; the empty fallback lets the visibility setters store
        // values without a null check.
        modelProperties = getModelProperties();
        if (modelProperties == null)
            modelProperties = new Properties();

        // updateGrid and updateMinScoreField dereference table, tableModel and minScorePanel,
        // which only initializeGUI creates, so the GUI must exist before the two calls below.
        initGUI();
        updateGrid();
        updateMinScoreField();

        // Listeners are attached only after the grid has been filled, on the new node and its
        // relationship model.
        namespaceNode.addPropertyChangeListener(dataPropertyChangeListener);
        getRelationshipModel().addListener(relationshipModelListener);
    }


    /**
     * Refreshes the grid and the score field from the current model without rebinding or
     * rebuilding anything.
     */
    public void initData() {
        updateGrid();
        updateMinScoreField();
    }


    /**
     * Overridable source of the properties loaded in edit(); here they come from the relationship
     * model.
     */
    protected Properties getModelProperties() {
        return getRelationshipModel().getTableModelProperties();
    }


    /**
     * Counterpart of getModelProperties, used by webAPISave to store the properties on the
     * relationship model.
     */
    protected void setModelProperties(Properties modelProperties) {
        getRelationshipModel().setTableModelProperties(modelProperties);
    }


    /**
     * Throws ClassCastException if edit() was given a NamespaceNode that is not a ModelNode.
     */
    public ModelNode getModelNode() {
        return (ModelNode) namespaceNode;
    }


    /**
     * Order matters: createTable calls setInitialVisibilityState, which looks up toggle buttons on
     * the toolbar, so createToolbar must run first, and modelProperties must already be loaded.
     */
    @Override
    public void initializeGUI() {

        createActions();
        createToolbar();
        createTable();
        scrollPane = new CsScrollPane(table);
        scrollPane.getViewport().setBackground(Color.WHITE);

        setLayout(new BorderLayout());
        add(toolbarPanel, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
    }


    /**
     * Marks the view modified on a "wresource" change, except when a WModel replaces a null old
     * value. Example: old null, new WModel leaves the flag alone; old non-null, new WModel sets
     * it; any non-WModel new value sets it.
     */
    private void checkModified(PropertyChangeEvent event) {
        if (event != null && "wresource".equals(event.getPropertyName()))
            if (!(event.getNewValue() instanceof WModel) || event.getOldValue() != null)
                setModified(true);
    }


    /**
     * Returns the window holding the table, cast to JFrame; null while the table has no top-level
     * ancestor.
     */
    @Override
    public JFrame getAncestorFrame() {
        return (JFrame)table.getTopLevelAncestor();
    }


    /* *******************************************************************************
     * Methods related to table display.
     * *******************************************************************************/

    private void createTable() {
        // Column indexes are the ordinals of RelationshipTableColumns; every column lookup and
        // sort key in this class relies on that order.
        tableModel = new RelationshipTableModel(RelationshipTableColumns.getDisplayNames());
        table = new JTable(tableModel);

        table.setFillsViewportHeight(true);
        // Score, hidden and multi-column cells get custom renderers; only the hidden column also
        // gets an editor.
        table.getColumnModel().getColumn(RelationshipTableColumns.SCORE.ordinal()).setCellRenderer(new RelationshipScoreRenderer());
        table.getColumnModel().getColumn(RelationshipTableColumns.HIDDEN.ordinal()).setCellRenderer(new RelationshipHiddenColumnCellRenderer());
        table.getColumnModel().getColumn(RelationshipTableColumns.HIDDEN.ordinal()).setCellEditor(new RelationshipHiddenColumnCellEditor());
        table.getColumnModel().getColumn(RelationshipTableColumns.MULTI_COLUMN.ordinal()).setCellRenderer(new RelationshipMultiColumnCellRenderer());

        TableColumn col = table.getColumnModel().getColumn(RelationshipTableColumns.FROM_PATH.ordinal());
        // Doubles the path and column-list widths; with Swing's default preferred width of 75 each
        // becomes 150, and AUTO_RESIZE_OFF below keeps these widths.
        col.setPreferredWidth(col.getPreferredWidth() * 2);

        col = table.getColumnModel().getColumn(RelationshipTableColumns.FROM_COLUMNS.ordinal());
        col.setPreferredWidth(col.getPreferredWidth() * 2);

        col = table.getColumnModel().getColumn(RelationshipTableColumns.TO_PATH.ordinal());
        col.setPreferredWidth(col.getPreferredWidth() * 2);

        col = table.getColumnModel().getColumn(RelationshipTableColumns.TO_COLUMNS.ordinal());
        col.setPreferredWidth(col.getPreferredWidth() * 2);

        // This is the column model's selection model; row selection is configured separately
        // further down.
        ListSelectionModel selectionModel = table.getColumnModel().getSelectionModel();
        selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Sort ascending by from path, from table, to path and to table
        TableRowSorter<RelationshipTableModel> sorter = new TableRowSorter<>(tableModel);
        // Sort keys apply in list order, so rows with the same from path are ordered by from
        // table, then by to path, then by to table.
        List<RowSorter.SortKey> sortKeys = new ArrayList<>();
        sortKeys.add(new RowSorter.SortKey(RelationshipTableColumns.FROM_PATH.ordinal(), SortOrder.ASCENDING));
        sortKeys.add(new RowSorter.SortKey(RelationshipTableColumns.FROM_TABLE.ordinal(), SortOrder.ASCENDING));
        sortKeys.add(new RowSorter.SortKey(RelationshipTableColumns.TO_PATH.ordinal(), SortOrder.ASCENDING));
        sortKeys.add(new RowSorter.SortKey(RelationshipTableColumns.TO_TABLE.ordinal(), SortOrder.ASCENDING));
        sorter.setSortKeys(sortKeys);
        table.setRowSorter(sorter);

        // Flags must be read from the stored properties before the filter is installed so the
        // first filtering pass uses them.
        setInitialVisibilityState();

        // VisibilityFilter reads the outer flags at filtering time, so a flag change takes effect
        // only when the sorter filters again.
        sorter.setRowFilter(new VisibilityFilter());

        // Double click shows the relationship detail view, left click on the hidden column toggles it, right click opens the popup menu.
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The first click of a double click arrives with count 1 and goes through the
                // single-click branch, so on the Hidden column it toggles the cell before the
                // detail view opens.
                if (e.getClickCount() == 2)
                    toggleRelationshipDetailViewAction.showRelationshipDetailView(true);

                else if (SwingUtilities.isLeftMouseButton(e)) {
                    // For single left clicks we see if the user clicked on the hidden column which allows them to toggle it
                    int columnNumber = table.columnAtPoint(e.getPoint());
                    int clickedRow = table.rowAtPoint(e.getPoint());
                    // A click below the last row gives row -1 and is ignored; the view row is
                    // converted before the model toggles the value.
                    if (columnNumber == RelationshipTableColumns.HIDDEN.ordinal() && clickedRow >= 0) {
                        tableModel.toggleHiddenStatus(getConvertToModelRowNum(clickedRow), columnNumber);
                    }
                }

                else if (SwingUtilities.isRightMouseButton(e)) {
                    // Right-clicking an unselected row selects only that row; right-clicking
                    // inside an existing selection keeps the whole selection for the popup.
                    int rowNumber = table.rowAtPoint(e.getPoint());
                    if (rowNumber >= 0 && !table.isRowSelected(rowNumber))
                        table.getSelectionModel().setSelectionInterval(rowNumber, rowNumber);
                    // With no row selected, for example after a right click below the last row
                    // with nothing selected, no popup is shown.
                    if (table.getSelectedRows().length > 0) {
                        Point popupPt = e.getPoint();
                        try {
                            // The busy state is cleared in finally, so it is reset even if
                            // building the popup throws.
                            Application.getApplication().makeBusy(true);
                            TablePopup popup = new TablePopup(popupPt, table);
                            popup.show(table, popupPt.x, popupPt.y);
                        } finally {
                            Application.getApplication().makeBusy(false);
                        }
                    }
                }
            }
        });

        // Rows, not cells, are selected, and several separate ranges may be selected at once.
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Row selection changes reach valueChanged; the column model's selection model set above
        // is not listened to.
        table.getSelectionModel().addListSelectionListener(this);

        // Turn off auto-resizing so that we can set column sizes programmatically.
        // In this mode, all columns will get their preferred widths, as set above.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }


    /**
     * A null key returns the default. A missing key yields the default as text.
     * Boolean.parseBoolean is true only for "true" in any case, so a stored "yes" or "1" reads as
     * false.
     */
    protected static boolean getBooleanPreference(final Properties config, final String key, final boolean defaultValue) {
        if (key == null)
            return defaultValue;

        Object value = config.getProperty(key, Boolean.toString(defaultValue));
        return Boolean.parseBoolean(value.toString());
    }


    /**
     * Each flag is read under its suffixed key with its default, and the matching toolbar button
     * is selected to match, so every looked-up button must exist on the toolbar and be a
     * CsToggleButton.
     */
    private void setInitialVisibilityState() {

        // Set visibility of various relationship types and mark the toggle status for the corresponding buttons.

        showDependencyRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showDependencyRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showDependencyRelationships")).setSelected(showDependencyRelationships);

        showDiscoveredRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showDiscoveredRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showDiscoveredRelationships")).setSelected(showDiscoveredRelationships);

        showForeignKeyRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showForeignKeyRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showForeignKeyRelationships")).setSelected(showForeignKeyRelationships);

        showUserDefinedRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showUserDefinedRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showUserDefinedRelationships")).setSelected(showUserDefinedRelationships);

        showHiddenRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showHiddenRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showHiddenRelationships")).setSelected(showHiddenRelationships);

        // Invalid relationships are the only type whose stored preference defaults to false here.
        showInvalidRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showInvalidRelationships"), Boolean.FALSE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showInvalidRelationships")).setSelected(showInvalidRelationships);

        showMultiColumnRelationships = getBooleanPreference(modelProperties, getDecoratedKey("modeler.view.relationship.action.showMultiColumnRelationships"), Boolean.TRUE);
        ((CsToggleButton)toolbar.getButtonFor("modeler.view.relationship.action.showMultiColumnRelationships")).setSelected(showMultiColumnRelationships);

    }


    /**
     * Every key this view reads or writes carries this suffix; for example
     * "modeler.view.relationship.action.showHiddenRelationships" becomes the same text followed by
     * ".Table".
     */
    private static String getDecoratedKey(String key) {
        return key + ".Table";
    }


    /* *******************************************************************************
     * Methods related to Actions and ToolBar.
     * *******************************************************************************/

    private void createToolbar() {
        // The toolbar is looked up by key with this view's highlight manager; the score panel is
        // appended after its buttons and receives this view as its listener.
        toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.relationship.relationshiptable.toolbar", getHighlightManager());

        minScorePanel = new RelationshipScorePanel(this);
        toolbar.add(minScorePanel);

        // Placing the toolbar at WEST keeps it at its preferred width instead of stretching across
        // the panel.
        toolbarPanel = new JPanel(new BorderLayout());
        toolbarPanel.add(toolbar, BorderLayout.WEST);
    }


    private void createActions() {
        // Clears any earlier actions first, so a repeated call does not register accelerators
        // twice or leave undisposed actions behind.
        disposeActions();

        actions.add(new AddRemoveResourcesAction(getHighlightManager(), this));
        actions.add(new SaveToFileAction(getHighlightManager(), this));
        actions.add(new RefreshModelAction(getHighlightManager(), this));
        actions.add(new ShowDiscoveredRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowForeignKeyRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowUserDefinedRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowDependencyRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowHiddenRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowInvalidRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowMultiColumnRelationshipsAction(getHighlightManager(), this));
        actions.add(new ShowContextHelpAction(getHighlightManager(), this));
        // Unlike the others, this action also needs the model editor, because the detail view
        // belongs to the editor.
        toggleRelationshipDetailViewAction = new ToggleRelationshipDetailViewAction(getHighlightManager(), this, modelEditor);
        actions.add(toggleRelationshipDetailViewAction);

        // Register each action's accelerator with this panel.
        for (CsAction action : actions) {
            // WHEN_IN_FOCUSED_WINDOW makes an accelerator fire whenever the window holding this
            // view has focus, not only when the table does.
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null)
                registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
        }
    }


    @Override
    public RelationshipModel getRelationshipModel() {
        // Resolved on every call from the current node, so after edit() rebinds the view every
        // caller sees the new node's model.
        return getModelNode().getNSModel().getRelationshipModel();
    }


    /**
     * A public query method to determine if dependency relationships are allowed to be shown.
     *
     * @return {@code true} if the dependency relationships should be shown, {@code false} otherwise.
     */
    @Override
    public boolean isShowDependencyRelationships() {
        return showDependencyRelationships;
    }


    /**
     * A public query method to determine if discovered relationships are allowed to be shown.
     *
     * @return {@code true} if the discovered relationships should be shown, {@code false} otherwise.
     */
    @Override
    public boolean isShowDiscoveredRelationships() {
        return showDiscoveredRelationships;
    }


    /**
     * A public query method to determine if multi column relationships are allowed to be shown.
     *
     * @return {@code true} if the multi column relationships should be shown, {@code false} otherwise.
     */
    @Override
    public boolean isShowMultiColumnRelationships() {
        return showMultiColumnRelationships;
    }


    /**
     * A public query method to determine if foreign key relationships are allowed to be shown.
     *
     * @return {@code true} if the foreign key relationships should be shown, {@code false} otherwise.
     */
    @Override
    public boolean isShowForeignKeyRelationships() {
        return showForeignKeyRelationships;
    }


    /**
     * A public query method to determine if user defined relationships are allowed to be shown.
     *
     * @return {@code true} if the user defined relationships should be shown, {@code false} otherwise.
     */
    @Override
    public boolean isShowUserDefinedRelationships() {
        return showUserDefinedRelationships;
    }


    /**
     * Always true, and setShowViewResources ignores its argument, so view resources cannot be
     * switched off from this table.
     */
    @Override
    public boolean isShowViewResources() {
        return true;
    }

    @Override
    public boolean isShowHiddenRelationships() {
        return showHiddenRelationships;
    }


    @Override
    public boolean isShowInvalidRelationships() {
        return showInvalidRelationships;
    }


    @Override
    public boolean isView(int tableId) {
        // Looks the resource up by id; if the model returns null, the overload below answers
        // false.
        return isView(getRelationshipModel().getResource(tableId));
    }


    @Override
    public boolean isView(WResource table) {
        // A null resource is treated as neither a view nor a table.
        if(table == null) {
            return false;
        }

        // -121 is the view resource sub type
        return table.getSubType() == -121;
    }


    @Override
    public boolean isTable(int tableId) {
        return isTable(getRelationshipModel().getResource(tableId));
    }


    @Override
    public boolean isTable(WResource table) {
        if(table == null) {
            return false;
        }

        // -120 is the table resource sub type
        return table.getSubType() == -120;
    }


    @Override
    public void setShowDependencyRelationships(boolean show) {
        // The guard makes a call with the current value a no-op, so the view is not marked
        // modified and no property is written. The other visibility setters below follow the same
        // steps.
        if (showDependencyRelationships != show) {
            showDependencyRelationships = show;
            // The table model is refreshed so the grid reflects the new flag, then the toolbar
            // actions are updated.
            tableModel.modelChanged();
            updateActions();
            // Stored as "true" or "false" under the suffixed key; the change reaches the model
            // only when webAPISave runs.
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showDependencyRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    @Override
    public void setShowMultiColumnRelationships(boolean show) {
        if (showMultiColumnRelationships != show) {
            showMultiColumnRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showMultiColumnRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    @Override
    public void setShowDiscoveredRelationships(boolean show) {
        if (showDiscoveredRelationships != show) {
            showDiscoveredRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showDiscoveredRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    @Override
    public void setShowForeignKeyRelationships(boolean show) {
        if (showForeignKeyRelationships != show) {
            showForeignKeyRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showForeignKeyRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    @Override
    public void setShowUserDefinedRelationships(boolean show) {
        if (showUserDefinedRelationships != show) {
            showUserDefinedRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showUserDefinedRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    /**
     * Does nothing; isShowViewResources always returns true.
     */
    @Override
    public void setShowViewResources(boolean show) {
    }


    @Override
    public void setShowHiddenRelationships(boolean show) {
        if (showHiddenRelationships != show) {
            showHiddenRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showHiddenRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    @Override
    public void setShowInvalidRelationships(boolean show) {
        if (showInvalidRelationships != show) {
            showInvalidRelationships = show;
            tableModel.modelChanged();
            updateActions();
            modelProperties.setProperty(getDecoratedKey("modeler.view.relationship.action.showInvalidRelationships"), Boolean.toString(show));
            setModified(true);
        }
    }


    /**
     * The detail view is owned by the model editor, so the request goes straight to it.
     */
    @Override
    public void showRelationshipDetailView(boolean show) {
        modelEditor.showRelationshipDetailView(show);
    }


    /**
     * Rebinds the table model to the current relationship model and fires a full data change,
     * after which the sorter sorts and filters again and JTable drops the row selection. That is
     * why the model listener saves the selection before a load and restores it afterwards.
     */
    private void updateGrid() {
        tableModel.setRelationshipModel(getRelationshipModel());
        tableModel.fireTableDataChanged();
        table.updateUI();
        updateActions();
    }


    private List<WRelationship> getSelectedRelationships() {
        // Returns null when the grid has no visible rows at all, but an empty list when rows exist
        // and none is selected.
        if (table.getRowCount() <= 0)
            return null;

        List<WRelationship> selectedRelationships = new ArrayList<>();
        int[] selectedRows = table.getSelectedRows();
        for (int rowNum : selectedRows) {
            // Relationships are read through model indexes; null results are skipped.
            WRelationship relationship = tableModel.getRelationshipAtRow(getConvertToModelRowNum(rowNum));
            if(relationship != null)
                selectedRelationships.add(relationship);
        }

        return selectedRelationships;
    }


    private void setSelectedRelationships(final List<WRelationship> relationships) {
        // Returns at once on an empty grid or an empty or null list, so no thread is started.
        if (table.getRowCount() <= 0 || relationships == null || relationships.size() <= 0)
            return;

        // Waits 200 ms on a separate thread and then queues the matching on the event thread. If
        // the sleep is interrupted the exception is swallowed and no selection is restored.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(200);
                    // The grid is a Swing component, so its rows are read and selected on the
                    // event thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the event thread because the grid can change during
                            // the delay.
                            if (table.getRowCount() > 0 && relationships != null) {
                                List<Integer> tableRows = new ArrayList<>();

                                for (WRelationship selectedRelationship : relationships) {
                                    for (int i = 0; i < table.getRowCount(); i++) {
                                        WRelationship relationshipFromModel = tableModel.getRelationshipAtRow(getConvertToModelRowNum(i));
                                        // Matching is by relationship id. Example: saved ids 7 and
                                        // 12 found at view rows 3 and 0 give tableRows [3, 0]; an
                                        // id that is now filtered out adds no row.
                                        if (relationshipFromModel != null && relationshipFromModel.getId() == selectedRelationship.getId()) {
                                            tableRows.add(i);
                                            break;
                                        }
                                    }
                                }

                                // The first row replaces any current selection and each later row
                                // is added to it, giving the same multi-row selection as before
                                // the reload.
                                for (int i = 0; i < tableRows.size(); i++) {
                                    if (i == 0)
                                        table.getSelectionModel().setSelectionInterval(tableRows.get(i), tableRows.get(i));
                                    else
                                        table.getSelectionModel().addSelectionInterval(tableRows.get(i), tableRows.get(i));
                                }
                            }
                        }
                    });
                } catch (InterruptedException exp) {}
            }
        }.start();
    }


    /**
     * Dispose and empty the action list.
     */
    private void disposeActions() {
        // Accelerators are unregistered before the actions are disposed, while each action still
        // reports its keystroke.
        for (CsAction action : actions) {
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null)
                unregisterKeyboardAction(accelerator);
        }

        for (CsAction action : actions)
            action.dispose();

        // Leaves the list empty so createActions starts from nothing.
        actions.clear();
    }


    /* *******************************************************************************
     * Listener event handlers.
     * *******************************************************************************/

    @Override
    public void valueChanged(ListSelectionEvent e) {

       // Only the table's row selection model is registered with this listener, so the source is
       // that model.
       ListSelectionModel listSelectionModel = (ListSelectionModel)e.getSource();

       // A single row has equal minimum and maximum indexes. Empty or multi-row selections go to
       // the else branch; a single row still being adjusted, such as during a drag, is ignored
       // entirely.
       if (!listSelectionModel.isSelectionEmpty() && listSelectionModel.getMaxSelectionIndex() == listSelectionModel.getMinSelectionIndex()) {

           // A single row is selected; act once the selection is settled.
           if (!listSelectionModel.getValueIsAdjusting()) {

               // View index of the selected row; the label shown is 1-based in view order, so view
               // row 0 becomes "Row 1".
               int visibleRowIndex = listSelectionModel.getMaxSelectionIndex();

               int actualRowIndex = getConvertToModelRowNum(visibleRowIndex);
               // The editor receives the model-side relationship, and this view then makes itself
               // the selection owner with a placeholder object.
               modelEditor.setCurrentRelationshipCursor(tableModel.getRelationshipAtRow(actualRowIndex), String.format("Row %d", visibleRowIndex + 1));

               //Set this object as the selection owner
               getHighlightManager().setSelection(this, new Object());

           }
       }
       else {
           // Clears the editor's cursor when nothing or more than one row is selected.
           modelEditor.setCurrentRelationshipCursor(null, null);
       }
    }


    /**
     * Never vetoes a selection change.
     */
    @Override
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
    }


    /**
     * This is called when the relationship score is changed in the relationship score panel
     */
    @Override
    public void onRelationshipScoreSelectionChange(double newScore) {
        // The new minimum score is stored only on the relationship model; the grid refresh then
        // comes from the model listener, if the model reports the change.
        getRelationshipModel().setMinRelationshipScore(newScore);
    }


    /* *******************************************************************************
     * Helper methods.
     * *******************************************************************************/


    /**
     * Update the relationship score field with the latest the min score value from the relationshipModel
     */
    private void updateMinScoreField() {
        // Converts the model's score to a percentage truncated toward zero; for example 0.456
        // becomes 45.6 and then 45.
        int minScore = (int) (getRelationshipModel().getRelationshipCriteria().getMinScore() * 100);
        minScorePanel.setMinScore(minScore);
    }





    /* *******************************************************************************
     * Action helper methods.
     * *******************************************************************************/


    /**
     * Row filter that shows relationships based on the user's criteria chosen from the toggle buttons.
     */
    private class VisibilityFilter extends RowFilter<RelationshipTableModel,Integer> {

        /**
         * Applies four tests in order and stops at the first failure: relationship type,
         * multi-column, hidden, then status. Example: a FOREIGN_KEY row whose hidden cell is TRUE
         * is excluded when hidden relationships are off, even if its type is shown.
         */
        @Override
        public boolean include(RowFilter.Entry<? extends RelationshipTableModel, ? extends Integer> entry) {
            int typeColumn = RelationshipTableColumns.TYPE.ordinal();
            // Enum.valueOf throws IllegalArgumentException if the TYPE cell text is not the exact
            // name of a RelationshipType constant.
            RelationshipType type = RelationshipType.valueOf(entry.getStringValue(typeColumn));
            boolean returnValue = true;

            // Check if this specific relationship type should be shown
            switch (type) {
            case DISCOVERED:
                returnValue = showDiscoveredRelationships;
                break;
            case FOREIGN_KEY:
                returnValue = showForeignKeyRelationships;
                break;
            case USER_DEFINED:
                returnValue = showUserDefinedRelationships;
                break;
            case DEPENDENCY:
                returnValue = showDependencyRelationships;
                break;
            // Types without their own flag pass this first test.
            default:
                break;
            }

            if (returnValue) {
                // Reads the MULTI_COLUMN cell; with multi-column rows switched off a row is
                // dropped only when that cell is Boolean.TRUE, so false or null passes.
                Boolean hidden = (Boolean) entry.getValue(RelationshipTableColumns.MULTI_COLUMN.ordinal());
                if (!showMultiColumnRelationships)
                    returnValue = ! Boolean.TRUE.equals(hidden);
            }

            if (returnValue) {
                // Same rule for the HIDDEN cell: only Boolean.TRUE removes the row when hidden
                // relationships are off.
                Boolean hidden = (Boolean) entry.getValue(RelationshipTableColumns.HIDDEN.ordinal());
                if (!showHiddenRelationships)
                    returnValue = ! Boolean.TRUE.equals(hidden);
            }

            if (returnValue) {
                int statusColumn = RelationshipTableColumns.STATUS.ordinal();
                // The STATUS cell text must be the exact name of a RelationshipStatus constant,
                // otherwise valueOf throws.
                RelationshipStatus status = RelationshipStatus.valueOf(entry.getStringValue(statusColumn));
                if (!showInvalidRelationships && RelationshipStatus.INVALID.equals(status))
                    returnValue = false;
            }

            return returnValue;
        }
    }


    /**
     * Refreshes the actions registered under this view's highlight manager, so toolbar buttons
     * follow the new flags and grid contents.
     */
    private void updateActions() {
        ActionManager.getActionManager().updateActions(getHighlightManager());
    }


    /**
     * Re-syncs the detail-view toggle with the editor each time this tab is activated, because the
     * detail view can be shown or hidden from elsewhere.
     */
    @Override
    public void onTabActivated() {
        updateRelationshipDetailViewToggleButton();
    }


    public void updateRelationshipDetailViewToggleButton() {
        // The toggle reflects the editor's current visibility; the null check covers a toolbar
        // without this button.
        CsToggleButton csToggleButton = (CsToggleButton) toolbar.getButtonFor("modeler.view.relationship.action.toggleRelationshipDetail");
        if(csToggleButton != null) {
            ToggleRelationshipDetailViewAction.updateRelationshipDetailToggleButton(csToggleButton, modelEditor.isRelationshipDetailViewVisible());
        }
    }


    /**
     * Same as the method above, but with an explicit state instead of asking the editor.
     */
    public void updateRelationshipDetailViewToggleButton(boolean show) {
        CsToggleButton csToggleButton = (CsToggleButton) toolbar.getButtonFor("modeler.view.relationship.action.toggleRelationshipDetail");
        if(csToggleButton != null) {
            ToggleRelationshipDetailViewAction.updateRelationshipDetailToggleButton(csToggleButton, show);
        }
    }


    /**
     * Keeps the grid and score field in step with the relationship model; it is registered in
     * edit() and removed when the view is rebound.
     */
    private class RelationshipTableViewModelListener extends RelationshipModelAdapter {
        /** Keeps a list of selected relationships for the duration of the time when the model is loading */
        List<WRelationship> selectedRelationships = null;

        @Override
        public void beforeLoad() {
            // Saved before loading because the full refresh in updateGrid clears the table's
            // selection.
            selectedRelationships = getSelectedRelationships();
        }


        @Override
        public void loaded() {
            updateMinScoreField();
            updateGrid();
            // Restores the saved selection asynchronously, only when there are rows and something
            // was selected.
            if (table.getRowCount() > 0 && selectedRelationships != null && selectedRelationships.size() > 0)
                setSelectedRelationships(selectedRelationships);
        }


        @Override
        public void relationshipCriteriaChanged(RelationshipCriteria criteria) {
            // A criteria change can alter the minimum score as well as the rows, so both are
            // refreshed.
            updateMinScoreField();
            updateGrid();
        }


        @Override
        public void updateComplete(int nodeUpdateCount, int relationshipUpdateCount) {
            // Both counts are ignored; any completed update triggers the same full refresh.
            updateMinScoreField();
            updateGrid();
        }
    }


    /**
     * Writes the in-memory properties back to the relationship model; any exception is passed to
     * Utility.handleException and not rethrown.
     */
    @Override
    public void webAPISave() {

        try {
            //need to save out the properties for the model
            setModelProperties(modelProperties);

        } catch (Exception e) {
            Utility.handleException(e);
        }
    }


    @Override
    public void editRelationship(WRelationship relationship) {
        // The top-level ancestor is cast to JFrame to parent the dialog.
        JFrame parent = (JFrame) this.getTopLevelAncestor();
        String title = Utility.getResourceString("modeler.view.relationship.dialog.relationship.editTitle");
        EditRelationshipDialog dlg = new EditRelationshipDialog(parent, title);
        // The dialog gets the model before the relationship, then is packed so it can be centred
        // at its real size before it is shown.
        dlg.setRelationshipModel(getRelationshipModel());
        dlg.setRelationship(relationship);
        dlg.pack();
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }


    /**
     * Popup menu associated with the grid.
     */
    private class TablePopup extends JPopupMenu {
        /**
         * Built for every right click. With exactly one selected row it offers status changes
         * other than the current one, hide or unhide and edit, unless the relationship touches a
         * view; with several rows it offers every item. Example: a VALID relationship between two
         * tables gives Create View, Mark Invalid, Mark Not Reviewed, Mark Hidden or Mark Unhide,
         * and Edit Relationship.
         */
        public TablePopup(Point point, JTable component) {
            // Get the row in which the right click was invoked.
            int row = table.rowAtPoint(point);
            // Outside any row, fall back to the selected row.
            if (row < 0)
                row = table.getSelectedRow();
            // The menu branch follows the number of selected rows, not the row under the pointer.
            boolean isSingleRowSelected = table.getSelectedRowCount() == 1;

            // Create View is offered for every selection, including rows on views.
            add(new CreateViewFromGridMenuItem("Create View", RelationshipTableView.this));

            if (isSingleRowSelected) {
                WRelationship relationship = tableModel.getRelationshipAtRow(getConvertToModelRowNum(row));
                // A relationship is on a view when either end's resource has the view sub type;
                // such rows get only Create View.
                boolean isRelationshipOnView = isView(relationship.getFromTableId()) || isView(relationship.getToTableId());

                if(!isRelationshipOnView) {
                    // Each known status omits the item for the status it already has; any other
                    // status gets all three.
                    switch (relationship.GetRelationshipStatus()) {
                    case INVALID:
                        add(new MarkRelationshipMenuItem("Mark Valid", RelationshipTableView.this, RelationshipStatus.VALID));
                        add(new MarkRelationshipMenuItem("Mark Not Reviewed", RelationshipTableView.this, RelationshipStatus.NOT_REVIEWED));
                        break;
                    case VALID:
                        add(new MarkRelationshipMenuItem("Mark Invalid", RelationshipTableView.this, RelationshipStatus.INVALID));
                        add(new MarkRelationshipMenuItem("Mark Not Reviewed", RelationshipTableView.this, RelationshipStatus.NOT_REVIEWED));
                        break;
                    case NOT_REVIEWED:
                        add(new MarkRelationshipMenuItem("Mark Valid", RelationshipTableView.this, RelationshipStatus.VALID));
                        add(new MarkRelationshipMenuItem("Mark Invalid", RelationshipTableView.this, RelationshipStatus.INVALID));
                        break;
                    default:
                        add(new MarkRelationshipMenuItem("Mark Valid", RelationshipTableView.this, RelationshipStatus.VALID));
                        add(new MarkRelationshipMenuItem("Mark Invalid", RelationshipTableView.this, RelationshipStatus.INVALID));
                        add(new MarkRelationshipMenuItem("Mark Not Reviewed", RelationshipTableView.this, RelationshipStatus.NOT_REVIEWED));
                        break;
                    }

                    // Exactly one of unhide or hide is offered, chosen by the relationship's
                    // current hidden flag.
                    if(relationship.isHidden()) {
                        add(new MarkRelationshipHiddenMenuItem("Mark Unhide", RelationshipTableView.this, false));
                    }
                    else {
                        add(new MarkRelationshipHiddenMenuItem("Mark Hidden", RelationshipTableView.this, true));
                    }

                    if(!isView(relationship.getFromTableId()) && !isView(relationship.getToTableId())){
                        add(new EditRelationshipMenuItem("Edit Relationship", RelationshipTableView.this));
                    }
                }
            }

            else {
                // With several rows the statuses differ, so every status item and both hide items
                // are offered.
                add(new MarkRelationshipMenuItem("Mark Valid", RelationshipTableView.this, RelationshipStatus.VALID));
                add(new MarkRelationshipMenuItem("Mark Invalid", RelationshipTableView.this, RelationshipStatus.INVALID));
                add(new MarkRelationshipMenuItem("Mark Not Reviewed", RelationshipTableView.this, RelationshipStatus.NOT_REVIEWED));
                add(new MarkRelationshipHiddenMenuItem("Mark Unhide", RelationshipTableView.this, false));
                add(new MarkRelationshipHiddenMenuItem("Mark Hidden", RelationshipTableView.this, true));
            }
        }
    }


    /**
     * Collects the distinct resources at both ends of every selected relationship, dependency
     * relationships included. The map is keyed by table id, so a table shared by several
     * relationships appears once; HashMap gives no particular order.
     */
    @Override
    public Collection<WTable> getSelectedResources() {
        Map<Integer, WTable> tableList = new HashMap<>();

        for(WRelationship eachRelation : getJoinListForSelectedNodes(false)) {
            if(!tableList.containsKey(eachRelation.getFromTableId())) {
                tableList.put(eachRelation.getFromTableId(), getRelationshipModel().getResource(eachRelation.getFromTableId()));
            }
            if(!tableList.containsKey(eachRelation.getToTableId())) {
                tableList.put(eachRelation.getToTableId(), getRelationshipModel().getResource(eachRelation.getToTableId()));
            }
        }

        return tableList.values();
    }


    @Override
    public Collection<WRelationship> getJoinListForSelectedNodes() {
        // The public list leaves out DEPENDENCY relationships; getSelectedResources uses the
        // unfiltered list.
        return getJoinListForSelectedNodes(true);
    }


    /**
     * Walks the selected view rows, converts each to a model row and skips null relationships;
     * when filterDependancy is true, DEPENDENCY relationships are left out as well.
     */
    private Collection<WRelationship> getJoinListForSelectedNodes(boolean filterDependancy) {
        List<WRelationship> selectedRelationships = new ArrayList<>();

        int[] selectedRows = table.getSelectedRows();

        for (int rowNum : selectedRows) {
            WRelationship relationship = tableModel.getRelationshipAtRow(getConvertToModelRowNum(rowNum));
            if(relationship != null) {
                if(filterDependancy) {
                    if(!RelationshipType.DEPENDENCY.equals(relationship.GetRelationshipType())) {
                        selectedRelationships.add(relationship);
                    }
                }
                else {
                    selectedRelationships.add(relationship);
                }
            }
        }

        return selectedRelationships;
    }


    private int getConvertToModelRowNum(int rowNum) {
        // The sorter reorders and filters rows, so a view index must be converted before the table
        // model is asked for a row.
        return table.convertRowIndexToModel(rowNum);
    }


    public void saveToFile() {
        // Hands this view, as the CSVFileWriter, to CSVFileExporter.write.
        CSVFileExporter.write(this);
    }


    /**
     * Writes only what the grid shows: getRowCount, getColumnCount and getValueAt use view
     * indexes, so filtered-out rows are omitted and rows follow the current sort. Every line ends
     * with CR LF.
     */
    @Override
    public void writeCSVContent(BufferedWriter out) throws IOException {
        //Assemble the Header row
        StringBuilder header = new StringBuilder();
        // The first header cell labels the 1-based row number that begins each data line.
        header.append("Column Number");
        for (int i = 0; i < table.getColumnCount(); i++) {
            header.append(",");
            header.append(CSVFileExporter.handleSpecialCharacters(table.getColumnName(i)));
        }
        header.append("\r\n");
        out.write(header.toString());

        //Assemble each table row and write to the file
        for (int row = 0; row < table.getRowCount(); row++) {
            StringBuilder tableRow = new StringBuilder();
            // Row numbers are view positions plus one, so the first visible row is written as 1
            // whatever its model index.
            tableRow.append(String.format("%d", row + 1));

            for (int column = 0; column < table.getColumnCount(); column++) {
                tableRow.append(",");

                Object value = table.getValueAt(row, column);
                String textCellContent = null;
                // Strings are written as they are, booleans as Y or N, and any other value, null
                // included, as the text of its cell renderer's component, when that text can be
                // extracted.
                if (value instanceof String) {
                    textCellContent = (String)value;
                }
                else if (value instanceof Boolean) {
                    textCellContent = (Boolean)value ? "Y" : "N";
                }
                else {
                    TableCellRenderer cellRenderer = table.getCellRenderer(row, column);
                    Component component = cellRenderer.getTableCellRendererComponent(table, value, false, false, row, column);
                    textCellContent = CSVFileExporter.extractTextValueIfPossible(component);
                }
                // Every cell passes through handleSpecialCharacters before it is appended after
                // its comma.
                tableRow.append(CSVFileExporter.handleSpecialCharacters(textCellContent));
            }
            tableRow.append("\r\n");
            out.write(tableRow.toString());
        }
    }


}
