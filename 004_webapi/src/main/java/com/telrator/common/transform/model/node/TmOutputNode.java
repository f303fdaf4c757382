package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;

/**
 * The node of the transformation's output parameters, the targets of links.
 */
public class TmOutputNode extends TmInvertedSignatureNode {

	public TmOutputNode(TransformModel model) {
		super(model, new Name("outputs"));
	}

	public boolean isLinkSource(TmParameter parameter) {
		return false;
	}

	public boolean isLinkTarget(TmParameter parameter) {
		// The transformation's outputs are where links end inside it.
		return parameter.getDirection().isOutput();
	}

	public TmParameter getParameter(Name name) {
		// Searches only the link targets, the output-direction parameters.
		for (TmParameter parameter : getInputs())
			if (parameter.getName().equals(name))
				return parameter;
		return null;
	}
}
