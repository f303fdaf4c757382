package com.telrator.common.transform.model.link;

import com.telrator.common.transform.expr.Constant;
import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TransformModel;

/**
 * A link of a transformation: a source (a path to an output, or a constant) flows to the target
 * path of an input.
 */
public abstract class TmLink implements TmElement {

	private final TransformModel model;
	private Expression source;
	private PathIdentifier targetPath;

	protected TmLink(TransformModel model, Expression source, PathIdentifier targetPath) {
		// The source may be a path, a constant or another expression; getSourcePath and
		// getSourceValue give null for kinds they do not cover.
		this.model = model;
		this.source = source;
		this.targetPath = targetPath;
	}

	public TransformModel getModel() {
		return model;
	}

	public Expression getSourceExpression() {
		return source;
	}

	/** The source path, or null for a constant source. */
	public PathIdentifier getSourcePath() {
		return source instanceof PathIdentifier ? (PathIdentifier) source : null;
	}

	public void setSourcePath(PathIdentifier sourcePath) {
		this.source = sourcePath;
		// Each setter reports a model change without details, so listeners cannot tell what
		// changed.
		model.fireModelChanged();
	}

	/** The text of a constant source, or null for a path source. */
	public String getSourceValue() {
		return source instanceof Constant ? ((Constant) source).getText() : null;
	}

	/** Makes the source the constant of the text. */
	public void setSource(String constant) {
		this.source = new Constant(constant);
		model.fireModelChanged();
	}

	/** The source as text. */
	public String getSource() {
		// String.valueOf gives "null" when there is no source.
		return source instanceof PathIdentifier ? ((PathIdentifier) source).getDisplayString(model.getPrefixMap()) : String.valueOf(source);
	}

	public PathIdentifier getTargetPath() {
		return targetPath;
	}

	public void setTargetPath(PathIdentifier targetPath) {
		this.targetPath = targetPath;
		model.fireModelChanged();
	}

	public String getTarget() {
		return targetPath.getDisplayString(model.getPrefixMap());
	}

	/** A link of the same kind with the same source and target, not yet in the model. */
	public abstract TmLink dup();

	public void delete() {
		// Removal goes through the model so that its listeners hear of it.
		model.removeLink(this);
	}

	public String toString() {
		return getSource() + " -> " + getTarget();
	}
}
