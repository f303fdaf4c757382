/*
 * Opens an ExportDialog for a full backup of the server's definitions. The state-based entry point
 * passes force=false, so the dialog opens only when the main frame is not in modeler mode.
 * ServerBackupActionModeler calls doit(true) to skip that check. The action is enabled only
 * through a Utility.hasRight check on the three read-all rights.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.export.ExportDialog;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Command to start exporting a backup of all definitions on the server.
 *
 */
public class ServerBackupAction extends CsUserAction
{
    public static final String KEY = "manager.action.serverBackup";
    protected ServerBackupAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(@NotNull final CsActionState state)
    {
        // A false argument means the modeler-mode check below applies.
        doit(false);
    }
    public void doit(final boolean force)
    {
        // Casts the main frame to CsModelerFrame, so any other frame type makes this throw
        // ClassCastException unless force short-circuits the check.
        if (force || !((CsModelerFrame)Application.getApplication().getMainFrame()).isModelerMode())
        {
            final ExportDialog dlg = new ExportDialog(Utility.getResourceString("exportAction.fullServerBackup"), null);
            // Packs first so the dialog has its final size before being centered over the
            // application.
            dlg.pack();
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return(Utility.hasRight(CaUserRight.READ_ALL_CONFIG, CaUserRight.READ_ALL_RESOURCES, CaUserRight.READ_ALL_USERS));
    }
}
