/*
 * Opens the go-to-line prompt through the active editor's operator. TextEditorAction picks the
 * operator and handles editors that fall outside its own check.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.utility.Utility;

public class ShowGotoLineAction extends TextEditorAction {
    public static final String KEY = "modeler.view.text.action.showGotoLine"; //$NON-NLS-1$

    public ShowGotoLineAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator operator) {
        operator.showGotoLine();
    }

}
