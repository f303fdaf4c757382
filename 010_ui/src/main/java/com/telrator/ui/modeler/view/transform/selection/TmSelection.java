/*
 * Base for transform-modeler selections: it adds the owner view and transform model to the subject
 * kept by SubjectWrapper, and subclasses read both through protected fields.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.selection.SubjectWrapper;
import com.telrator.ui.modeler.view.transform.AbstractTmView;

import java.awt.Point;

public abstract class TmSelection<T> extends SubjectWrapper<T> {
	protected AbstractTmView view;
	protected TransformModel model;

	public TmSelection(AbstractTmView view, TransformModel model, T subject) {
		super(subject);
		this.view = view;
		this.model = model;
	}

	public AbstractTmView getView() {
		return view;
	}

	public TransformModel getModel() {
		return model;
	}

	/**
	 * By default the position is (-1, -1), meaning no known position, and subclasses that can
	 * place themselves on screen override this.
	 */
	public Point getElementPosition() {
		return new Point(-1, -1);
	}

}
