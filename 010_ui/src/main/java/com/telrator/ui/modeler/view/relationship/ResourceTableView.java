/*
 * Drop-target view that shows a relationship model's resources in a sortable table, with a toolbar
 * and keyboard-bound actions. edit builds the GUI, binds a NamespaceNode and points the table
 * model at that node's relationship model. Dropping namespace nodes appends their resources to the
 * model's member list in one update. A change in the selected score is forwarded to the model as
 * its minimum relationship score. The bound node must also be a ModelNode, because the
 * relationship model is reached through it.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsDropTargetView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.actions.AddRemoveResourcesAction;
import com.telrator.ui.modeler.view.relationship.actions.RefreshModelAction;
import com.telrator.ui.modeler.view.relationship.actions.ShowContextHelpAction;
import com.telrator.ui.modeler.view.relationship.scorelist.IRelationshipScoreSelectionListener;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class ResourceTableView extends CsDropTargetView implements ModelView, IRelationshipScoreSelectionListener {

    /**
     * The current data object; edit moves the property listener onto each new node, and dispose
     * removes it.
     */
    private NamespaceNode namespaceNode;
    private CsScrollPane scrollPane;
    private JTable table;
    private ResourceTableModel tableModel;
    private DynamicToolbar toolbar;
    private JPanel toolbarPanel;

    /**
     * Actions.
     */
    private List<CsAction> actions = new ArrayList<CsAction>();

    public ResourceTableView() {
        super(Utility.getResourceBundle(), "modeler.view.model.resource.title");
        setDropTargetFilter(AllowableResourcesFilter.INSTANCE);
    }

    @Override
    public void dispose() {
        // The toolbar is nulled after disposal, so a second dispose call skips it.
        if (toolbar != null) {
            toolbar.dispose();
            toolbar = null;
        }
        if (namespaceNode != null) {
            // Detaching stops the node from notifying this disposed view.
            namespaceNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        super.dispose();
    }
    
    // /////////////////
    //
    // Drop Target  //
    //
    // /////////////////

    @SuppressWarnings("rawtypes")
    @Override
    public void doAccept(List droppedObjects) {
        // Starts from a copy of the current members, so a drop adds to the membership instead of
        // replacing it.
        List<WMetadataRef> resourceRefs = new ArrayList<WMetadataRef>(getRelationshipModel().getMemberResourceRefs());

        for (Object droppedObject : droppedObjects) {
            // Dropped objects of any other type are ignored.
            if (!(droppedObject instanceof NamespaceNode)) {
                continue;
            }
            NamespaceNode nsNode = (NamespaceNode) droppedObject;

            // The ref carries the node's type and its resource's pathname; the third argument is
            // left null.
            WMetadataRef resourceRef = new WMetadataRef(nsNode.getType(), nsNode.getResource().getWResource().getPathname(), null);
            resourceRefs.add(resourceRef);
        }

        // One update call covers the whole drop rather than one call per node.
        getRelationshipModel().updateMemberResourceRefs(resourceRefs);
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
    }

    // /////////////////////
    //
    // Methods    //
    //
    // /////////////////////

    @Override
    public void edit(Object data, Object view) {
        // The GUI is initialized first because updateTable needs the table and its model.
        initGUI();

        if (namespaceNode != null) {
            namespaceNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        // data must be a NamespaceNode; any other type throws ClassCastException.
        namespaceNode = (NamespaceNode) data;
        // The table is pointed at the new node's model before the listener is attached.
        updateTable();
        namespaceNode.addPropertyChangeListener(dataPropertyChangeListener);
    }

    public void initData() {
        updateTable();
    }

    public ModelNode getModelNode() {
        // The cast succeeds only when the bound node is also a ModelNode.
        return (ModelNode) namespaceNode;
    }

    @Override
    public JFrame getAncestorFrame() {
        // Returns null while the table is in no window; a top-level ancestor that is not a JFrame
        // throws ClassCastException.
        return (JFrame) table.getTopLevelAncestor();
    }

    @Override
    public RelationshipModel getRelationshipModel() {
        return getModelNode().getNSModel().getRelationshipModel();
    }

    @Override
    public void initializeGUI() {
        // Actions are created first so their keystrokes are bound before the panels are added; the
        // table must exist before the scroll pane wraps it.
        createActions();
        createToolbar();
        createTable();

        scrollPane = new CsScrollPane(table);
        setLayout(new BorderLayout());
        add(toolbarPanel, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Creates the table.
     */
    private void createTable() {
        tableModel = new ResourceTableModel(ResourceTableColumns.getDisplayNames());
        table = new JTable(tableModel);
        // Without this, the table is only as tall as its rows, and the empty part of the viewport
        // would not belong to the table.
        table.setFillsViewportHeight(true); // drop on empty space

        ListSelectionModel selectionModel = table.getColumnModel().getSelectionModel();
        selectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // The sorter is built on the model, so it follows each fireTableDataChanged; its initial
        // key is column 0, ascending.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(tableModel);
        table.setRowSorter(sorter);
        List<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
        sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING)); // NAME
        sorter.setSortKeys(sortKeys);
    }

    /**
     * Creates the toolbar and toolbar panel.
     */
    private void createToolbar() {
        // The toolbar's contents come from MenuManager under this key and are tied to the view's
        // highlight manager.
        toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.relationship.resourcetable.toolbar", getHighlightManager());
        
        JPanel toolbarPanel = new JPanel(new BorderLayout());
        toolbarPanel.add(toolbar, BorderLayout.WEST);
        this.toolbarPanel = toolbarPanel;
    }

    /**
     * Creates actions.
     */
    private void createActions() {
        // Disposing earlier actions first keeps repeat calls from stacking duplicate keystroke
        // bindings.
        disposeActions();

        actions.add(new AddRemoveResourcesAction(getHighlightManager(), this));
        actions.add(new RefreshModelAction(getHighlightManager(), this));
        actions.add(new ShowContextHelpAction(getHighlightManager(), this));

        for (CsAction action : actions) {
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null) {
                // WHEN_IN_FOCUSED_WINDOW lets a shortcut fire whenever this view's window has
                // focus, not only when the view itself does.
                registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
            }
        }
    }

    /**
     * Disposes actions.
     */
    private void disposeActions() {
        // Keystrokes are unbound before the actions are disposed and the list is cleared, so no
        // binding outlives its action.
        for (CsAction action : actions) {
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null) {
                unregisterKeyboardAction(accelerator);
            }
        }

        for (CsAction action : actions) {
            action.dispose();
        }
        actions.clear();
    }

    private void updateTable() {
        // Rebinding the table model also detaches it from any previous relationship model.
        tableModel.setRelationshipModel(getRelationshipModel());
        // The table's UI delegate is reset at once, while the model's row rebuild is only queued
        // on the event thread.
        table.updateUI();
    }

    @Override
    public void webAPISave() {
    }

    @Override
    public void onRelationshipScoreSelectionChange(double newScore) {
        getRelationshipModel().setMinRelationshipScore(newScore);
    }

}
