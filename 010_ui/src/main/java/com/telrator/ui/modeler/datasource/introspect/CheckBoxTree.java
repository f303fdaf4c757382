/*
 * A non-editable JTree that shows its root, allows one selected path at a time, draws angled
 * connector lines and stores a ResourceIdValue given through setSelectedNode; both constructors
 * apply the same settings.
 */
package com.telrator.ui.modeler.datasource.introspect;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

public class CheckBoxTree extends JTree {

    protected ResourceIdValue selectedNode = null;

    public CheckBoxTree() {
        super();
        setRootVisible( true );
        getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
        setEditable( false );
        // JTree.lineStyle is a client property hint read by the Metal look and feel; other looks
        // may ignore it.
        putClientProperty ("JTree.lineStyle", "Angled");
    }

    public CheckBoxTree( TreeNode root ) {
        super( root );
        setRootVisible( true );
        getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
        setEditable( false );
        putClientProperty ("JTree.lineStyle", "Angled");
    }

    public void setSelectedNode(ResourceIdValue node) {
        selectedNode = node;
    }
}
