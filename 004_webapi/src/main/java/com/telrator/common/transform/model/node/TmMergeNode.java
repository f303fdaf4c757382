package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that merges the elements of its sources into one.
 */
public class TmMergeNode extends TmSourcedNode {

	/**
	 * Starts with no sources; added ones are named source1, source2 and so on.
	 */
	public TmMergeNode(TransformModel model, Name id) {
		super(model, id);
	}
}
