package com.telrator.ui.common.utility;

import java.beans.PropertyChangeListener;

/**
 * A leaf TreeModelNode with no parent, type or path; subclasses give at least the name.
 */
public abstract class TreeModelNodeAdapter implements TreeModelNode {

	public short getType() { return 0; }

	/**
	 * With no parent, the path is the name itself.
	 */
	public String getPathname() { return getName(); }

	public TreeModelNode getParent() { return null; }

	/**
	 * Listeners are not kept, so none is ever told of a change.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) { }

	public void removePropertyChangeListener(PropertyChangeListener listener) { }

	public boolean isLeaf() { return true; }

	public TreeModelNode getChild(int index) { return null; }

	public int getChildCount() { return 0; }

	/**
	 * Gives -1 for every object, as this node has no children.
	 */
	public int getIndexOfChild(Object child) { return -1; }

	public int getCachedChildCount() { return 0; }
}
