/*
 * Asks the given text view to save its contents to a file. The action is always reported as
 * enabled.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ExportTextAction extends CsAction {
    public static final String KEY = "modeler.textview.exporttext"; //$NON-NLS-1$
    private static File curDir;

    private TextView textView;

    public ExportTextAction(TextView view) {
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        textView = view;
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        textView.saveToFile();
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

    @Override
    public void dispose() {
        // Drops the view reference so that the disposed action no longer holds the view.
        textView = null;
        super.dispose();
    }

}
