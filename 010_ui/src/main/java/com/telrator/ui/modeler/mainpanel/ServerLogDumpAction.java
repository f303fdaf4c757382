/*
 * Saves the server's logs to a zip file chosen by the user. It first checks for a monitor
 * connection and shows a message if there is none. Otherwise it fetches the log stream, lets the
 * user pick a target in a file chooser filtered to zip files, copies the stream into that file and
 * reports the path. The last directory used is kept in a static field, so every instance reopens
 * the chooser in the same place. All exceptions end in Utility.handleException.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.jetbrains.annotations.NotNull;

public class ServerLogDumpAction extends CsUserAction
{
    private static final Logger logger = Logger.getLogger(ServerLogDumpAction.class);

    public static final String KEY = "manager.action.serverLogs";
    public static final int FULL_LEVEL = 1;

    /**
     * Null until the first approved save; after that each save updates it, and it is shared by
     * every instance.
     */
    protected static File curDir;

    public ServerLogDumpAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(@NotNull final CsActionState state)
    {
        // Returns before anything is fetched, so a missing monitor service shows a message instead
        // of failing later.
        if (Utility.getMonitorConnection() == null)
        {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("csModelerFrame.startMonitorService"));
            logger.info("MonitorConnection is null" );

            return;
        }

        // The stream is requested before the chooser opens; try-with-resources closes it even when
        // the user cancels.
        try (final InputStream is = Utility.getMonitorConnection().fetchLogs(FULL_LEVEL))
        {

            final JFileChooser chooser = new JFileChooser();
            final ZipFileFilter zipFilter = new ZipFileFilter();
            chooser.setFileFilter(zipFilter);

            if (curDir != null)
            {
                // A failure while restoring the remembered directory is reported separately, so
                // the save dialog still opens.
                try
                {
                    chooser.setCurrentDirectory(curDir);
                }
                catch (final Exception e)
                {
                    Utility.handleException(e);
                }
            }

            final int returnVal = chooser.showSaveDialog(Application.getApplication().getMainFrame());

            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                // Remembered only on approval, so a cancelled dialog keeps the previous directory.
                curDir = chooser.getCurrentDirectory();

                String fileName = chooser.getSelectedFile().getPath();

                // Appends the extension only when ".zip" appears nowhere in the path: "/tmp/dump"
                // becomes "/tmp/dump.zip", while "/tmp/a.zip.bak" is kept unchanged.
                if (fileName.indexOf(".zip") < 0) fileName += ".zip";

                final FileOutputStream fos = new FileOutputStream(new File(fileName));

                // Copies in 1024-byte chunks until read returns -1 at end of stream; a zero-length
                // read just loops again.
                final byte[] buf = new byte[1024];

                int len = 0;
                while ((len = is.read(buf)) >= 0)
                {
                    fos.write(buf, 0, len);
                }

                fos.close();
                is.close();

                final String mess = Utility.getResourceString("csModelerFrame.fullLogsDumpedTo") + " " + fileName;
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                                 mess,
                                 Utility.getResourceString("general.information"),
                                 JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (final Exception ex)
        {
            Utility.handleException(ex);
        }
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return(NSSession.getCurrentSession() != null &&
               NSSession.getCurrentSession().hasRight(CaUserRight.READ_ALL_STATUS));
    }

    /**
     * Shows directories so the user can navigate. Files are shown only when the whole name is at
     * least one character followed by ".zip". The match is case-sensitive, so "LOGS.ZIP" is
     * hidden.
     */
    class ZipFileFilter extends FileFilter
    {
        @Override
        public boolean accept(final File f)
        {
            return f.getName().matches(".+\\.(zip)") || f.isDirectory();
        }

        @Override
        public String getDescription()
        {
            return "Zip File (*.zip)";
        }
    }
}
