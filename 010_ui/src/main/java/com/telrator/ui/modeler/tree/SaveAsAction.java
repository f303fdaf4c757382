/*
 * Action for the active editor that runs its save-as and then reloads the resource tree panel. It
 * is enabled only when the subject is an editor that can save-as and currently allows it.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class SaveAsAction extends CsActiveEditorAction {
	public final static String KEY = "modeler.action.saveAs";

	public SaveAsAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		// The cast depends on the subject being an editor that can save-as, which shouldBeEnabled
		// checks; the tree reload runs only after saveAs returns.
		SaveAsAbleEditor editor = (SaveAsAbleEditor) getSubject();
		editor.saveAs();
		Utility.getDbTreesPanel().reget();
	}

	@Override
	protected boolean shouldBeEnabled() {
		Object subject = getSubject();
		if (subject instanceof SaveAsAbleEditor) {
			SaveAsAbleEditor editor = (SaveAsAbleEditor) subject;
			return editor.maySaveAs();
		}
		return false;
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
