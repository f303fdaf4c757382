package com.telrator.ui.modeler.ns.support;

import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsNewAction;
import com.telrator.ui.common.component.NewResourceDialog;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDataSourceEditor;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Base action for creating namespace resources under a selected container node; subclasses supply
 * the child type, the dialog label and the resources themselves.
 */
public abstract class NSNewResourceAction extends CsNewAction {

    DbTree dbTree;
    boolean showInheritCheckBox = true;

    /**
     * Constructor for additional action parameters (key, transaction manager).
     */
    protected NSNewResourceAction(ResourceBundle rb, String key, DbTree tree) {
        // The tree may be null, in which case no highlight manager is passed to the superclass.
        super(rb, key, (tree == null ? null : tree.getHighlightManager()));
        dbTree = tree;
    }
    /**
     * Constructor for additional action parameters (key, transaction manager).
     */
    protected NSNewResourceAction(ResourceBundle rb, String key, DbTree tree, boolean showInheritCheckBox) {
        super(rb, key, (tree == null ? null : tree.getHighlightManager()));
        this.showInheritCheckBox = showInheritCheckBox;
        dbTree = tree;
    }

    /**
     * The action is enabled when the selected namespace node is writable, not locked by another user,
     * and may parent the insertion type.
     * @return True if the action should be enabled.
     */
    @Override
    protected boolean shouldBeEnabled() {
        Object selection = getSubject();

        // Only namespace nodes can be the subject; anything else, including null, disables the
        // action.
        if (!(selection instanceof NamespaceNode))
            return false;

        // A node locked by the current user stays eligible; only a lock held by someone else
        // disables the action.
        if (Utility.isLocked(selection) && !Utility.isLockedByUser(selection)) {
            return false;
        }
        
        NamespaceNode node = (NamespaceNode) selection;

        // The fetched resource must be writable for a child insertion
        if (!node.getResource().canWrite()) {
            return false;
        }
        
        // The new-model action is also hidden unless discovery features are turned on in user
        // preferences.
        if (getKey().equals("modeler.action.newModel") && !UserPreference.showDiscoveryFeatures()) {
            return false;
        }

        return mayInsertChildFor(node);
    }

    /**
     * Check to see if a component is appropriate for this action. The
     * <code>shouldBeEnabled</code> method uses this to determine whether to
     * enable this action when the given component
     * is the subject of this action.
     *
     * @param node A component that might be the subject of this action.
     * @return True if the action is appropriate for the given component;
     *         false, otherwise.
     */
    @Override
    public boolean mayInsertChildFor(CsNode node) {
        // Only container nodes can parent a new resource, so a plain namespace leaf disables the
        // action.
        if (!(node instanceof ContainerNode))
            return false;

        ContainerNode nsNode = (ContainerNode) node;
        return nsNode.getResource().mayParentResourceType(getChildInsertionType());
    }

    /**
     * Returns the Class of the type of node that this action will create/insert.
     * This is used by the mayInsertChildFor call, so that this action is only enabled when the
     * selected node is a valid parent for the insertion type.
     *
     * @return The insertion type.
     */
    public abstract Class getChildInsertionType();

    /**
     * Returns the label and dialog title used for querying the user for a resource name.
     * 
     * @return The label text.
     */
    protected abstract String getDialogQueryString();

    /**
     * Returns the new resources created under the specified parent with the given name.
     * If null is returned, nothing is added to the tree. If an AbortActionException is thrown,
     * the name dialog is shown again.
     * 
     * @param parent The parent of the resources to create.
     * @param name The name entered by the user.
     * @return The new resources, or null.
     */
    protected abstract NSResource[] getNewResources(NSContainer parent, String name);

    /**
     * Creates new resources under the selected container node and selects the first of them.
     *
     * @param state The action state.
     */
    @Override
    public void doit(@NotNull CsActionState state) {
        // Most NewResourceActions are intended to expand the container children and select the first child.
        createNewResource((ContainerNode) getSubject(), true);   
    }

    /**
     * Asks the user for a name, creates the new resources under the parent node, optionally
     * copies the parent's privileges to them, adds their nodes to the tree and, if requested,
     * expands the parent and selects the first new node. Throws an AbortActionException if the
     * user cancels or enters an empty name.
     *
     * @param parentNode The parent of the resource.
     * @param selectResource Whether to expand the parent and select the new node.
     */
    public void createNewResource(ContainerNode parentNode, boolean selectResource) {
        // The dialog is modal, so show() blocks and the OK state and the name can be read
        // afterwards.
        NSNewResourceDialog dlg = getNewResourceDialog(parentNode);
        Utility.centerOverApplication((JDialog)dlg);
        dlg.show();

        if (!dlg.isOk())
            throw new AbortActionException();

        String name = dlg.getNewResourceName();
        if (name == null)
            throw new AbortActionException();

        // Surrounding whitespace is dropped, so a name of only spaces counts as a cancel.
        name = name.trim();
        if (name.length() == 0)
            throw new AbortActionException();
        
        NSContainer parentResource = parentNode.getContainer();
        if (parentResource == null)
            throw new AbortActionException();

        // If the subclass aborts, the dialog is shown again recursively; newResources stays null,
        // so this call returns once the nested call has finished.
        NSResource newResources[] = null;
        try {
            newResources = getNewResources(parentResource, name);
        } catch (AbortActionException e){
        	createNewResource(parentNode, selectResource); // Ask again for a name
        }
        if (newResources == null) {
            // No resources to add.
            return;
        }

        
        // Children are discovered before findChild so an existing node is found and not inserted
        // twice.
        if (!parentNode.isDiscovered())
            parentNode.discoverChildren();
        
        List<CaPrivilege> parentPrivilegeList = null;
        if (dlg instanceof NSNewResourceDialog) {
        	// The checkbox is shared static state, so this reads whatever the dialog last left
        	// selected.
        	if(NSNewResourceDialog.inheritCheckbox.isSelected()) {
        		List<CaPrivilegeEntry> caPrivilegeEntryList = Utility.getPrivilegeEntry(parentResource.getWResource()) ;
        		// Privileges are copied only when the parent has exactly one privilege entry; zero
        		// or several means nothing is inherited.
        		if (caPrivilegeEntryList != null && caPrivilegeEntryList.size() == 1) {
        			parentPrivilegeList = caPrivilegeEntryList.get(0).getPrivileges();
        		}
         	}
        }
        
        for (int i = 0; i  < newResources.length; i++) {
            NSResource newResource = newResources[i];
            // A null entry aborts partway, and resources already handled earlier in the loop stay
            // in the tree.
            if (newResource == null) {
                throw new AbortActionException();
            }
            if (parentPrivilegeList != null) {
            	Utility.setPrivilege(newResource.getWResource(), parentPrivilegeList);
            }
            NamespaceNode childNode = parentNode.findChild(newResource.getName(), newResource.getType());
            
            // A matching name and type found under the parent is reused rather than inserted
            // again.
            if (childNode == null) { // the node may already exist.
                // Freshly create a new childNode from the resource here.
                childNode = NodeFactory.createNode(newResource);
                if (childNode == null)
                    throw new AbortActionException();

                // Insert at its sorted position.
                parentNode.sortedInsertAndNotify(childNode);
            }

            // Expand the parent so the user can select the new node in the right context.
            if (selectResource) {
                childNode.expandParent();
            }

            // Select the newly created resource. If multiple resources were selected, only consider the first node.
            if (i == 0 && selectResource) {
                childNode.select();

                // The new node is opened in an editor only when exactly one resource was created
                // and its default action is the global open action.
                if (newResources.length == 1) { // If just 1 resource selected, open the default action if it's an 'open'.
                    CsAction action = childNode.getDefaultAction();
                    if (action == ActionManager.getActionManager().getAction("common.action.open", CsAction.GLOBAL_CONTEXT)) {
                        EditorManager.getEditorManager().edit(childNode);
                    }
                }
            }
        }

        String selectedPathToRemember = dlg.getSelectedPathToRemember();
        // The last chosen folder is remembered per resource type and server, and only when both
        // the path and the type are non-blank.
        if (selectedPathToRemember != null && selectedPathToRemember.trim().length() > 0) {
        	String newResourceType = dlg.getNewResourceType();
        	if (newResourceType != null && newResourceType.trim().length() > 0) {
        		String key = parentNode.getKeyWithServerPort(newResourceType + ".lastSelectFolder");
        		if (key != null && key.length() > 0) {
        			UserPreference.setPreferenceRemoveWhenEmpty(key, selectedPathToRemember);
        		}
        	}
        }

        // Refresh an open editor of the composite data source so it shows the added resources.
        if (parentNode instanceof CompositeDatabaseNode) {
            List<Editor> edList = EditorManager.getEditorManager().getEditorList();
            for (int ee = 0; ee < edList.size(); ee++) {
                Editor thisEd = edList.get(ee);
                if ((thisEd instanceof CompositeDataSourceEditor) && ((CompositeDataSourceEditor)thisEd).getNode().getResource().equals(parentResource)) {
                    CompositeDataSourceEditor cds = (CompositeDataSourceEditor) thisEd;
                    cds.refreshEditor();
                    break;
                }
            }
        }
        
        // The trees panel is refetched before the tree is repainted, and the version-control
        // status is refreshed last.
        Utility.getDbTreesPanel().reget();
        
        dbTree.revalidate();
        dbTree.repaint();
                
        VcsHelper.refreshVcsStatusAndTreeView();
        
        return;
    }

    /**
     * Creates the dialog that asks for the name of a new resource.
     *
     * @param parentNode The node under which the resource is created.
     * @return The dialog.
     */
    protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode) {
    	NSNewResourceDialog nsNewResourceDialog = new NewResourceDialog(Application.getApplication().getMainFrame(), getDialogQueryString(), "", Utility.getResourceString("NewResourceDialog.enterName"));
    	// This sets visibility on the one checkbox shared by every dialog, so it must run each
    	// time a dialog is built.
    	NSNewResourceDialog.inheritCheckbox.setVisible(this.showInheritCheckBox);
        return nsNewResourceDialog;
    }

    /*
     * Frees the data held by this action.
     * 
     * @see com.telrator.ui.common.action.CsTypedAction#dispose()
     */
    @Override
    public void dispose() {
        // After dispose, createNewResource would fail on the null tree when it repaints.
        dbTree = null;
        super.dispose();
    }
	
} // class NSNewResourceAction
