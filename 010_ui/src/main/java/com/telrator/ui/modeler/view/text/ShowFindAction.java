/*
 * Opens the find dialog of the active editor through its editor operator. TextEditorAction decides
 * which operator gets the call and whether the action is enabled.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.utility.Utility;

public class ShowFindAction extends TextEditorAction {
    public static final String KEY = "modeler.view.text.action.showFind"; //$NON-NLS-1$

    public ShowFindAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator operator) {
        operator.showFind();
    }

}
