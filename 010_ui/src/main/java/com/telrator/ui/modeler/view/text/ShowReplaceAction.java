/*
 * Opens the replace dialog on the active editor's operator. The shared base class routes the call
 * and otherwise falls back to the inherited editor action.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.utility.Utility;

public class ShowReplaceAction extends TextEditorAction {
    public static final String KEY = "modeler.view.text.action.showReplace"; //$NON-NLS-1$

    public ShowReplaceAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator operator) {
        operator.showReplace();
    }

}
