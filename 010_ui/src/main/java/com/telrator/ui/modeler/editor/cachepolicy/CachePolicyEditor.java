/*
 * Edits a cache policy node by adding three views to the editor (resources, settings and
 * properties) and binding each one to the node in doEdit. Saving goes through doSave: settings
 * first, then the resource list, then the superclass save, then a refresh of the node, the
 * database tree and the node's resource. adminAPISave instead writes the settings through a
 * session and clears the modified and locked flags. The view fields stay null until doEdit runs,
 * so getResourceCount needs doEdit to have been called first.
 */
package com.telrator.ui.modeler.editor.cachepolicy;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CachePolicyResourcesView;
import com.telrator.ui.modeler.view.cscache.CachePolicySettingsView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * Purpose: implements open editor panel when user clicks cache policy.
 */
public class CachePolicyEditor extends NamespaceEditor
        implements SaveAsAbleEditor, DataLineageViewContainer {

    CachePolicyNode cachePolicyNode;
    CachePolicyResourcesView cachePolicyResourcesView = null;
    CachePolicySettingsView cachePolicySettingsView = null;
    /**
     * Unlike the other two views, this one exists from construction; notifyViewDisposed sets it
     * back to null.
     */
    PropertiesView propertiesView = new PropertiesView();

    @Override
    public void doEdit(Object view) {
        // The cast throws ClassCastException if the editor was opened on anything other than a
        // CachePolicyNode.
        this.cachePolicyNode = (CachePolicyNode) getNode();

        // must create it before trying to initialize it
        this.cachePolicyResourcesView = new CachePolicyResourcesView();
        addTopView(this.cachePolicyResourcesView);
        this.cachePolicyResourcesView.edit(this.cachePolicyNode, this);
        this.cachePolicySettingsView =
                new CachePolicySettingsView("csCacheView.policySetting");
        addTopView(this.cachePolicySettingsView);
        this.cachePolicySettingsView.edit(this.cachePolicyNode, this);

        addTopView(this.propertiesView);
        this.propertiesView.edit(this.cachePolicyNode, this);
    }
    
    /**
     * Purpose: Returns the number of resources participating within the cache policy
     *
     * @return the number of resources
     */
    public int getResourceCount() {
    	return this.cachePolicyResourcesView.getResourceCount();
    }

    @Override
    public void dispose() {
        super.dispose();
        this.cachePolicyNode = null;
    }

    @Override
    protected void notifyViewDisposed(CsView view) {
        // Only the properties view is released here; the resources and settings view fields keep
        // their references.
        if (view == this.propertiesView) {
            this.propertiesView = null;
        }
    }

    /**
     * Purpose: updates the resource list for the policy.
     */
    public void updateResourceList() {
        if (this.cachePolicyResourcesView != null) {
            this.cachePolicyResourcesView.reloadList();
        }
    }

    @Override
    protected void doSave() throws Exception {

        // save the cache settings only if they were modified
        if (this.cachePolicySettingsView != null) {
            if (this.cachePolicySettingsView.isCacheModifed()) {
                this.cachePolicySettingsView.webAPISave();
            }
        }

        if (this.cachePolicyResourcesView != null) {
            this.cachePolicyResourcesView.webAPISave();
        }
        
        // The superclass save runs only after both views have written their changes, and the tree
        // refresh follows so the tree reflects the saved state.
        super.doSave();
        this.cachePolicyNode.refresh();
        Utility.getDbTreesPanel().getDbTree().treeDidChange();
        Utility.getDbTreesPanel().getDbTree().updateUI();
        this.cachePolicyNode.getResource().reget();
    }

    @Override
    public void adminAPISave(CaSession session) {
        if (this.cachePolicySettingsView != null) {
            this.cachePolicySettingsView.adminAPISave(session);
        }
        this.setModified(false);
        // Once the settings are written, the resource is unlocked and the node and tree are
        // refreshed, as in doSave.
        this.cachePolicyNode.getResource().setLocked(false);
        this.cachePolicyNode.refresh();
        Utility.getDbTreesPanel().getDbTree().treeDidChange();
        Utility.getDbTreesPanel().getDbTree().updateUI();
        this.modified = false;
    }
}
