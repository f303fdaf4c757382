package com.telrator.common.transform.event;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.validate.TmValidationState;

import java.beans.PropertyChangeEvent;

/**
 * A change listener that ignores every change; subclasses override what they need.
 */
public abstract class TransformModelChangeAdapter implements TransformModelChangeListener {

	public void modelChanged(TransformModel model, PropertyChangeEvent event) {
	}

	public void modelValidated(TransformModel model, TmValidationState validationState) {
	}

	public void nodeAdded(TmNode node) {
	}

	public void nodeRemoved(TmNode node) {
	}

	public void linkAdded(TmLink link, PathIdentifier originalTargetPath) {
	}

	public void linkRemoved(TmLink link, PathIdentifier originalTargetPath) {
	}
}
