/*
 * Opens the shared dialog for adding tables and procedures to the active editor. One dialog is
 * reused by every instance until the session changes. Enabling depends on the active editor; when
 * no editor is active, the cached dialog and session are dropped so the next run builds a fresh
 * dialog.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.webapi.WSession;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class AddSquareAction extends CsActiveEditorAction
{
	public static final String KEY = "modeler.modelview.addSquare";

	/**
	 * Compared by identity with the current session to detect a session change.
	 */
	public static WSession storedSession = null;
	public static AddSquareSelectionDialog ssd = null;

	public AddSquareAction()
	{
		super(Utility.getResourceBundle(), KEY);
	}

	@Override
	public void doit(@NotNull CsActionState state)
	{
		// recreate the dialog when missing or when the session has changed
		if (ssd == null || storedSession != Utility.getSession())
		{
			ssd = new AddSquareSelectionDialog();
			storedSession = Utility.getSession();
		}
		Utility.centerOverApplication(ssd);
		ssd.show();
	}

	@Override
	protected boolean shouldBeEnabled()
	{
		// only enable when the active editor is accepting tables

		Editor editor = EditorManager.getEditorManager().getActiveEditor();
		if (editor == null)
		{
			// Clearing both here forces a new dialog the next time the action runs.
			ssd = null;
			storedSession = null;
			return false;
		}

		if (editor instanceof ScriptEditor)
		{
			// Script editors must also report isRBSScriptEditable, in addition to being editable.
			return ((ScriptEditor) editor).isRBSScriptEditable() && editor.isEditable();
		}

		return editor.isEditable();

	}

}
