/*
 * Swing view that shows one definition set's definitions of a single type in a tree table, with
 * move, delete and design-mode actions and an add button. The constructor builds the actions. edit
 * attaches the view to a DefinitionSetNode's definition set, listens for its property changes and
 * requests an update. doUpdate rebuilds the model on a null or "wresource" event. Whether anything
 * may change comes from isEditable, which combines the base editable flag, the modifiable flag,
 * the set's explicit-design flag and the set being an NSSqlDefinitionSet. updateEnabling pushes
 * that result to the add button and each action, and dispose unregisters the actions, detaches the
 * listener and drops its references.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.Value;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.LocalDeleteAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.datatype.SelectableAndEditable;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.treetable2.CsTreeTable;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreePath;

/**
 * The definitions view displays GUI representing a parameter.
 */
public class DefinitionsView extends CsView implements SelectableAndEditable {

	DynamicToolbar schemaToolbar;

    /**
     * Built at construction so the actions can share its highlight manager before the GUI exists.
     */
    CsTreeTable definitionsTable = new CsTreeTable();
    NSDefinitionSet nsDefinitionSet;
    AddButton addButton;
    JCheckBox designModeToggle;
    DefinitionsModel model;

    /**
     * Set by edit through setModifiable; read by isEditable and by the toolbar visibility logic.
     */
    protected boolean modifiable = false;
    protected boolean designable = false;
    /**
     * Read by initializeGUI and pushed to the add button and model by setRootEditable.
     */
    protected boolean rootEditable = true;

    /**
     * Every action in this list is refreshed by updateEnabling and unregistered by dispose.
     */
    List<CsAction> actions = new ArrayList<CsAction>();

    ToggleDesignModeAction toggleDesignAction;

    JPanel toolbarPanel = new JPanel();

    /**
     * Only definitions of this type are shown; it is passed to each new DefinitionsModel.
     */
    short definitionType;
    Object selNode = null;

    // for highlighting
    Color selectionBackground = UIManager.getColor("Table.selectionBackground");
    Color selectionForeground = UIManager.getColor("Table.selectionForeground");
    Color highlightBackground = UIManager.getColor("Label.disabledForeground");
    Color highlightForeground = UIManager.getColor("Label.foreground");

    /**
     * Toolbar ID looked up in initializeGUI; the "notoolbar" ID keeps the add button off the
     * toolbar.
     */
    String toolbar;

    /** Read-only mode **/
    public static final Integer VIEW_READONLY = new Integer(0);
    /** The normal editing mode **/
    public static final Integer VIEW_EDITABLE = new Integer(1);

	/**
     * Manages view for a specific parameter.
     */
	public DefinitionsView(short definitionType, ResourceBundle bundle, String titleKey) {
		// Uses the standard definition-set toolbar ID.
		this(definitionType, bundle, titleKey, "modeler.view.definitionset.toolbar");
	}

	/**
	 * Manages view for a specific parameter.
	 */
	public DefinitionsView(short definitionType, ResourceBundle bundle, String titleKey, String tbarID) {
		super(bundle, titleKey);

        // All actions share the table's highlight manager, so they act on the highlighted row.
        actions.add(new MoveFieldUpAction(this, definitionsTable.getHighlightManager()));
        actions.add(new MoveFieldDownAction(this, definitionsTable.getHighlightManager()));
        actions.add(new MoveFieldOutAction(this, definitionsTable.getHighlightManager()));
        actions.add(new MoveFieldInAction(this, definitionsTable.getHighlightManager()));

        actions.add(new LocalDeleteAction(definitionsTable.getHighlightManager()));

        // Also kept in a field because the design-mode checkbox is driven by this same action.
        toggleDesignAction = new ToggleDesignModeAction(this, definitionsTable.getHighlightManager());
        actions.add(toggleDesignAction);
        designModeToggle = new JCheckBox(toggleDesignAction);

        this.definitionType = definitionType;

        this.toolbar = tbarID;
	}

	@Override
	public void dispose() {
		// The base class flag makes a second dispose call a no-op.
		if (disposed) {
			return;
		}

		// removing actions

		Iterator iter = actions.iterator();
		while (iter.hasNext()) {
			CsAction action = (CsAction)iter.next();
			ActionManager.getActionManager().unregisterAction(action);
		}

		// removing listeners
		nsDefinitionSet.removePropertyChangeListener(dataPropertyChangeListener);

		// Detaching the root releases the tree nodes from the model before the references are
		// dropped.
		model.setRoot(null);

		schemaToolbar = null;
		definitionsTable = null;
		nsDefinitionSet = null;
		addButton = null;
		designModeToggle = null;
		model = null;

		actions.clear();

		toggleDesignAction = null;

		toolbarPanel = null;

		// Base disposal runs last, after this view's own references are cleared.
		super.dispose();
	}

	@Override
	public void initializeGUI() {
		setLayout(new BorderLayout());

		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder());

		// The toolbar is fetched by ID and bound to the table's highlight manager.
		schemaToolbar = MenuManager.getMenuManager().getToolbar(
		        toolbar, definitionsTable.getHighlightManager());

		// A fresh model for the current set and type; doUpdate may replace it later.
		model = new DefinitionsModel(this, nsDefinitionSet, definitionType);
		model.setRootEditable(isRootEditable());

	 	// initialize add and delete buttons
        if (nsDefinitionSet != null) {
			// add the add button before we layout the toolbars
        	addButton =
        		new AddButton(this, (ChildElementContainer) model.getRoot(), definitionsTable.getHighlightManager());

			// The add button is enabled only while isEditable holds.
			addButton.setEnabled(isEditable());
			addButton.setRootEditable(isRootEditable());

			addButton.setRoot((DefinitionsRoot) model.getRoot());

			// With the "notoolbar" ID the add button is not placed on the toolbar and the design
			// checkbox is hidden.
			if (!toolbar.equalsIgnoreCase("modeler.view.definitionset.notoolbar")) {
				schemaToolbar.add(addButton);
			} else {
				designModeToggle.setVisible(false);
			}

	        toolbarPanel.add(schemaToolbar, BorderLayout.WEST);

	        Component spacer = Box.createHorizontalGlue();
	        spacer.setBackground(Color.red);
	        toolbarPanel.add(spacer, BorderLayout.CENTER);

	        JPanel togglePanel = new JPanel();
	        togglePanel.setLayout(new BoxLayout(togglePanel, BoxLayout.X_AXIS));
	        togglePanel.add(designModeToggle);

	        designModeToggle.setSelected(isDesignable());

	        toolbarPanel.add(togglePanel, BorderLayout.EAST);

			add(toolbarPanel, BorderLayout.NORTH);
			// Together with the read-only case below, the panel ends up visible after
			// initialization either way, and the design checkbox is always hidden here. Later
			// setModifiable calls can hide the panel.
			toolbarPanel.setVisible(isModifiable());
			designModeToggle.setVisible(false);

	        if (!isModifiable()) {
	        	// special case for a readonly def set:
	        	// we want to show the non-enabled "Add" button
		        toolbarPanel.setVisible(true);
	        }
        }

		// DataTypeRenderInfo cells and Value cells get their own renderers, and the name editor
		// shares the name renderer.
		definitionsTable.setModel(model);
		definitionsTable.setName("component.definitionset.table");
        definitionsTable.setDefaultRenderer(DataTypeRenderInfo.class, new DataTypeRenderer());
        definitionsTable.setDefaultRenderer(Value.class, new ValueRenderer());

		NameRenderer nameRenderer = new NameRenderer(this, definitionsTable.getHighlightManager());
		definitionsTable.setTreeCellRenderer(nameRenderer);
		definitionsTable.setTreeCellEditor(new NameEditor(definitionsTable.getEditorTree(), nameRenderer));

		// The root is hidden, so each definition appears as a top-level row with an expand handle.
		definitionsTable.setTreeRootVisible(false);
		definitionsTable.setTreeShowsRootHandles(true);

        // Only for definition type -3909, a double-click on a DataTypeNode opens a
        // ValueChoiceDialog to pick its data type.
        if (definitionType == -3909) {
            definitionsTable.addMouseListener(
                new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        if (evt.getClickCount() == 2 &&
                            definitionsTable.getEditorTree().getLastSelectedPathComponent() instanceof
                                DataTypeNode)
                        {
                            DataTypeNode node = (DataTypeNode)
                                    definitionsTable.getEditorTree().getLastSelectedPathComponent();
                            ValueChoiceDialog dialog = new ValueChoiceDialog(node, getHighlightManager());
                            dialog.setVisible(true);

                            // Cancelling the dialog leaves the node unchanged.
                            if (!dialog.isOk()) {
                                return;
                            }

                            // The chosen type is stored, the node is marked modified, and its row
                            // is refreshed.
                            node.setDataType(dialog.getDataType());
                            node.modify();
                            node.fireNodeChanged();
                        }
                    }
                });
        }

        CsScrollPane scrollPanel = new CsScrollPane(definitionsTable);
        add(scrollPanel, BorderLayout.CENTER);

		// Runs after all components exist so the add button and actions reflect the current state.
		updateEnabling();

		revalidate();
		repaint();
	}

	@Override
	public void edit(Object data, Object view) {
		// The old set's listener is removed first so its events no longer update this view.
		if (nsDefinitionSet != null) {
			// remove listener from existing data
			nsDefinitionSet.removePropertyChangeListener(dataPropertyChangeListener);
		}

		// data must be a DefinitionSetNode; anything else throws ClassCastException.
		nsDefinitionSet = ((DefinitionSetNode) data).getNSDefinitionSet();
		nsDefinitionSet.addPropertyChangeListener(dataPropertyChangeListener);

		// Modifiable only when the set is editable and the caller did not pass VIEW_READONLY.
		boolean editSetting = false;

		if (nsDefinitionSet.isEditable()) {
			editSetting = true;
		}

		// Identity comparison: only the VIEW_READONLY instance itself counts, not another Integer
		// holding 0.
		if (view == VIEW_READONLY) {
			editSetting = false;
		}

		setModifiable(editSetting);

		// A null event makes doUpdate rebuild the model.
		update((PropertyChangeEvent)null);
	}

	@Override
	public void webAPISave() {

	}

	@Override
	public boolean isEditing() {
    	// After dispose the table is null, so no editing is reported.
    	if (definitionsTable == null) {
    		return false;
    	}

		return super.isEditing() || definitionsTable.isEditing();
	}

	@Override
	public void setEditable(boolean editable) {
	    super.setEditable(editable);
		// The table gets the combined isEditable result, not the raw argument, so it stays
		// read-only while, for example, design mode is off.
		definitionsTable.setEditable(isEditable());
	}

	@Override
	public void doStopEditing() {
		if (definitionsTable.isEditing()) {
			// Ends the current cell edit through the table's editingStopped handler.
			definitionsTable.editingStopped(null);
		}
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
		if (nsDefinitionSet == null) {
			return;
		}

		// The GUI is initialized before the table is used below.
		initGUI();

		if (definitionsTable == null) {
			return;
		}

		definitionsTable.setEditable(isEditable());

		// Only a null event or a "wresource" change rebuilds the model; any other property only
		// refreshes the table's editability above.
		if (event == null || event.getPropertyName().equals("wresource")) {
            model = new DefinitionsModel(this, nsDefinitionSet, definitionType);
            definitionsTable.setModel(model);

            // The add button is re-pointed at the new root so added definitions land in the tree
            // being shown.
            if (addButton != null) {
    			addButton.setRoot((DefinitionsRoot) model.getRoot());
            }

    		updateEnabling();

    		definitionsTable.revalidate();
    		definitionsTable.repaint();
		}

	}

	/**
	 * Returns the DefinitionsModel associated with the tree table
	 */
	public DefinitionsModel getModel() {
		return model;
	}

	/**
	 * Returns the node currently being edited (Used for toolbar handling).
	 */
	public Object getSelectedNode() {
		return selNode;
	}

	/**
	 * Returns the table type.
	 */
	public short getDefinitionType() {
		return definitionType;
	}

	@Override
	public void stopTreeEditing() {
		definitionsTable.stopEditing();
	}

	@Override
	public void select(CsNode node) {
		definitionsTable.selectTreeNode(node);
	}

	@Override
	public void selectAndEdit(CsNode node) {
		definitionsTable.selectAndEditTreeNode(node);
	}

	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;

		// isEditable depends on this flag, so enabling is recomputed at once.
		updateEnabling();

		if (toolbarPanel != null) {
			toolbarPanel.setVisible(modifiable);
		}
	}

	public boolean isModifiable() {
		return modifiable;
	}

	@Override
	public boolean isEditable() {
		// Every part must hold. For example, a modifiable SQL set with explicit design off is not
		// editable, which disables the add button and the move actions.
		return super.isEditable() &&
		       isModifiable() &&
		       isDesignable() &&
               nsDefinitionSet instanceof NSSqlDefinitionSet;
	}

	public boolean isDesignable() {
		// Without a set the view is never designable.
		if (nsDefinitionSet == null)
			return false;

		return nsDefinitionSet.isExplicitDesign();
	}

	public void setDesignable(boolean designable) {
		// The flag is written to the set, then the model is rebuilt, enabling is recomputed and
		// the view is marked modified.
		nsDefinitionSet.setExplicitDesign(designable);
		doUpdate((PropertyChangeEvent) null);
		updateEnabling();
		setModified(true);

	    if (nsDefinitionSet != null) {
	    	if (designable) {
	    		NSContainer parent = nsDefinitionSet.getParent();

	            // Walks the whole container chain upward. If any ancestor is an
	            // NSPhysicalDataSource while design is being turned on, the checkbox is disabled.
	            while (parent != null) {
	            	if (parent instanceof NSPhysicalDataSource) {
	            		// disabling for all editors under this datasource
	                    designModeToggle.setEnabled(false);
	            	}
	            	parent = parent.getParent();
	            }
	    	}
	    }
	}

	/**
     * Expand the complete tree
	 */
	protected void expandAll(CsNode node) {
		// Recursion stops at leaves and at undiscovered nodes, so children not yet discovered are
		// never descended into.
		if (node.isLeaf()) {
			return;
		}

		if (!node.isDiscovered()) {
			return;
		}

		definitionsTable.expandTreePath(node.getPathToRoot());

		for (int i = 0; i < node.getChildCount(); i ++) {
			CsNode child = (CsNode)node.getChildAt(i);
			expandAll(child);
		}
	}

	public void updateEnabling() {
        if (addButton != null) {
    		// The add button mirrors isEditable.
    		addButton.setEnabled(isEditable());
        }

		Iterator iter = actions.iterator();
		// Each registered action re-evaluates its own enabled state.
		while (iter.hasNext()) {
			CsAction action = (CsAction)iter.next();
			action.updateEnabling();
		}

		revalidate();
		repaint();
	}

	public JCheckBox getToggleDesignCheck() {
		return designModeToggle;
	}

	/**
	 * @return true if the design mode may be changed
	 */
	public boolean mayChangeDesignMode() {
		return nsDefinitionSet.mayChangeDesignMode();
	}

	@Override
	public SelectionManager getSelectorHighlightManager() {
		return definitionsTable.getHighlightManager();
	}

	public boolean isRootEditable() {
		return rootEditable;
	}

	public void setRootEditable(boolean rootEditable) {
		this.rootEditable = rootEditable;

		// Before initializeGUI the button and model are still null; the stored flag is read when
		// they are created.
		if (addButton != null) {
			addButton.setRootEditable(rootEditable);
		}

		if (model != null) {
		    model.setRootEditable(rootEditable);
		}
	}

	public NSDefinitionSet getNSDefinitionSet() {
		return nsDefinitionSet;
	}

	public JTree getTree() {
		return definitionsTable.getEditorTree();
	}

	public JTable getTable() {
		return definitionsTable;
	}

	/**
	 * Retrieve selected definition.
	 * @return  definition that is selected or null if none are selected.
	 */
	public OldDefinitionNode getSelectedDefinition() {
        TreePath path =
            definitionsTable.getEditorTree().getSelectionPath();

        // Path element 0 is the hidden root and element 1 the top-level definition. A nested field
        // such as [root, defA, field] therefore yields defA, and an empty selection returns null.
        if (path == null || path.getPathCount() < 2) {
            return null;
        }

        Object[] nodes = path.getPath();

        // The root's children are created as OldDefinitionNode by DefinitionsRoot.
        return (OldDefinitionNode) nodes[1];
	}
}
