/*
 * Opens an editor on the resource behind the highlighted data lineage graph node. doit turns the
 * node's display name into a repository Path and walks the database tree breadth-first. Each
 * namespace node whose path is a prefix of that Path is asked to find the remaining relative path
 * with the node's type, rediscovering if needed. The first node found is opened through the
 * EditorManager and the search stops; if none is found, nothing opens.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.GraphNodeContainer;

import java.util.Enumeration;

import org.jetbrains.annotations.NotNull;

/**
 * The action used to open the resource of the highlighted graph node.
 * The resource is looked up in the resource tree, with rediscovery if needed.
 */
public class OpenResourceAction extends CsHighlightAction
{
    /**
     * Same string as the key passed to the superclass, exposed so other code can refer to this
     * action.
     */
    public static final String KEY = "DataLineageView.openResource";

    public OpenResourceAction(final SelectionManager highlightManager)
    {
        super(Utility.getResourceBundle(), "DataLineageView.openResource", highlightManager);
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        // The cast depends on shouldBeEnabled, which enables the action only for a
        // GraphNodeContainer subject.
        GraphNodeContainer nodeContainer = (GraphNodeContainer)getSubject();
        GraphNode graphNode = nodeContainer.getGraphNode();
        String pathName = graphNode.getDisplayName();
        Path pathToOpen = new Path(pathName);
        short typeToOpen = graphNode.getType();

        CsNode root = (CsNode)Utility.getDbTreesPanel().getTreeModel().getRoot();
        // Breadth-first order tries shallower namespace nodes before deeper ones, so an outer
        // namespace that matches the prefix and finds the node is the one used.
        Enumeration iter = root.breadthFirstEnumeration();
        while(iter.hasMoreElements())
        {
            CsNode child = (CsNode)iter.nextElement();
            if(child instanceof NamespaceNode)
            {
                NamespaceNode childNode = (NamespaceNode)child;
                Path childPath = new Path(childNode.getResource().getPathname());
                if(pathToOpen.startsWith(childPath))
                {
                    // Drops the namespace's own parts: with a 3-part target and a 1-part namespace
                    // path, subpath(1, 3) keeps the 2 parts after the prefix.
                    Path relativePathToOpen = pathToOpen.subpath(childPath.getNumParts(), pathToOpen.getNumParts());
                    NamespaceNode nodeToOpen = childNode.findNodeWithRediscovery(relativePathToOpen, typeToOpen);
                    if(nodeToOpen != null)
                    {
                        EditorManager.getEditorManager().edit(nodeToOpen);
                        // Returning after the first hit stops any later matching namespace from
                        // opening a second editor.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Enabled only when the highlighted subject is both a GraphNodeContainer and Openable and its
     * mayOpen returns true; a null subject fails the first instanceof test.
     */
    protected boolean shouldBeEnabled()
    {
        if(!(getSubject() instanceof GraphNodeContainer))
            return false;
        if(!(getSubject() instanceof Openable))
            return false;
        Openable openable = (Openable)getSubject();
        boolean mayOpen = openable.mayOpen();
        return mayOpen;
    }
}
