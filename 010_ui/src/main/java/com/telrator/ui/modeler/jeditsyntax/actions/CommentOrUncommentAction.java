package com.telrator.ui.modeler.jeditsyntax.actions;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextEditorAction;

/**
 * The text editor action to comment or uncomment the selected lines.
 */
public class CommentOrUncommentAction extends TextEditorAction {
    /**
     * Used both as the resource bundle key and as the action's lookup key.
     */
    public static final String KEY = "modeler.view.text.action.blockCommentOrUncomment"; //$NON-NLS-1$

    public CommentOrUncommentAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator view) {
		view.lineComment();
	}
}
