/*
 * Expands every node of an Outline by depth-first recursion. A single LinkedList holds the path
 * from the root to the current node, and each step extends it and then shrinks it back.
 */
package com.telrator.ui.modeler.view.wsbinding;

import java.util.LinkedList;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.Outline;

public class OutlineUtils {
	public static void expandAll(final Outline outline, final TreeModel treeModel) {
		LinkedList<Object> path = new LinkedList<Object>();
		path.add(treeModel.getRoot());
		expandAll(outline, treeModel, path);
	}

	public static void expandAll(final Outline outline, final TreeModel treeModel, final LinkedList<Object> path) {
		outline.expandPath(new TreePath(path.toArray()));
		// Every node reached must be a PropertyNode, or the cast throws ClassCastException.
		PropertyNode node = (PropertyNode) path.get(path.size() -1);
		for (int i = 0; i < treeModel.getChildCount(node); i ++) {
			path.addLast(treeModel.getChild(node, i));
			expandAll(outline, treeModel, path);
			// Removing the child restores the path, so the next sibling is added at the same
			// depth.
			path.removeLast();
		}
	}
}
