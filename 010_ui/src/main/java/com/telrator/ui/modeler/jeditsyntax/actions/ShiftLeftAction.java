package com.telrator.ui.modeler.jeditsyntax.actions;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextEditorAction;

/**
 * The text editor action to shift the selected lines left.
 */
public class ShiftLeftAction extends TextEditorAction {
    public static final String KEY = "modeler.view.text.action.shiftLeft"; //$NON-NLS-1$

    public ShiftLeftAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    @Override
    protected void operate(EditorOperator view) {
		view.shiftLeft();
	}
}
