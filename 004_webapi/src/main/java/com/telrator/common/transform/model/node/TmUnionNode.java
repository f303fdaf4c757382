package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that joins the rows of its sources one after the other; a unique union drops repeats.
 */
public class TmUnionNode extends TmSourcedNode {

	/**
	 * False keeps repeated rows; true drops them.
	 */
	private boolean unique;

	public TmUnionNode(TransformModel model, Name id) {
		super(model, id);
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}
}
