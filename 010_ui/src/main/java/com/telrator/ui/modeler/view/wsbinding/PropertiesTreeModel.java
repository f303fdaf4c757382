package com.telrator.ui.modeler.view.wsbinding;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model over a tree of property nodes. After the root is replaced or the tree changed,
 * fireStructureChanged tells the views.
 */
public class PropertiesTreeModel implements TreeModel {

    private PropertyNode<?, ?> root;
    private final List<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

    public PropertiesTreeModel(PropertyNode<?, ?> root) {
        this.root = root;
    }

    /**
     * Only swaps the root and tells no listener. Call fireStructureChanged afterwards, or open
     * views keep showing the old tree.
     */
    public void setRoot(PropertyNode<?, ?> root) {
        this.root = root;
    }

    public Object getRoot() {
        return root;
    }

    public Object getChild(Object parent, int index) {
        return ((PropertyNode<?, ?>) parent).getChildren().get(index);
    }

    public int getChildCount(Object parent) {
        return ((PropertyNode<?, ?>) parent).getChildren().size();
    }

    public boolean isLeaf(Object node) {
        return ((PropertyNode<?, ?>) node).isLeaf();
    }

    public int getIndexOfChild(Object parent, Object child) {
        // Returns -1 when child is not among parent's children, which is the TreeModel answer for
        // a node that is not a child.
        return ((PropertyNode<?, ?>) parent).getChildren().indexOf(child);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        TreeModelEvent event = new TreeModelEvent(this, path);
        // Iterates over a copy so that a listener may add or remove listeners while handling the
        // event without breaking the loop.
        for (TreeModelListener listener : new ArrayList<TreeModelListener>(listeners)) {
            listener.treeNodesChanged(event);
        }
    }

    public void fireStructureChanged() {
        // The event's path is only the root, so views rebuild the whole tree rather than one
        // branch.
        TreeModelEvent event = new TreeModelEvent(this, new Object[] { root });
        for (TreeModelListener listener : new ArrayList<TreeModelListener>(listeners)) {
            listener.treeStructureChanged(event);
        }
    }

    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }
}
