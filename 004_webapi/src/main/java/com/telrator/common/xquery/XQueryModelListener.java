package com.telrator.common.xquery;

/**
 * Told of changes to an XQuery model.
 */
public interface XQueryModelListener {

	/**
	 * Called for a node that has joined the model's tree.
	 */
	void nodeAdded(XQueryElementNode node);

	/**
	 * A simple node's setValue calls this after the new value is stored.
	 */
	void nodeChanged(XQueryElementNode node);

	void nodeRemoved(XQueryElementNode node);

	/** The tree was replaced or changed as a whole. */
	void modelStructureChanged();
}
