/*
 * Attaches the highlighted namespace tree node to a version control connection. doit checks
 * enablement again, lets the user pick a connection in a selection dialog, then passes that
 * VcsInfo and the node to AttachResourceToVCSDialogModel.addVcsNodeRoot with a callback. On a true
 * result the status bar names the node and connection, and a refresh of all trees is queued on the
 * Swing event thread. A false result or a failure shows an error, except
 * AttachFolderExistInVcsException, which opens the initial workspace dialog instead.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.VCS.Configuration.AttachResourceToVCSDialogModel;
import com.telrator.ui.modeler.VCS.Configuration.VcsConnectionSelectionDialog;
import com.telrator.ui.modeler.VCS.Configuration.VcsInitialWorkspaceDialog;
import com.telrator.ui.modeler.VCS.Exceptions.AttachFolderExistInVcsException;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;

import org.jetbrains.annotations.NotNull;

public class AttatchToVcsAction extends CsHighlightAction implements IVcsAction {

    /** The KEY of this action. */
    public static final String KEY ="studio.action.vcs.AttachToVCS";
    /**
     * Instantiates a new attach to version control action.
     *
     * @param tree
     *            the tree
     */
    public AttatchToVcsAction(DbTree tree) {
        // Both label variants come from the resource bundle; the no-argument one uses the action
        // key with a .NoArg suffix.
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
        setNoArgName(Utility.getResourceString("studio.action.vcs.AttachToVCS.NoArg"));
        setOneArgName(Utility.getResourceString("studio.action.vcs.AttachToVCS"));
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        Object selection = getSubject();
        
        // Enablement is checked again when the action runs, so an action invoked after the
        // selection stopped qualifying returns without opening any dialog.
        if (!shouldBeEnabled())
            return;
        VcsInfo vcsInfo=showVcsConnectionSelectionDialog();
        
        // Null means the connection dialog ended with a result other than OK, so the attach is
        // abandoned.
        if (vcsInfo==null){
            return;
        }
        // The cast assumes VcsHelper.IsAttatchToVcsEnabled only accepts NamespaceNode subjects;
        // doit does not test the type itself.
        addVcsNodeRoot(vcsInfo,(NamespaceNode)selection);
        
    }
    
    
    private VcsInfo showVcsConnectionSelectionDialog(){
        VcsConnectionSelectionDialog vcsConnectionSelectionDialog = new VcsConnectionSelectionDialog(Utility.getResourceString("studio.vcs.attachtoresource.title"));
        vcsConnectionSelectionDialog.setSize(850, 600);
		Utility.centerOverApplication(vcsConnectionSelectionDialog);
		vcsConnectionSelectionDialog.setVisible(true);
		if (vcsConnectionSelectionDialog.getDialogResult()!=VcsConnectionSelectionDialog.DIALOG_RESULT.OK){
		    return null;
		}
		
		return vcsConnectionSelectionDialog.getSelectedVcsConnection();
    }

    
    private void addVcsNodeRoot(final VcsInfo vcsInfo,final NamespaceNode node){
        
        
        AttachResourceToVCSDialogModel addVcsNodeRoot= new AttachResourceToVCSDialogModel();
		// The node and connection are final so the anonymous callback can use them in its messages
		// and in the workspace fallback.
		addVcsNodeRoot.addVcsNodeRoot(vcsInfo, node, null,null,new InvocationCallback<Boolean>() {
            
            @Override
            public void failed(Throwable t) {
                operationInProgress(false);
                // A folder that already exists in version control is not reported as an error; the
                // user is sent to set up a workspace for it, and the callback stops there.
                if (t instanceof AttachFolderExistInVcsException){
                    InitializeNewWorkspace( vcsInfo,node);
                    return;
                }
                VcsHelper.showErrorMessage(node.getName()+" could not be attached to version control.", t);
            }
            @Override
            public void completed(Boolean result) {
                operationInProgress(false);
                if (result==true){
                    Utility.setStatus(null, "\""+node.getName()+"\" is now managed by \""+vcsInfo.getName()+"\" connection.");
                    // The refresh is queued with invokeLater rather than run inline, so it runs on
                    // the Swing event thread whichever thread delivered the result.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            Utility.getDbTreesPanel().refreshAllAction.invoke(null);
                        }
                    });
                }else{
                    VcsHelper.showErrorMessage("\""+node.getName()+"\" could not be added to \""+vcsInfo.getName()+"\" connection.");
                }
            }
        });
        
    }

    /**
     * Opens the workspace setup dialog for the same connection and node, sized 600 by 400 and
     * centred over the application; nothing is read back from it.
     */
    private void InitializeNewWorkspace(VcsInfo vcsInfo, NamespaceNode node) {
        VcsInitialWorkspaceDialog dialog=new VcsInitialWorkspaceDialog(vcsInfo, node);
        dialog.setSize(600, 400);
        Utility.centerOverApplication(dialog);
        dialog.setVisible(true);
    }
    
    private void operationInProgress(boolean isOperationInProgress){
        
    }

    @Override
    protected boolean shouldBeEnabled() {
        Object selection = getSubject();
        return VcsHelper.IsAttatchToVcsEnabled(selection);
    }
    
}
