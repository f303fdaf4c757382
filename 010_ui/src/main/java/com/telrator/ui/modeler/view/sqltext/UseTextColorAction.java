/*
 * Switches every open SQL table editor and script editor between two text styles, then flips the
 * stored color-text preference so that repeated runs alternate. The preference's current value
 * chooses the style for all editors before it is inverted.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UseTextColorAction extends CsActiveEditorAction {

    public static final String KEY = "modeler.action.useTextColor";


    public UseTextColorAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
            // Walks every editor the manager holds and leaves editors of any other type untouched.
            List editorList = EditorManager.getEditorManager().getEditorList();
            for (int ii = 0; ii < editorList.size(); ii++) {
                if (editorList.get(ii) instanceof SqlTableEditor) {
                    SqlTableEditor sqlTableEditor = (SqlTableEditor) editorList.get(ii);
                    // The preference is read inside the loop but written only after it, so each
                    // editor sees the same old value. With it false, every view gets the default
                    // style and the flag then becomes true.
                    if (!UserPreference.getColorText()) {
                        sqlTableEditor.getSqlTextView().changeDefaultStyle();
                    } else {
                        sqlTableEditor.getSqlTextView().changeBlackStyle();
                    }
                } else if (editorList.get(ii) instanceof ScriptEditor) {
                    ScriptEditor scriptEditor = (ScriptEditor) editorList.get(ii);
                    if (!UserPreference.getColorText()) {
                        scriptEditor.getScriptTextView().changeDefaultStyle();
                    } else {
                        scriptEditor.getScriptTextView().changeBlackStyle();
                    }

                }
            }
            // Inverting after the loop makes the next run pick the other style for all editors.
            if (!UserPreference.getColorText()) {
                UserPreference.setColorText(true);
            } else {
                UserPreference.setColorText(false);
            }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

}
