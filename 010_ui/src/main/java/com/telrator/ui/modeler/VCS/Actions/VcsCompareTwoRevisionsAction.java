/*
 * Opens a diff of two revisions of the resource shown in a version history view. doit reads the
 * history table's selected rows. With exactly two rows and enablement passing, it takes each row's
 * revision string and asks the modeler panel to show a diff of the table's resource between them.
 * Two rows that fail enablement produce an error message; any other selection produces an
 * information message.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.History.VcsHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Compare two revisions action
 * 
 */
public class VcsCompareTwoRevisionsAction extends CsAction implements IVcsAction {

    /** The KEY of this action. */
    private static final String KEY = "studio.action.vcs.history.compareBetween";
    /**
     * The view's table is fetched again on each call, so the current table and selection are used.
     */
    private VcsHistoryView vcsHistoryView;

    /**
     * constructor
     * @param csViewActionContext
     * @param vcsHistoryView
     */
    public VcsCompareTwoRevisionsAction(CsViewActionContext csViewActionContext,
            VcsHistoryView vcsHistoryView) {
        super(Utility.getResourceBundle(), KEY, csViewActionContext);
        this.vcsHistoryView=vcsHistoryView;
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        VcsHistoryTable vcsHistoryTable = vcsHistoryView.getTable();
        
        Object[] selectData=vcsHistoryTable.getSelectedRows();

        // A null selection or any count other than two, for example one or three rows, skips the
        // diff and shows the information message.
        if (selectData != null && selectData.length==2) {
           
            
            if (vcsHistoryTable!=null && shouldBeEnabled()){
                // Revisions are passed in the order in which the table returns the selected rows.
                String firstRevisionToCompare=getEntryRevisionNumber(selectData[0]);
                String secondRevisionToCompare=getEntryRevisionNumber(selectData[1]);
                
                Utility.getModelerPanel().showVcsDiffPanel(vcsHistoryTable.getResource(), firstRevisionToCompare, secondRevisionToCompare);
               
                return;
            }
            // Reached with two rows when shouldBeEnabled is false, for instance when
            // VcsHelper.IsCompareEnabled rejects the resource.
            JOptionPane.showMessageDialog(Utility.getCsMainFrame(), 
                    Utility.getResourceString("vcsDiffDialog.compareTwoError2"), 
                    Utility.getResourceString("studio.action.vcs.history.compareBetween"), 
                    JOptionPane.ERROR_MESSAGE);
            
        } else {
            JOptionPane.showMessageDialog(Utility.getCsMainFrame(), 
                    Utility.getResourceString("vcsDiffDialog.compareTwoError1"), 
                    Utility.getResourceString("studio.action.vcs.history.compareBetween"), 
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Gets revision number from the selected entry
     * 
     * @param object
     * @return
     */
    private String getEntryRevisionNumber(Object object){
        if (object instanceof VCSLogEntryModel){
            return ((VCSLogEntryModel)object).revision;
        }
        // A row that is not a VCSLogEntryModel yields an empty revision string instead of failing.
        return "";
    }
    
    @Override
    protected boolean shouldBeEnabled() {
        VcsHistoryTable vcsHistoryTable = vcsHistoryView.getTable();
        if (vcsHistoryTable == null) {
            return false;
        }

        NSResource resource = vcsHistoryTable.getResource();
        // The resource check comes before the row count, so an unsupported resource disables the
        // action whatever rows are selected.
        if (!VcsHelper.IsCompareEnabled(resource)) {
            return false;
        }
        Object[] selectData=vcsHistoryView.getTable().getSelectedRows();

        if (selectData!=null && selectData.length==2){
            return true;
        }else{
            return false;
        }

    }
}
