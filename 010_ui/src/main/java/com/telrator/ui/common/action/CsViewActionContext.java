/*
 * Action context built from a view, taking its system and display names from that view and keeping
 * the view typed for CsViewAction.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.CsView;

import org.jetbrains.annotations.NotNull;

public class CsViewActionContext <V extends CsView> extends CsActionContext {

	V view;

	public CsViewActionContext(@NotNull V view) {
		super(view.getSystemName(), view.getDisplayName(), view);
		this.view = view;
	}

	public V getView() {
		return view;
	}

}
