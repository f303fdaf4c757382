/*
 * Opens a plan visualization for whichever editor is active. Both doit and shouldBeEnabled fetch
 * the active editor from EditorManager at call time and branch on its type. SQL table and script
 * editors get addPlanVisualization and are enabled when their mayExecute returns true. The XSLT
 * transformation editor has a branch in doit but is always reported disabled. Any other editor, or
 * none, does nothing and disables the action.
 */
package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ShowPlanAction extends CsActiveEditorAction {

	/** Action name. */
	public static final String KEY = "modeler.action.showPlan";

	/**
	 * Constructs the action.
	 */
	public ShowPlanAction() {
		// KEY selects this action's entries in the shared resource bundle.
		super(Utility.getResourceBundle(), KEY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doit(@NotNull final CsActionState state) {

		// Checking with instanceof also covers a null active editor, because each test is false
		// and nothing runs.
		Editor editor = EditorManager.getEditorManager().getActiveEditor();

		if(editor instanceof SqlTableEditor){
			SqlTableEditor sqlTableEditor = (SqlTableEditor) editor;
			sqlTableEditor.addPlanVisualization();
		}else if(editor instanceof ScriptEditor){
			ScriptEditor scriptEditor = (ScriptEditor) editor;
			scriptEditor.addPlanVisualization();
		}
		else if(editor instanceof OldXsltTransformationEditor){
			OldXsltTransformationEditor editor2 = (OldXsltTransformationEditor)editor;
			editor2.addPlanVisualization();
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean shouldBeEnabled() {
		Editor editor = EditorManager.getEditorManager().getActiveEditor();

		if(editor instanceof SqlTableEditor){
			SqlTableEditor sqlTableEditor = (SqlTableEditor) editor;
			return sqlTableEditor.mayExecute();
		} else if(editor instanceof ScriptEditor){
			ScriptEditor scriptEditor = (ScriptEditor) editor;
			return scriptEditor.mayExecute();
		}
		else if(editor instanceof OldXsltTransformationEditor){
			OldXsltTransformationEditor editor1 = (OldXsltTransformationEditor)editor;
			// This editor type is never enabled, whatever its own state.
			return false;
		}

		return false;

	}


}
