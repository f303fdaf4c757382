package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;

/**
 * The node of the transformation's input parameters, the sources of links.
 */
public class TmInputNode extends TmInvertedSignatureNode {

	public TmInputNode(TransformModel model) {
		super(model, new Name("inputs"));
	}

	/**
	 * The transformation's inputs are where links start inside it.
	 */
	public boolean isLinkSource(TmParameter parameter) {
		return parameter.getDirection().isInput();
	}

	public boolean isLinkTarget(TmParameter parameter) {
		return false;
	}

	/**
	 * Searches only the link sources, so input-direction parameters are the only ones found.
	 */
	public TmParameter getParameter(Name name) {
		for (TmParameter parameter : getOutputs())
			if (parameter.getName().equals(name))
				return parameter;
		return null;
	}
}
