/*
 * Opens check-in for version control changes in both modes of VcsBaseAction. On the tree, a node
 * with no NSResource is treated as a namespace root and opens the checkin panel for its
 * connection. Any other node collects the commit resources under its folder and shows them in a
 * commit dialog. In the checkin view, the checked rows go to the commit dialog, and the view table
 * is refreshed afterwards.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.VCS.Checkin.VcsCommitDialog;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Class VcsCheckinAction.
 * 
 */
public class VcsCheckinAction extends VcsBaseAction {

    /** The KEY of this action. */
    public static final String KEY = "studio.action.vcs.CheckIn";

    /**
     * Instantiates a new check in action.
     * 
     * @param tree
     *            the tree
     */
    public VcsCheckinAction(DbTree tree) {
        super(KEY, tree);
    }

    /**
     * Instantiates a new check in action for the checkin view with context
     * 
     * @param csViewActionContext
     * @param vcsCheckinView
     */
    public VcsCheckinAction(CsViewActionContext csViewActionContext, VcsCheckinView vcsCheckinView) {
        // View mode is a no-argument action whose label comes from the key with a .View suffix.
        super(KEY, csViewActionContext, vcsCheckinView, true);
        setNoArgName(getActionLabelForCheckinView());

    }
    
    @Override
    protected void doitMain(@NotNull CsActionState state,VcsInfo vcsInfo, NamespaceNode namespaceNode){
        NSResource nsResource = VcsHelper.getNSResourceFromKnownObject(namespaceNode);
        if (nsResource==null){//namespace root
            Utility.getModelerPanel().showVcsCheckinPanel(vcsInfo);
            return;
        }else {
            // The resources to commit are gathered for the folder and its connection before the
            // dialog opens.
            List<VcsChangeData> commitResourceList=VcsHelper.getCommitResourcesForParentFolder(vcsInfo, nsResource);
            showCheckinDialog(commitResourceList,vcsInfo);
        }
    }
    
    @Override
    protected void doitCheckinView(@NotNull CsActionState state,VcsInfo vcsInfo, List<VcsChangeData> resources) {
        showCheckinDialog(resources,vcsInfo);
        // Runs once the dialog call returns, so the table is reloaded after any commit made from
        // the dialog.
        vcsCheckinView.getTable().refresh();
    }
    
    
    /**
     * 
     * @param commitResourceList
     */
    private void showCheckinDialog(List<VcsChangeData> commitResourceList, VcsInfo vcsInfo){
        VcsCommitDialog vcsCommitDialog = new VcsCommitDialog(commitResourceList,vcsInfo);
        vcsCommitDialog.setSize(850, 600);
        Utility.centerOverApplication(vcsCommitDialog);
        vcsCommitDialog.setVisible(true);
    }
    

    @Override
    protected boolean shouldBeEnabledMain() {
        // Tree-mode enablement needs VCS to be configured first, then VcsHelper.IsCheckinEnabled
        // for the subject; view mode keeps the base rule of at least one checked row.
        if (!VcsHelper.IsVcsConfigured()){
            return false;
        }
        
        if (!VcsHelper.IsCheckinEnabled(getSubject())) {
            return false;
        }else{
            return true;
        }

    }
}
