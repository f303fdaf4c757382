package com.telrator.ui.common.utility;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * The tree model listeners of a tree model, with methods that tell them of one node inserted,
 * removed or changed, or of a changed structure.
 */
public class TreeModelListenerList extends EventListenerList {

	/**
	 * Returns a new array on each call, so listeners added or removed while firing take effect
	 * from the next event.
	 */
	private TreeModelListener[] listeners() {
		return getListeners(TreeModelListener.class);
	}

	/**
	 * parentPath leads to the child's parent, and index is the child's position under it. All
	 * listeners share one event.
	 */
	public void fireNodeInserted(Object source, Object[] parentPath, Object child, int index) {
		TreeModelEvent event = new TreeModelEvent(source, parentPath, new int[] { index }, new Object[] { child });
		for (TreeModelListener l : listeners()) {
			l.treeNodesInserted(event);
		}
	}

	/**
	 * index is the position the child had before it was removed.
	 */
	public void fireNodeRemoved(Object source, Object[] parentPath, Object child, int index) {
		TreeModelEvent event = new TreeModelEvent(source, parentPath, new int[] { index }, new Object[] { child });
		for (TreeModelListener l : listeners()) {
			l.treeNodesRemoved(event);
		}
	}

	public void fireNodeChanged(Object source, Object[] parentPath, Object child, int index) {
		TreeModelEvent event = new TreeModelEvent(source, parentPath, new int[] { index }, new Object[] { child });
		for (TreeModelListener l : listeners()) {
			l.treeNodesChanged(event);
		}
	}

	/**
	 * path leads to the node whose subtree changed. The event carries no child indices.
	 */
	public void fireStructureChanged(Object source, Object[] path) {
		TreeModelEvent event = new TreeModelEvent(source, path);
		for (TreeModelListener l : listeners()) {
			l.treeStructureChanged(event);
		}
	}
}
