package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameterList;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that shows the signature of the transformation from the inside: the transformation's
 * inputs become the outputs of the input node, its outputs the inputs of the output node.
 */
public abstract class TmInvertedSignatureNode extends TmNode {

	protected TmInvertedSignatureNode(TransformModel model, Name id) {
		super(model, id);
	}

	/** The signature of the transformation. */
	public TmParameterList getSignature() {
		// Overrides the node's own list, so parameters(), getInputs() and getOutputs() all read
		// the model's signature.
		return getModel().getSignature();
	}
}
