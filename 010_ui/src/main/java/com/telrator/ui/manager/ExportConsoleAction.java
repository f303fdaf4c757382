package com.telrator.ui.manager;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.manager.component.ConsoleEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.jetbrains.annotations.NotNull;

/**
 * Exports the contents of the main console to a .csv file.
 *
 */
public class ExportConsoleAction extends CsSubjectAction implements ClientConsoleManagerListener
{
    private static final Logger logger = Logger.getLogger(CsSubjectAction.class);

    public static final String KEY = "manager.action.export";
    public static final String CSV_EXTENSION = ".csv";

    /**
     * Constructs the action.
     */
    public ExportConsoleAction()
    {
        // The console manager is the context the action is registered with; the manager
        // unregisters it in its own dispose().
        super(Utility.getResourceBundle(), KEY, Utility.getClientConsoleManager());
        Utility.getClientConsoleManager().addClientConsoleManagerListener(this);
    }

    /*
     * CS SUBJECT ACTION
     */

    /**
     * Executes the action for exporting the main console to a CSV file.
     *
     * @param state the CsState
     */
    public void doit(@NotNull CsActionState state)
    {
        // Not null here: shouldBeEnabled only enables the action when the current console is a
        // ClientConsole.
        ClientConsole console = (ClientConsole) getSubject();

        // select a file
        JFileChooser dialog = new JFileChooser();
        dialog.setFileFilter(new CSVFileFilter());
        dialog.setDialogType(JFileChooser.SAVE_DIALOG);
        int result = dialog.showSaveDialog((Application.getApplication()).getMainFrame());
        if (result != JFileChooser.APPROVE_OPTION)
            throw new AbortActionException();

        File file = dialog.getSelectedFile();

        // if the file name does not have the .csv extension, add it
        if (!file.getName().endsWith(CSV_EXTENSION))
            file = new File(file.getParent(), file.getName() + CSV_EXTENSION);

        if (file.exists())
        { // the selected file already exists
            String msg = Utility.getMessage("manager.action.export.replaceFile", file.toString());
            int option = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), msg,
                                                       Utility.getResourceString("manager.action.export.confirmation"),
                                                       JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes aborts, including closing the confirm dialog.
            if (option != JOptionPane.YES_OPTION)
                throw new AbortActionException();
        }

        // write file
        try
        {
            // create a UTF-8 writer for the file.
            BufferedWriter out = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));

            // get an editor for the console to export - this will cause your newly selected console to draw
            ConsoleEditor editor = console.getEditor();
            console.refresh();
            editor.exportCsv(out);  // send in the writer
            // Reached only on success; if the export throws, the writer is not closed.
            out.close();
        }
        catch (Exception e)
        {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }

        // Runs after a failed export too, so this line does not mean the file was written.
        System.out.println("Export " + console.getDisplayName() + " to " + file.getName());
    }

    /**
     * Enabled when a console is current.
     */
    protected boolean shouldBeEnabled()
    {
        Object subject = getSubject();
        if (subject instanceof ClientConsole)
            return true;

        return false;
    }

    /**
     * Get the subject this action applies to.
     * For actions that are dependent on the current console, find it.
     *
     * @return the ClientConsole
     */
    public Object getSubject()
    {
        ClientConsoleManager manager = Utility.getClientConsoleManager();
        return manager.getCurrentConsole();
    }

    /*
     * CONSOLE STATE CHANGE EVENT
     */

    /**
     * The ClientConsole state has changed.
     *
     * @param currentConsole the currentConsole
     */
    public void currentConsoleChanged(ClientConsole currentConsole)
    {
        updateEnabling();
    } // currentConsoleChanged


    /*
     * CSV FILE FILTER
     */

    /**
     * Filter files for CSV suffix.
     *
     */
    protected class CSVFileFilter extends FileFilter
    {
        /**
         * Accepts directories and files whose name ends with the CSV suffix.
         *
         * @param file the File
         */
        public boolean accept(File file)
        {
            // Directories are accepted so the user can browse into them.
            if (file.isDirectory() || file.getName().endsWith(CSV_EXTENSION))
                return true;

            return false;
        }

        /**
         * Get a description of the type of file.
         *
         * @return String the description
         */
        public String getDescription()
        {
            return Utility.getResourceString("resultPanel.csvFileDescription");
        }
    } // CSVFileFilter

    /**
     * Dispose the editor's data structures.
     */
    public void dispose()
    {
        Utility.getClientConsoleManager().removeClientConsoleManagerListener(this);
        super.dispose();
    }
}
