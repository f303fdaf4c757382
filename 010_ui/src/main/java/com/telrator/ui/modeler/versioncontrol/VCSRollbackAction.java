package com.telrator.ui.modeler.versioncontrol;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VCSUtility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Action that opens the VCS rollback dialog for the selected resource, or for the whole
 * repository when the desktop is selected.
 */
public class VCSRollbackAction extends CsHighlightAction
{
    public static final String KEY = "modeler.node.vcsRollback"; //$NON-NLS-1$

    public VCSRollbackAction(final SelectionManager highlightManager)
    {
        super(Utility.getResourceBundle(), KEY, highlightManager);
    }

    @Override
    public void doit(final @NotNull CsActionState state)
    {
        final Object subject = getSubject();
        // doit applies the same conditions as enabling. When they fail, the user gets an error
        // naming the subject and no dialog opens.
        if (!shouldBeEnabled())
        {
            JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
                    Utility.getMessage(KEY+".cannotRollback", String.valueOf(subject)),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        final List<NamespaceNode> nodes = new ArrayList<NamespaceNode>();
        VCSRollbackDialog dlg;
        if (subject instanceof DesktopNode)
        {
            // An empty node list with the path "/" stands for the whole repository when the
            // desktop is selected.
            dlg = new VCSRollbackDialog(nodes, "/");
        }
        else
        {
            // Any subject other than the desktop that passes shouldBeEnabled is cast to
            // NamespaceNode.
            nodes.add((NamespaceNode) subject);
            dlg = new VCSRollbackDialog(nodes);
        }
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        if (!VCSUtility.isVCSEnable())
            return false;
        if (!VCSUtility.isVcsWorkspaceOk() || !VCSUtility.isVcsScriptFolderOk())
            return false;
        final Object subject = getSubject();
        // Multiple selections are never enabled; rollback works on one resource or on the desktop
        // only.
        if (subject instanceof MultipleSelection)
            return false;
        return subject instanceof DesktopNode || VCSUtility.isVCSCheckoutAble(subject);
    }
}
