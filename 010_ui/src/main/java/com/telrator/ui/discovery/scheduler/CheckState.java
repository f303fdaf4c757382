package com.telrator.ui.discovery.scheduler;

/**
 * Per-node selection counts; zero means nothing in the subtree is marked for that column.
 */
class CheckState {

	/**
	 * The number of descendants that are marked for Index.
	 * If this node is also marked, the value is incremented by 1.
	 */
	public int nIndexSelected;
	
	/**
	 * The number of descendants that are marked for Detect From Relationship.
	 * If this node is also marked, the value is incremented by 1.
	 */
	public int nFromRelationshipSelected;

	/**
	 * The number of descendants that are marked for Detect To Relationship.
	 * If this node is also marked, the value is incremented by 1.
	 */
	public int nToRelationshipSelected;
}
