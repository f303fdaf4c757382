/*
 * Menu action that asks the active SQL table editor's SQL text view to build a model from its
 * text. Both enablement and execution look up the active editor through the editor manager on each
 * call, so nothing is cached between them.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * This class creates a model from an SQL statement
 */
public class CreateModelAction extends CsActiveEditorAction {

	/**
	 * Passed to the base class together with the modeler resource bundle.
	 */
	public static final String KEY = "modeler.sqltextview.createModel";		//$NON-NLS-1$

    /**
     * Creates a CreateModelAction.
     */
    public CreateModelAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        Editor editor = EditorManager.getEditorManager().getActiveEditor();
    	// If the active editor is another kind, or there is none, the action does nothing.
    	if( editor instanceof SqlTableEditor ) {
    		SqlTableEditor sqlEditor = (SqlTableEditor)editor;
    		sqlEditor.getSqlTextView().createModel(true);
    	}
    }

    @Override
    protected boolean shouldBeEnabled() {
        Editor editor = EditorManager.getEditorManager().getActiveEditor();
        if( editor instanceof SqlTableEditor ) {
            SqlTableEditor sqlEditor = (SqlTableEditor)editor;
            // Enabled when the text view reports text or the editor is in SQL-only mode. Either
            // condition alone is enough.
            return sqlEditor.getSqlTextView().isText()  |  sqlEditor.getSqlOnly();
        }
        return(false);
    }
}
