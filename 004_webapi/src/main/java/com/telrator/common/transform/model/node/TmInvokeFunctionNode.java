package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that calls a function with its inputs and gives out the function's result.
 */
public class TmInvokeFunctionNode extends TmNode {

	/**
	 * Adds no parameters; the signature starts empty.
	 */
	public TmInvokeFunctionNode(TransformModel model, Name id) {
		super(model, id);
	}
}
