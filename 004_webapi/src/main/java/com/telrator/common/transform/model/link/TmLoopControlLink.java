package com.telrator.common.transform.model.link;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;

/**
 * A link into or out of a loop control node: it feeds the repeated source into an iterator, or
 * the iterated result to its target.
 */
public class TmLoopControlLink<S, T> extends TmLink {

	public TmLoopControlLink(TransformModel model, Expression source, PathIdentifier targetPath) {
		super(model, source, targetPath);
	}

	public TmLink dup() {
		// The copy keeps the type arguments and shares the source and target objects instead of
		// copying them.
		return new TmLoopControlLink<S, T>(getModel(), getSourceExpression(), getTargetPath());
	}
}
