/*
 * Unlocks selected namespace nodes through the server's resource service. doit gathers the
 * selected nodes that isUnlockable accepts and fetches every locked resource from the server. It
 * matches those resources to the selection by path and sends a single unlock request for the
 * matches. The tree model is then refreshed. For each resource actually unlocked, the matching
 * node is found under one of four tree roots so its editor tab icon can be updated. isUnlockable
 * accepts a lock held by the current user outright, but a lock not held by that user requires the
 * UNLOCK_RESOURCE right.
 */
package com.telrator.ui.modeler.versioncontrol;

import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetLockedResourcesResponse;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class UnlockAction extends CsHighlightAction
{
    /**
     * Key prefix for this action's resources; ".cannotUnlock" is appended to it for the error
     * message.
     */
    public static final String KEY = "modeler.node.unlock"; //$NON-NLS-1$

    public UnlockAction(final SelectionManager highlightManager)
    {
        super(Utility.getResourceBundle(), KEY, highlightManager);

        this.setEnabled(true);
    }

    @Override
    public void doit(final @NotNull CsActionState state)
    {
        final Object subject = getSubject();

        final List<NamespaceNode> nodesToUnlock = new ArrayList<NamespaceNode>();

        if (subject instanceof MultipleSelection)
        {
            MultipleSelection multi = (MultipleSelection) subject;
            // Entries of a multi-selection that fail isUnlockable are skipped without a message.
            for (Object selection : multi)
            {
                if (selection instanceof NamespaceNode)
                {
                    if (isUnlockable(selection))
                    {
                        final NamespaceNode node = (NamespaceNode) selection;
                        nodesToUnlock.add(node);
                    }
                }
            }
        }
        else
        {
            if (isUnlockable(subject))
            {
                // The cast holds because isUnlockable accepts only NamespaceNode.
                final NamespaceNode node = (NamespaceNode) subject;
                nodesToUnlock.add(node);
            }
            else if (subject != null)
            {
                JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
                        Utility.getMessage(KEY + ".cannotUnlock", subject.toString()),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            }
        }

        // Stops before any server call when no node qualifies.
        if (nodesToUnlock.isEmpty())
        {
            return;
        }

        List<CaPathTypePair> unlockList= new ArrayList<CaPathTypePair>();
        try
		{
        	CaSessionPool pool = Utility.getCaSessionPool();
        	// The server's list of locked resources supplies the path and type sent back in the
        	// unlock request, rather than values read from the tree nodes.
        	CaGetLockedResourcesResponse getLockedResourcesResponse = pool.getResourcePort().getLockedResources(CaDetailLevel.SIMPLE, true);
        	
        	//sort by path
        	Set<CaResource> sortedSet = new TreeSet<CaResource>(new CaResourceComparator());
        	
            final List<CaResource> caResourceList = getLockedResourcesResponse.getResources();
        	
            // A null resource list from the server is treated as empty.
            for (int ii = 0; caResourceList != null && ii < caResourceList.size(); ii++) 
        	{
                final CaResource caResource = caResourceList.get(ii);
                // Because the TreeSet is keyed by path alone, a resource whose path compares equal
                // to one already added is dropped.
                sortedSet.add(caResource);
            }
        	
        	

            for (CaResource car: sortedSet)
            {
                for (NamespaceNode node : nodesToUnlock)
                {
                    // Paths match regardless of case; for example, a server path "/shared/A"
                    // matches a node at "/shared/a", and the pair keeps the server's spelling. A
                    // selected node that matches no locked resource is never sent.
                    if (car.getPath().equalsIgnoreCase(node.getResource().getPathname()))
                    {
                        CaPathTypePair pair = new CaPathTypePair();
                        pair.setPath(car.getPath());
                        pair.setType(car.getType());
                        unlockList.add(pair);
                    }
                }
            }
			// One request unlocks all matched resources, and refreshing the tree model afterwards
			// updates the lock markers in the tree.
			pool.getResourcePort().unlockResources(unlockList, CaDetailLevel.NONE, "");
			{
				Utility.getDbTreesPanel().getTreeModel().refresh();
			}
		}
		catch (Exception ex)
		{
			// Clearing the list on failure means no tab icons are updated for an unlock that may
			// not have taken place.
			unlockList.clear();
			Utility.handleException(ex);
		}

        // These roots are searched, in this order, for the nodes whose resources were unlocked.
        final List<NamespaceNode> roots = new ArrayList<NamespaceNode>();
        roots.add(Utility.getDbTreesPanel().getCompositeServiceRoot());
        roots.add(Utility.getDbTreesPanel().getUserHomeRoot());
        roots.add(Utility.getDbTreesPanel().getSharedDataSourcesRoot());
        roots.add(Utility.getDbTreesPanel().getServerRoot());

        for (CaPathTypePair unlockedPathType : unlockList)
        {
            for (NamespaceNode root : roots)
            {
                final String path = unlockedPathType.getPath();
                // findNode takes the type as a short, so the pair's type is converted first.
                final short type = CaConvertUtil.convertResourceTypeToShort(unlockedPathType.getType());
                final NamespaceNode node = root.findNode(path, type);
                if (node != null)
                {
                    EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(node, node.getIcon());
                    // The break stops at the first root that contains the node, so each unlocked
                    // resource updates at most one tab.
                    break;
                }
            }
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
                // Enabled if at least one entry of a multi-selection can be unlocked.
                if (isUnlockable(selection))
                {
                    return true;
                }
            }
            return false;
        }

        return isUnlockable(subject);
    }

    protected boolean isUnlockable(final Object subject)
    {
        if (subject instanceof NamespaceNode)
        {
            final NamespaceNode node = (NamespaceNode) subject;
            // Example: a node locked by another user is unlockable only with UNLOCK_RESOURCE,
            // while a node locked by this user needs no right; in both cases the node must still
            // be locked.
            if (!node.isLockedByUser())
            {
                if (!Utility.hasRight(CaUserRight.UNLOCK_RESOURCE))
                {
                    return false;
                }
            }
            return node.isLocked();
        }
        return false;
    }

    @Override
    public void dispose()
    {
        super.dispose();
    }

    private static class CaResourceComparator implements Comparator<CaResource>
    {
        /**
         * Orders resources by case-sensitive String.compareTo on the path, even though doit
         * matches paths while ignoring case.
         */
        public int compare(CaResource o1, CaResource o2)
        {
            return o1.getPath().compareTo(o2.getPath());
        }
    }

}
