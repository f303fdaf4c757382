/*
 * Opens an editor on the shared AdhocSQLHome.theAdhocSQLData object through the editor manager;
 * the action has no view context and stays enabled in every state.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: opens an Adhoc SQL Editor.
 */
public class OpenAdhocSQLEditorAction extends CsAction {

    public static final String KEY = "common.action.openAdhocSQL";

    public OpenAdhocSQLEditorAction() {
        // A null context lets this action run independent of any particular view.
        super(Utility.getResourceBundle(), KEY, null);
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        EditorManager.getEditorManager().edit(AdhocSQLHome.theAdhocSQLData);
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
