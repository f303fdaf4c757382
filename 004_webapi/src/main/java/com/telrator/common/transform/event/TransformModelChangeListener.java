package com.telrator.common.transform.event;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.validate.TmValidationState;

import java.beans.PropertyChangeEvent;
import java.util.EventListener;

/**
 * Told of changes to a transformation model.
 */
public interface TransformModelChangeListener extends EventListener {

	/** Something in the model changed; the event says what, or is null. */
	void modelChanged(TransformModel model, PropertyChangeEvent event);

	void modelValidated(TransformModel model, TmValidationState validationState);

	void nodeAdded(TmNode node);

	void nodeRemoved(TmNode node);

	/** A link was added; the target path is the one the link had when added. */
	void linkAdded(TmLink link, PathIdentifier originalTargetPath);

	void linkRemoved(TmLink link, PathIdentifier originalTargetPath);
}
