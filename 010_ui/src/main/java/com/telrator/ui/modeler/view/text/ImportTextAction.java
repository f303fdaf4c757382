/*
 * Lets the user pick a file and appends its lines, decoded as UTF-8, to the end of an editable
 * text view. The folder of the last accepted pick is kept in a static field shared by every
 * instance, so the next dialog opens there.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;

import org.jetbrains.annotations.NotNull;

public class ImportTextAction extends CsAction {
    public static final String KEY = "modeler.textview.importtext"; //$NON-NLS-1$
    private static File curDir;

    private TextView textView;

    public ImportTextAction(TextView view) {
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        textView = view;
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(true);
        // Before any accepted pick there is no remembered folder and the chooser keeps its own
        // default. A failure while setting the folder is reported, and the dialog still opens.
        if (curDir != null) {
            try {
                chooser.setCurrentDirectory(curDir);
            } catch (Exception e) {
                    Utility.handleException(e);
            }
        }
        int returnVal = chooser.showOpenDialog(UserPreference.getCsModelerFrame());
        // Only an approved dialog reads anything; cancelling leaves the view and the remembered
        // folder unchanged.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            curDir = chooser.getCurrentDirectory();
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(new FileInputStream(curDir.getAbsoluteFile() + "//" + chooser.getSelectedFile().getName()), StandardCharsets.UTF_8));
                String line;
                // readLine strips line endings, so each line is re-terminated with the platform
                // separator. A two-line file thus adds two separator-ended lines.
                String separator = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    textView.appendSqlText(line + separator);
                }
            } catch (IOException ex) {
                Utility.handleException(ex);
            } finally {
                // The reader is null if opening failed. An error on close is dropped.
                if (in != null) {
                    try {
                        in.close();
                    }
                    catch (Exception e) { }
                }
            }

        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Enabled only while the view is still held and accepts edits, so after dispose the action
        // stays disabled.
        if (textView == null) {
            return false;
        }
        return textView.isEditable();
    }

    @Override
    public void dispose() {
        textView = null;
        super.dispose();
    }

}
