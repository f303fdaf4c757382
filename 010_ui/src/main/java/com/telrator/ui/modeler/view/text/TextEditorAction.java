/*
 * Base for text actions that run one operation on an editor operator. An active editor that is
 * both non-namespaced and an operator is handled here directly. In every other case, including no
 * active editor, the inherited abstract editor action behaviour is used.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.INotNamespacedEditor;
import com.telrator.ui.modeler.jeditsyntax.actions.AbstractEditorAction;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public abstract class TextEditorAction extends AbstractEditorAction {

    protected TextEditorAction(ResourceBundle rb, String key) {
        super(rb, key);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        final Editor editor = EditorManager.getEditorManager().getActiveEditor();
        if (editor instanceof INotNamespacedEditor && editor instanceof EditorOperator) {
            operate((EditorOperator) editor);
        } else {
            super.doit(state);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        final Editor editor = EditorManager.getEditorManager().getActiveEditor();
        // Uses the same test as doit, so the action is enabled for exactly the editors it can
        // operate on itself, plus whatever the parent enables.
        if (editor instanceof INotNamespacedEditor && editor instanceof EditorOperator) {
            return true;
        }
        return super.shouldBeEnabled();
    }


}
