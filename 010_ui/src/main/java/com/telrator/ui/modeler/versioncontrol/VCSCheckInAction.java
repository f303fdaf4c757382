/*
 * Starts a version control check-in for the selected namespace node. doit repeats the enablement
 * test and collects the nodes that VCSUtility accepts. It offers to save each node whose editor
 * holds unsaved changes, then opens a VCSInDialog centred over the application and hands it the
 * collected nodes. shouldBeEnabled requires version control to be enabled, with a usable workspace
 * and script folder, and refuses desktop nodes and multi-selections. The static
 * isDataServiceRootNode repeats LockAction's test for composite data service subtrees.
 */
package com.telrator.ui.modeler.versioncontrol;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VCSUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

import org.jetbrains.annotations.NotNull;

public class VCSCheckInAction extends CsHighlightAction
{
    /**
     * Key prefix; ".cannotCheckin" is appended to it for the error message.
     */
    public static final String KEY = "modeler.node.vcs"; //$NON-NLS-1$

    public VCSCheckInAction(final SelectionManager highlightManager)
    {
        super(Utility.getResourceBundle(), KEY, highlightManager);
        this.setEnabled(true);
    }

    @Override
    public void doit(final @NotNull CsActionState state)
    {
        final Object subject = getSubject();

        // doit can run when shouldBeEnabled is false, so the check is repeated; subject may be
        // null here.
        if (!shouldBeEnabled())
        {
            // String.valueOf is used because calling toString on a null subject would throw.
            JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
                    Utility.getMessage(KEY+".cannotCheckin", String.valueOf(subject)),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);            
            return;            
        }
        
        final List<NamespaceNode> nodesToCheckIn = new ArrayList<NamespaceNode>();

        // build list of items to commit
        if (subject instanceof MultipleSelection)
        {
            MultipleSelection multi = (MultipleSelection) subject;
            for (Object selection : multi)
            {
                // Entries that are not namespace nodes, or that fail isVCSable, are left out.
                if (selection instanceof NamespaceNode && VCSUtility.isVCSable(selection))
                {
                    final NamespaceNode node = (NamespaceNode) selection;
                    nodesToCheckIn.add(node);
                }
            }
        }
        else
        {
            if (subject instanceof NamespaceNode && VCSUtility.isVCSable(subject))
            {
                final NamespaceNode node = (NamespaceNode) subject;
                nodesToCheckIn.add(node);
            }
            else if(subject != null)
            {
                JOptionPane.showMessageDialog(Utility.getCsMainFrame(),
                        Utility.getMessage(KEY+".cannotCheckin", subject.toString()),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            }
        }

        // A desktop node goes on even with an empty list, and the dialog below is then given "/".
        if (nodesToCheckIn.isEmpty() &&
            !(subject instanceof DesktopNode))
        {
        	return;
        }

        // make sure that any items modified are saved before committing
        final EditorManager mgr = EditorManager.getEditorManager();
        Iterator<NamespaceNode> iter = nodesToCheckIn.iterator();
        while (iter.hasNext())
        {
            final NamespaceNode src = iter.next();
            final Editor activeEditor = mgr.getEditorFor(src);
            // Only nodes that have an open editor with unsaved changes trigger a prompt.
            if (activeEditor != null && activeEditor.isModified())
            {
                // Ask if we should save current changes
                String message = Utility.getMessage("vcsInDialog.modificationWarning", activeEditor.getDisplayName());
                int userChoice = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), message,
                        Utility.getResourceString("common.dialog.confirmation"), JOptionPane.YES_NO_CANCEL_OPTION);

                // Cancel aborts the whole check-in, including nodes not yet asked about, while No
                // continues without saving.
                if (userChoice == JOptionPane.CANCEL_OPTION)
                {
                    return;
                }

                if (userChoice == JOptionPane.YES_OPTION)
                {
                    try
                    {
                        // A failed save is reported but does not stop the check-in.
                        Utility.saveEditor(activeEditor);
                    }
                    catch (Exception ex)
                    {
                        Utility.handleException(ex);
                    }
                }

            }
        }

        // open commit dialog
        VCSInDialog dlg;
        // For a desktop node the dialog also receives "/" as its second argument.
        if (subject instanceof DesktopNode)
            dlg = new VCSInDialog(nodesToCheckIn, "/");
        else
            dlg = new VCSInDialog(nodesToCheckIn);
        Utility.centerOverApplication(dlg);
        // After the dialog is shown, doit does nothing further.
        dlg.setVisible(true);

    }

    @Override
    protected boolean shouldBeEnabled()
    {
        // Checks run in order: the global VCS switch, then the workspace and script folder state,
        // and only then the subject itself.
        if (!VCSUtility.isVCSEnable())
            return false;
        
        if(!VCSUtility.isVcsWorkspaceOk() || !VCSUtility.isVcsScriptFolderOk())
            return false;
        
        final Object subject = getSubject();
        // Desktop nodes and multi-selections always leave the action disabled.
        if (subject instanceof DesktopNode || subject instanceof MultipleSelection)
        {
            return false;
        }
        return VCSUtility.isVCSCheckinAble(subject);
    }

    @Override
    public void dispose()
    {
        super.dispose();
    }
    
    /**
     * True for a CompositeDataServiceRootNode or for any node whose getPath array contains one;
     * the logic is the same as LockAction.isDataServiceRootNode.
     */
    public static boolean isDataServiceRootNode(NamespaceNode node)
    {
        if (node instanceof CompositeDataServiceRootNode)
            return true;
        
        // check if the node is in a path to a data service root
        TreeNode[] nodes = node.getPath();
        if (nodes != null)
        {
            for (int i = 0; i < nodes.length; i++)
            {
                if (nodes[i] instanceof CompositeDataServiceRootNode)
                    return true;
            }
        }
        return false;
    }
}
