/*
 * Defines an editor action that asks the active TransformEditor to show its XML model view. The
 * action is enabled only while its subject is a TransformEditor, which is what lets doit cast the
 * subject without checking it first.
 */
package com.telrator.ui.modeler.view.transform.text;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.action.CsEditorActionContext;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Action used to show the XML view of the model.
 * <p>
 * Class ShowTransformXmlViewAction is enabled only when the subject
 * is a TransformEditor.
 */
public class ShowTransformXmlViewAction extends CsActiveEditorAction {
	/**
	 * Key passed with the resource bundle to the base action constructor.
	 */
	public static final String KEY = "modeler.editor.transform.action.showXmlView";
	
	public ShowTransformXmlViewAction(final CsEditorActionContext actionContext) {
		super(Utility.getResourceBundle(), ShowTransformXmlViewAction.KEY, actionContext);
	}

	@Override
	public void doit(@NotNull final CsActionState state) {
		// The cast relies on shouldBeEnabled having returned true; with any other subject it would
		// throw ClassCastException.
		final TransformEditor editor = (TransformEditor) getSubject();
		editor.showXmlModelView();
	}

	@Override
	protected boolean shouldBeEnabled() {
		final boolean retval;

		final Object subj = getSubject();
		// A null subject also leaves the action disabled, since instanceof is false for null.
		if( subj instanceof TransformEditor ) {
			retval = true;
		} else {
			retval = false;
		}

		return retval;
	}

}
