package com.telrator.common.transform.model.link;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;

/**
 * A link that assigns the source value to the target.
 */
public class TmAssignLink extends TmLink {

	public TmAssignLink(TransformModel model, Expression source, PathIdentifier targetPath) {
		super(model, source, targetPath);
	}

	public TmLink dup() {
		// The copy shares this link's source expression and target path objects, and it is not
		// added to the model.
		return new TmAssignLink(getModel(), getSourceExpression(), getTargetPath());
	}
}
