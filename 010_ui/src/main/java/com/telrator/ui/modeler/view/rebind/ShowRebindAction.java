/*
 * Adds a rebind view to the active editor, enabled only for namespace editors whose resource can
 * be written and which are not cube SQL boxes.
 */
package com.telrator.ui.modeler.view.rebind;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;

import org.jetbrains.annotations.NotNull;

public class ShowRebindAction extends CsActiveEditorAction {
    public static final String KEY = "modeler.action.showRebind";

    public ShowRebindAction() {
        super(Utility.getResourceBundle(), KEY);

    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        // Acts on the EditorManager's active editor; an editor that is not an ExecutableEditor is
        // left unchanged.
        final Editor editor = EditorManager.getEditorManager().getActiveEditor();
        if (editor != null && editor instanceof ExecutableEditor) {
            final ExecutableEditor executable = (ExecutableEditor)editor;
            executable.addRebindView();
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        final Editor editor = EditorManager.getEditorManager().getActiveEditor();

        if (!(editor instanceof NamespaceEditor))
            return false;

        // Example: a cube path of "" has length 0, so it falls through to the write checks, while
        // any non-empty path disables the action.
        if(((editor instanceof SqlTableEditor) && (((SqlTableEditor)editor).getCubePath() != null)
                && (((SqlTableEditor)editor).getCubePath().length() > 0)))
        {
            //don't allow rebind if it's a cube sql box
            return false;
        }
        

        
        final NamespaceEditor nsEditor = (NamespaceEditor)editor;

        // Script editors also need RBS scripts to be editable and the editor itself to be
        // editable; every other namespace editor needs only a writable resource.
        if (editor instanceof ScriptEditor)
        {
            return ((ScriptEditor)editor).isRBSScriptEditable() &&
                   nsEditor.getNode().getResource().canWrite() &&
                   editor.isEditable();
        }
        else
        {
            return nsEditor.getNode().getResource().canWrite();
        }
    }

}
