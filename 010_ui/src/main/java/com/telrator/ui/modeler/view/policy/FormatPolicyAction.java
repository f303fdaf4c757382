/*
 * Pretty-prints the XML in its PolicyView through formatText, and is enabled only while that view
 * is editable.
 */
package com.telrator.ui.modeler.view.policy;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class FormatPolicyAction extends CsAction
{
	/** Action name. */
	public static final String KEY = "modeler.policyview.formattext";

	private PolicyView targetView;

	public FormatPolicyAction(final PolicyView view){
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());

		targetView = view;
	}

	@Override
	public void doit(final @NotNull CsActionState state){
		targetView.formatText();
	}

	@Override
	protected boolean shouldBeEnabled(){
		return targetView.isEditable();
	}

	@Override
	public void dispose(){
		// Drops the view reference before the superclass cleanup, so the disposed action no longer
		// keeps the view reachable.
		targetView = null;
		super.dispose();
	}
}
