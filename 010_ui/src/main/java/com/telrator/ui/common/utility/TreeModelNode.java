package com.telrator.ui.common.utility;

import java.beans.PropertyChangeListener;

/**
 * Interface for the nodes of a tree model that represents the server's node paths
 * as a cached tree structure.
 */
public interface TreeModelNode {

	/**
	 * Returns the name of this node.
	 *
	 * @return the name of the node
	 */
	String getName();

	/**
	 * Returns the type of this node.
	 *
	 * @return the type of the node
	 */
	short getType();

	/**
	 * Returns the pathname of this node.
	 *
	 * @return the pathname of the node
	 */
	String getPathname();

	/**
	 * Returns the parent of this node.
	 *
	 * @return the parent of the node
	 */
	TreeModelNode getParent();

	/**
	 * Adds a PropertyChangeListener to get events about node updates.
	 *
	 * @param listener the listener to add
	 */
	void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Removes a PropertyChangeListener on this node.
	 *
	 * @param listener the listener to remove
	 */
	void removePropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Returns true if the receiver is a leaf (i.e., is not expected to have
	 * children).
	 * <p>
	 * It is possible for this method to return false \u2013 even though the call
	 * to {@link #getChildCount()} returns 0. This usually indicates that the children
	 * have not yet been populated (or need to be flushed and
	 * repopulated).
	 *
	 * @return true if the receiver is a leaf, false otherwise
	 */
	boolean isLeaf();

	/**
	 * Returns the child at the specified index in this node's "virtual" list of
	 * children.
	 *
	 * @param index the index of the child
	 * @return the child of this node at index
	 */
	TreeModelNode getChild(int index);

	/**
	 * Returns the number of children of the receiver.
	 *
	 * @return the number of children.
	 */
	int getChildCount();

	/**
	 * Returns the index of the specified child in this node's "virtual" list of
	 * children.
	 *
	 * @param child the child
	 * @return the index of the child
	 */
	int getIndexOfChild(Object child);

	/**
	 * Return the number of children currently cached in this node.
	 *
	 * @return the number of cached children.
	 */
	int getCachedChildCount();

}
