package com.telrator.ui.modeler.jeditsyntax.actions;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextEditorAction;

/**
 * The text editor action to shift the selected lines right.
 */
public class ShiftRightAction extends TextEditorAction {
    public static final String KEY = "modeler.view.text.action.shiftRight"; //$NON-NLS-1$

    public ShiftRightAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator view) {
		view.shiftRight();
	}
}
