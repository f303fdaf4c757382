package com.telrator.common.transform.validate;

import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.decisions.ResultMessage;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.link.TmLoopControlLink;
import com.telrator.data.wrapper.ElementWrapper;

/**
 * Checks a transformation model: every link must join an existing source element to an existing
 * target element of an assignable type, and every required output should be assigned.
 */
public class TransformModelValidator {

	public TmValidationState validate(TransformModel model) {
		TmValidationState state = new TmValidationState();
		for (TmLink link : model.getLinks())
			checkLink(state, model, link, link.getClass(), link.getSourcePath(), link.getTargetPath());
		for (TmParameter output : model.getOutputNode().getInputs())
			if (output.getMinOccurs() > 0 && model.getTargetLink(output.getPath()) == null)
				state.addMessage(new Message("output.unassigned", Severity.WARNING, "The output " + output.getName() + " is not assigned.", null, output));
		return state;
	}

	/**
	 * Checks a link of the type from the source to the target before it is made.
	 *
	 * @param replace whether the link may replace one already at the target
	 */
	public TmValidationState validateLink(TransformModel model, Class<? extends TmLink> linkType, PathIdentifier sourcePath,
										  PathIdentifier targetPath, boolean replace) {
		TmValidationState state = new TmValidationState();
		// No link exists yet, so messages are about the target path.
		checkLink(state, model, null, linkType, sourcePath, targetPath);
		// Without replace, an existing link at the target is an error even when the rest is fine.
		if (!replace && model.getTargetLink(targetPath) != null)
			state.addMessage(new Message("link.targetLinked", Severity.ERROR, "The target " + targetPath + " is already linked.", null, targetPath));
		return state;
	}

	private void checkLink(TmValidationState state, TransformModel model, TmLink link, Class<? extends TmLink> linkType,
						   PathIdentifier sourcePath, PathIdentifier targetPath) {
		Object about = link != null ? link : targetPath;
		ElementWrapper target = model.getElementWrapper(targetPath);
		if (target == null) {
			state.addMessage(new Message("link.target", Severity.ERROR, "The target " + targetPath + " does not exist.", null, about));
			return;
		}
		// A link without a source path is checked only at its target.
		if (sourcePath == null)
			return;
		ElementWrapper source = model.getElementWrapper(sourcePath);
		if (source == null) {
			state.addMessage(new Message("link.source", Severity.ERROR, "The source " + sourcePath + " does not exist.", null, about));
			return;
		}
		// Loop control links skip the type check; only both ends must exist.
		if (TmLoopControlLink.class.isAssignableFrom(linkType))
			return;
		for (ResultMessage message : TypeUtil.testAssignment(target.getDataType(), source.getDataType()))
			if (message.getSeverity() != Severity.INFO)
				state.addMessage(new Message(message.getCode(), message.getSeverity(), message.getMessage(), null, about, target));
	}
}
