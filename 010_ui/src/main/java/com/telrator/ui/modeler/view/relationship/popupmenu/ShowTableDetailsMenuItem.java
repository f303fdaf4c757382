/*
 * Menu action that finds the clicked node's table in the database tree and opens it. It resolves
 * the node to a WTable through the graph view and builds a Path from the table's path name. It
 * then asks the server root to find that tree node, with rediscovery, and expands, selects and
 * edits it.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Node;

public class ShowTableDetailsMenuItem extends NodeMenuItem {

    public ShowTableDetailsMenuItem(String label, BaseRelationshipGraphView graphView, Node node) {
        super(label, graphView, node);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        WTable table = this.getRelationshipGraphView().getResourceForNode(getNode());
        // A node with no table resource does nothing.
        if (table != null) {
            Path fullPath = new Path(table.getPathname());
            NamespaceNode targetNode = null;
            ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();

            targetNode = root.findNodeWithRediscovery(fullPath, (short) 2);
            // If the path is not found in the tree, the action quietly does nothing.
            if (targetNode != null) {
                /*
                 * Edit the item (open the editor) in addition to selecting it.
                 */
                targetNode.expandParent();
                targetNode.select();
                EditorManager.getEditorManager().edit(targetNode);
            }
        }
    }

}
