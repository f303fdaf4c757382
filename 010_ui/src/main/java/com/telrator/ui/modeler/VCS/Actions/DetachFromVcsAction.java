/*
 * Detaches a namespace node from the version control connection recorded on its resource. doit
 * asks for confirmation, and if the connection reports that not everything is checked in, it asks
 * again with a warning about losing changes. It then calls VcsHelper.RemoveVcsRootNamespace with a
 * callback that reports success in the status bar or failure in an error dialog. Enablement
 * requires a NamespaceNode subject that VcsHelper.IsRemoveFromVcsEnabled accepts.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class DetachFromVcsAction extends CsHighlightAction implements IVcsAction {
    /** The KEY of this action. */
    public static final String KEY = "studio.action.vcs.DetachFromVCS";
    public DetachFromVcsAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY,tree.getHighlightManager());
        setNoArgName(Utility.getResourceString("studio.action.vcs.DetachFromVCS.NoArg"));
    }

    @Override
    protected void doit(@NotNull CsActionState state){
        Object selection = getSubject();
        // The cast relies on shouldBeEnabled having required a NamespaceNode; doit does not test
        // the type again.
        final NamespaceNode node=(NamespaceNode)selection;
        // The connection is read before any prompt because its name appears in the confirmation
        // text.
        final VcsInfo vcsInfo=node.getResource().GetVcsResourceInfo().GetVcsInfo();
        // Any answer other than OK, including closing the dialog, aborts the detach.
        if (JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(),
                "Are you sure you wish to detach \""+ node.getName()+"\" from \""+vcsInfo.getName()+"\" version control connection?", 
                Utility.getResourceString("studio.action.vcs.DetachFromVCS.NoArg"), 
                JOptionPane.OK_CANCEL_OPTION, 
                JOptionPane.INFORMATION_MESSAGE)!=JOptionPane.OK_OPTION){
            return;
        }
        // The second prompt appears only when isAllCheckedIn is false; any answer other than OK
        // leaves the folder attached.
        if (!vcsInfo.isAllCheckedIn()){
            if (JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(),
                    "Warning: Your version control connection currently has resources checked out. By continuing, you could possibly lose any changes that have not been committed to version control.\n\n"
                    + "Do you want to continue to detach this folder from version control?", 
                    Utility.getResourceString("studio.action.vcs.DetachFromVCS.NoArg"),
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE)!=JOptionPane.OK_OPTION){
                return;
            }
        }
        
        // The removal result goes to the callback; success and failure only report to the user,
        // and neither refreshes the tree here.
        VcsHelper.RemoveVcsRootNamespace(vcsInfo, (NamespaceNode)selection, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean t) {
                Utility.setStatus(null, Utility.getMessage("studio.action.vcs.DetachFromVCS.Success", node.getName()));        
            }
            
            @Override
            public void swingFailed(Throwable t) {
                // The exception message follows a blank line, so the cause appears under the
                // summary.
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), "Fail to detach "+node.getName()+" from version control.\n\n"+ t.getMessage(),Utility.getResourceString("studio.action.vcs.DetachFromVCS.NoArg"),JOptionPane.ERROR_MESSAGE);
            }
        });
       
    }

    @Override
    protected boolean shouldBeEnabled() {
        Object selection = getSubject();
        // Rejecting subjects that are not namespace nodes, null included, is what makes the cast
        // in doit hold.
        if (!(selection instanceof NamespaceNode)){
            return false;
        }
        return VcsHelper.IsRemoveFromVcsEnabled(selection);
    }
}
