/*
 * Action whose subject is the view held by its own context, so its enabling and naming follow that
 * one view rather than any selection.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.CsView;

import java.util.ResourceBundle;

public abstract class CsViewAction <V extends CsView> extends CsSubjectAction <V> {

	protected CsViewAction(ResourceBundle rb, String key, CsViewActionContext<V> context)
	{
		super(rb, key, context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public V getSubject() {
		CsViewActionContext<V> context = (CsViewActionContext<V>) getContext();
		return context.getView();
	}

}
