/*
 * Asks the PolicyEditor behind its PolicyView to import a policy. The action is enabled only while
 * a view is attached and that view is editable.
 */
package com.telrator.ui.modeler.view.policy;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.editor.policy.PolicyEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ImportPolicyAction extends CsAction
{
	/** Action name. */
	public static final String KEY = "modeler.textview.importtext";

	private PolicyView targetView;

	public ImportPolicyAction(final PolicyView view){
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());

		targetView = view;
	}

	@Override
	public void doit(final @NotNull CsActionState state){
		// Requires that the view was opened with edit(), which sets the editor that getEditor
		// returns for this cast.
		final PolicyEditor editor = (PolicyEditor) targetView.getEditor();
		editor.importPolicy();
	}

	@Override
	protected boolean shouldBeEnabled(){
		// The field is null after dispose, so a disposed action reports itself disabled.
		if (targetView == null)
			return false;
		return targetView.isEditable();
	}

	@Override
	public void dispose(){
		targetView = null;
		super.dispose();
	}
}
