/*
 * Gives the modeler context a backup command that reuses the manager's backup action. The command
 * looks up the globally registered ServerBackupAction and calls doit(true), so the dialog opens
 * even in modeler mode. Its enablement rule is the same three-rights check as the manager action.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Command to start exporting a backup of all definitions on the server.
 *
 */
public class ServerBackupActionModeler extends CsUserAction
{
    public static final String KEY = "modeler.action.serverBackup";

    /**
     * Runs during field initialization, before the constructor body, so the ServerBackupAction
     * must already be registered under its key in GLOBAL_CONTEXT when this action is created.
     */
    ServerBackupAction serverBackupAction =
            (ServerBackupAction)ActionManager.getActionManager().getAction(ServerBackupAction.KEY, GLOBAL_CONTEXT);

    protected ServerBackupActionModeler()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(@NotNull final CsActionState state)
    {
        // Passing true bypasses the modeler-mode check in ServerBackupAction.
        serverBackupAction.doit(true);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return(Utility.hasRight(CaUserRight.READ_ALL_CONFIG, CaUserRight.READ_ALL_RESOURCES, CaUserRight.READ_ALL_USERS));
    }
}
