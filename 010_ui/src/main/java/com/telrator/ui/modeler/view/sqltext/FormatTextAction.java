/*
 * Reformats, in place, the query text of the active editor: the SQL text view of an SQL table
 * editor or the script text view of a script editor. Enablement follows the same split. An SQL
 * table editor needs text or SQL-only mode, while a script editor must pass both
 * isRBSScriptEditable and isEditable.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * This class formats the query text in an SQL or script editor
 */
public class FormatTextAction extends CsActiveEditorAction {

	public static final String KEY = "modeler.sqltextview.formattext";		//$NON-NLS-1$
	
	private static File curDir = null;

    /**
     * Creates a FormatTextAction.
     */
    public FormatTextAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
    	// The active editor is fetched again for each check and cast. Any other editor type, or
    	// none, makes doit do nothing.
    	if( EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor ) {
    		SqlTableEditor sqlTableEditor = (SqlTableEditor)EditorManager.getEditorManager().getActiveEditor();
    		sqlTableEditor.getSqlTextView().formatText();
    	}else if( EditorManager.getEditorManager().getActiveEditor() instanceof ScriptEditor  ) {
    		ScriptEditor scriptEditor = (ScriptEditor)EditorManager.getEditorManager().getActiveEditor();
    		scriptEditor.getScriptTextView().formatText();
    	}
    }
    
    @Override
    protected boolean shouldBeEnabled() {
        if( EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor ) {
            SqlTableEditor sqlTableEditor = (SqlTableEditor)EditorManager.getEditorManager().getActiveEditor();
            // Either text in the view or SQL-only mode is enough to enable formatting.
            return sqlTableEditor.getSqlTextView().isText()  | sqlTableEditor.getSqlOnly();
        }else if( EditorManager.getEditorManager().getActiveEditor() instanceof ScriptEditor ) {
            // Both flags must be true for a script editor.
            return( ((ScriptEditor)EditorManager.getEditorManager().getActiveEditor()).isRBSScriptEditable() && EditorManager.getEditorManager().getActiveEditor().isEditable() );
        }
        // Disabled when there is no active editor or it is of another type.
        return(false);
    }

}
