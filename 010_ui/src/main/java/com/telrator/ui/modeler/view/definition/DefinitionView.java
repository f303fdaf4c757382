package com.telrator.ui.modeler.view.definition;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.option.DefinitionViewOptions;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.table.TableColumn;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the definition of a resource as a tree table: the parameters of a procedure, the columns
 * of a table, the tree of a tree resource, or the fields of a record type. What is shown and
 * which toolbar buttons appear follows DefinitionViewOptions and the options set on the view
 * (setOptionOverride).
 */
public class DefinitionView extends com.telrator.ui.common.editor.CsView implements SelectableAndEditable {

    public static final String KEY = "modeler.view.definition";

    /** Set by the discovery extension to show the discovery columns of table columns. */
    public boolean isDiscoveryExtension = false;

    private final Map<String, Object> optionOverrides = new HashMap<String, Object>();
    private final CsTreeTable treeTable = new CsTreeTable();
    private DefinitionViewOptions options;
    private DefinitionModel model;
    private DynamicToolbar toolbar;
    private final JPanel toolbarArea = new JPanel(new BorderLayout());
    private NamespaceNode node;
    private NSResource resource;
    private boolean designable = false;
    private boolean sorted = false;
    private TableEditor parentTableEditor;

    public DefinitionView() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void initializeGUI() {
        setLayout(new BorderLayout());
        // The toolbar is built only here. OPTION_HIDE_TOOLBAR must be set before initializeGUI;
        // setting it later does not remove the toolbar. When hidden, toolbar stays null and
        // getToolbar returns null.
        if (!Boolean.TRUE.equals(optionOverrides.get(DefinitionViewOptions.OPTION_HIDE_TOOLBAR))) {
            toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.definition", getActionContext());
            toolbarArea.add(toolbar, BorderLayout.CENTER);
            add(toolbarArea, BorderLayout.NORTH);
        }
        add(new CsScrollPane(treeTable), BorderLayout.CENTER);
    }

    /**
     * Shows the definition of a tree node's resource, or of a resource given alone.
     */
    public void edit(Object data, @Nullable Object params) {
        // Data of any other kind keeps the node and resource from the previous call, but the
        // options are still rebuilt.
        if (data instanceof NamespaceNode) {
            node = (NamespaceNode) data;
            resource = node.getResource();
        } else if (data instanceof NSResource) {
            node = null;
            resource = (NSResource) data;
        }
        // The options are rebuilt on every edit from the overrides set so far. An override added
        // after edit takes effect only at the next edit.
        options = new DefinitionViewOptions(node, resource, null, optionOverrides);
        setDisplayName(options.getDisplayName());
        // This must come before refreshModel, which passes isEditable to the tree table.
        setEditable(options.isShowEditables());
        refreshModel();
    }

    private void refreshModel() {
        // Before the first edit there are no options, so doUpdate does nothing.
        if (options == null) {
            return;
        }
        // Ends any cell edit before the model is replaced, so the edit does not act on a model
        // that is no longer shown.
        treeTable.stopEditing();
        model = options.createDefinitionModel(this);
        // A null model (a source of no kind the view shows) leaves the previous model in the
        // table.
        if (model != null) {
            treeTable.setModel(model);
            treeTable.setTreeRootVisible(options.isShowRootNode());
            treeTable.setEditable(isEditable());
        }
        if (toolbar != null) {
            // Skipped when the toolbar was hidden in initializeGUI.
            options.reconfigureToolbarArea(toolbarArea, toolbar);
        }
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
        refreshModel();
    }

    public DefinitionModel getModel() {
        return model;
    }

    public DynamicToolbar getToolbar() {
        return toolbar;
    }

    /** Sets an option of DefinitionViewOptions (inputOnly, outputOnly, noEditing, showRoot ...). */
    public void setOptionOverride(String option) {
        // An override can only be set to TRUE; nothing here clears one.
        optionOverrides.put(option, Boolean.TRUE);
    }

    public boolean isDesignMode() {
        return designable;
    }

    public void setDesignable(boolean designable) {
        this.designable = designable;
    }

    public boolean isSorted() {
        return sorted;
    }

    public boolean isInputVisible() {
        // With no options yet, both input and output count as visible.
        return options == null || !options.isOutputOnly();
    }

    public boolean isOutputVisible() {
        return options == null || !options.isInputOnly();
    }

    public boolean isOutputVisibleOnly() {
        return options != null && options.isOutputOnly();
    }

    /** @return whether the resource shown was introspected from a data source */
    public boolean isIntrospectedChild() {
        return resource != null && resource.isIntrospectedChild();
    }

    public void setParentTableEditor(TableEditor parentTableEditor) {
        this.parentTableEditor = parentTableEditor;
    }

    public TableEditor getParentTableEditor() {
        return parentTableEditor;
    }

    /** Sizes the columns so that the name column takes half the width. */
    public void setTableWidth() {
        int columns = treeTable.getColumnCount();
        if (columns < 2) {
            return;
        }
        // The width is at least 300 even before the table has a parent. Example: a 3-column table
        // in an 800 wide parent gets 400 for the name column and 800 / (2 * 2) = 200 for each
        // other column.
        int width = Math.max(treeTable.getParent() != null ? treeTable.getParent().getWidth() : 0, 300);
        TableColumn nameColumn = treeTable.getColumnModel().getColumn(0);
        nameColumn.setPreferredWidth(width / 2);
        for (int i = 1; i < columns; i++) {
            treeTable.getColumnModel().getColumn(i).setPreferredWidth(width / (2 * (columns - 1)));
        }
    }

    /**
     * Runs the discovery query action of a discovery column (registered in this view's action
     * context under "modeler.view.definition.discovery.query.&lt;index&gt;").
     */
    public void invokeDiscoveryQueryAction(int discoveryColumnIndex) {
        // The action is looked up on every call. If it is missing or disabled, nothing happens.
        CsAction action = ActionManager.getActionManager().getAction(
            "modeler.view.definition.discovery.query." + discoveryColumnIndex, getActionContext());
        if (action != null && action.isEnabled()) {
            action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getKey()));
        }
    }

    // ----- SelectableAndEditable -----

    public void stopTreeEditing() {
        treeTable.stopEditing();
    }

    public void select(CsNode selectedObject) {
        treeTable.selectTreeNode(selectedObject);
    }

    public void selectAndEdit(CsNode targetNode) {
        treeTable.selectAndEditTreeNode(targetNode);
    }

    public SelectionManager getSelectorHighlightManager() {
        return treeTable.getHighlightManager();
    }
}
