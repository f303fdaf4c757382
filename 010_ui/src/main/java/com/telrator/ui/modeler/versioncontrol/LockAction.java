/*
 * Locks the namespace tree nodes selected in the modeler. A selection arrives either as one object
 * or as a MultipleSelection, and both doit and shouldBeEnabled pass it through isLockable.
 * isLockable rejects columns, data service subtrees, already locked nodes, certain procedure and
 * resource kinds, and nodes the user may not write. Once at least one lock succeeds, the database
 * tree is repainted and the editor tab icon of each locked node is refreshed.
 * isDataServiceRootNode is public and static, so other code can ask whether a node lies under a
 * composite data service root.
 */
package com.telrator.ui.modeler.versioncontrol;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.repository.AttributeConstants;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

import org.jetbrains.annotations.NotNull;

public class LockAction extends CsHighlightAction
{
    /**
     * Resource key prefix, passed to the superclass for the action's own resources and extended
     * with ".cannotLock" for the error message.
     */
    public static final String KEY = "modeler.node.lock"; //$NON-NLS-1$

    public LockAction(final SelectionManager highlightManager)
    {
        super(Utility.getResourceBundle(), KEY, highlightManager);
        this.setEnabled(true);
    }

    @Override
    public void doit(final @NotNull CsActionState state)
    {
        final Object subject = getSubject();

        final List<NamespaceNode> updatedNodes = new ArrayList<NamespaceNode>();

        // In a multi-selection, entries that cannot be locked are skipped silently; only a single
        // selection produces an error dialog.
        if (subject instanceof MultipleSelection)
        {
            MultipleSelection multi = (MultipleSelection) subject;
            for (Object selection : multi)
            {
                if (selection instanceof NamespaceNode)
                {
                    if (isLockable(selection))
                    {
                        final NamespaceNode node = (NamespaceNode) selection;
                        // A node is recorded only when lock() reports success, so failed locks
                        // cause no tree or icon refresh.
                        if (node.lock())
                            updatedNodes.add(node);
                    }
                }
            }
        }
        else
        {
            if (isLockable(subject))
            {
                // The cast holds because isLockable returns true only for NamespaceNode instances.
                final NamespaceNode node = (NamespaceNode) subject;
                if (node.lock())
                    updatedNodes.add(node);
            }
            else if (subject != null)
            {
                // No dialog appears when nothing is selected, because a null subject skips this
                // branch.
                JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
                        Utility.getMessage(KEY + ".cannotLock", subject.toString()),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            }
        }

        // Returning here avoids repainting the tree when no lock changed.
        if (updatedNodes.isEmpty())
        {
            return;
        }

        // treeDidChange and updateUI make the tree redraw, so the new lock state of the nodes
        // becomes visible.
        Utility.getDbTreesPanel().getDbTree().treeDidChange();
        Utility.getDbTreesPanel().getDbTree().updateUI();

        for (NamespaceNode node: updatedNodes)
        {
            // Open editor tabs show the node's icon, so each locked node's tab is given the icon
            // for its current state.
            EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(node, node.getIcon());
        }
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        final Object subject = getSubject();

        if (subject instanceof MultipleSelection)
        {
            MultipleSelection multi = (MultipleSelection) subject;
            for (Object selection : multi)
            {
                // The action is enabled as soon as one entry is lockable; doit then locks only the
                // lockable entries.
                if (isLockable(selection))
                {
                    return true; // at least one lockable object in multi-selection
                }
            }
            return false;
        }

        return isLockable(subject);
    }

    /**
     * The checks reject cheap structural cases first, and the rights lookup and write permission
     * are consulted only after every rejection has been passed.
     */
    protected boolean isLockable(final Object subject)
    {
        // Columns are rejected before the NamespaceNode test, so they are never lockable.
        if (subject instanceof ColumnNode)
            return false;

        if (subject instanceof NamespaceNode)
        {
            final NamespaceNode node = (NamespaceNode) subject;
            // Nodes at or below a composite data service root are excluded.
            if (isDataServiceRootNode(node))
            {
                return false;
            }
            if (node.isLocked())
            {
                return false;
            }
            // disable locking actions on RBS filter policy procedures
            if(node instanceof SQLScriptProcNode){
	    		final NSResource nsResource = ((SQLScriptProcNode)node).getResource();
	            // Each step of the chain is guarded, so a missing attribute map or a missing
	            // PROCEDURE_GENERATOR entry leaves the node lockable; only the exact value
	            // "RbsFilterPolicy" blocks it.
	            if(nsResource.getWResource().getNonDesignAttributes() != null 
	            		&& nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null 
	            		&& nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()).equals("RbsFilterPolicy")){
	            	return false;
	            }
	            	
            }
            
            // these resource subtypes cannot be locked
            if (node.getResource().getWResource().getSubType() == -4002 ||
                node.getResource().getWResource().getSubType() == -4001 ||
                node.getResource().getWResource().getSubType() == -4004)
            {
                return false;
            }
            
            // The type name is compared with the localized text for the adapter type, so this test
            // depends on the resource bundle.
            if (node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
            {
                return false;
            }
            
            // resources under /policy/cbs cannot be locked
            if ( node.getResource().getPathname().contains( "/policy/cbs" ) )
            	return false;

            try
            {
                // A user with MODIFY_ALL_RESOURCES may lock any node that got this far. Otherwise,
                // or if the rights lookup throws (the error is reported and then ignored), the
                // resource's own write permission decides.
                if (Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES))
                {
                    return true;
                }
            }
            catch (Exception ex)
            {
                Utility.handleException(ex);
            }
            return node.getResource().canWrite();
        }

        return false;
    }

    @Override
    public void dispose()
    {
        super.dispose();
    }

    /**
     * Returns true if the node is a CompositeDataServiceRootNode or if any node in its getPath
     * array is one; a null path counts as no match.
     */
    public static boolean isDataServiceRootNode(NamespaceNode node)
    {
        if (node instanceof CompositeDataServiceRootNode)
            return true;

        // check if the node is in a path to a data service root
        TreeNode[] nodes = node.getPath();
        if (nodes != null)
        {
            for (int i = 0; i < nodes.length; i++)
            {
                if (nodes[i] instanceof CompositeDataServiceRootNode)
                    return true;
            }
        }
        return false;
    }
}
