package com.telrator.common.workflow;

/**
 * Lets work items be copied into reusable objects instead of being handed on by reference.
 */
public interface Recycler<WT> {

	/**
	 * A blank target for recycle, reused instead of making a new object for each item.
	 */
	WT createRecyclable();

	/**
	 * Copies the content of source into target.
	 */
	void recycle(WT source, WT target);
}
