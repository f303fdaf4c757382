package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.editor.adapter.AdapterNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * The action for copying permissions.<br>
 */
public class CopyPermissionsAction extends CsHighlightAction
{
	public static final String KEY = "modeler.action.copyPermissions";
    DbTree tree;

    /**
     * Constructor.<br>
     *
     * @param tree   the tree where the selected resource should be highlighted
     */
    public CopyPermissionsAction(DbTree tree) {
        super(Utility.getResourceBundle(), "modeler.action.copyPermissions", tree.getHighlightManager());
        this.tree = tree;
    }

    /**
     * Shows the copy permissions dialog for the selected node and refreshes the node afterwards.
     */
    @Override
	public void doit(@NotNull CsActionState state) {
        // Kept so the source node can be refreshed once the modal dialog returns.
        DbTreeModel model = (DbTreeModel) tree.getModel();
        Object selection = getSubject();
        NamespaceNode node = (NamespaceNode)selection;

        //We need to popup an input dialog to get the target
        CopyPermissionsDialog dialog = new CopyPermissionsDialog(UserPreference.getCsModelerFrame(), node, NamespaceNode.class, Utility.getResourceString("copyPermissionsDialog.title"));

        Utility.centerOverApplication(dialog);
        // The dialog is modal, so this blocks until it closes. The refresh below runs whether the
        // copy was made or cancelled.
        dialog.setVisible(true);
        
        model.refresh(node);
        NSResource.displayRefreshResult();
    }


    /**
     * Returns true if this action should be enabled, i.e. the subject is a namespace node
     * whose permissions may be copied.
     */
    @Override
	protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (!(subject instanceof NamespaceNode))
            return false;

        NamespaceNode node = (NamespaceNode)subject;
        NSResource resource = node.getResource();

        //Do not allow changing system objects, except plain system containers
        if ("composite".equals(resource.getOwnerDomain()) && "system".equals(resource.getOwnerName()))
        	if (!(resource instanceof NSContainer) ||
        			(resource instanceof NSView) ||
        			(resource instanceof NSTrigger) ||
        			(resource instanceof NSDefinitionSet))
        		return false;

        // special sub types, the packages folder and adapters are excluded
        if (node.getResource().getWResource().getSubType() == -4002 || 
				   node.getResource().getWResource().getSubType() == -4001 || 
				   node.getResource().getWResource().getSubType() == -4004 || 
				   node.getResource().getPathname().equals("/packages") ||
				   node instanceof AdapterNode)
        	return false;
        
        // A script procedure node qualifies only when it is not RBS.
        if (node instanceof SQLScriptProcNode) {
        	return !((SQLScriptProcNode) node).isScriptRBS();
        }
        
        return true;
    }

    /**
     * Clean up.
     */
    @Override
	public void dispose() {
        // Drops the tree reference so a disposed action does not keep it alive.
        tree = null;
        super.dispose();
    }
}
