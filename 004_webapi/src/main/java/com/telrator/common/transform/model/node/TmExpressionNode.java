package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that computes its outputs by an expression over its inputs.
 */
public class TmExpressionNode extends TmNode {

	/**
	 * Starts empty, not null, so it can be read before any expression is set.
	 */
	private String expressionString = "";

	public TmExpressionNode(TransformModel model, Name id) {
		super(model, id);
	}

	public String getExpressionString() {
		return expressionString;
	}

	public void setExpressionString(String expressionString) {
		String old = this.expressionString;
		this.expressionString = expressionString;
		// Listeners are told after the field changes, so they read the new value.
		fireChange("expressionString", old, expressionString);
	}
}
