/*
 * Provides the shared dispatch for version control actions that run either on the main tree or
 * inside a checkin view. A non-null vcsCheckinView selects view mode: doit passes the view's
 * connection and all checked rows to doitCheckinView, getSubject returns the single row tracked by
 * selectionChanged, and enablement falls to shouldBeEnabledCheckinView. Without a view, doit calls
 * doitMain with the connection of a highlighted namespace node, and enablement falls to
 * shouldBeEnabledMain. Subclasses implement both doit methods and may override either enablement
 * check.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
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
 * Base class for version control actions.
 * 
 */
public abstract class VcsBaseAction extends CsHighlightAction implements IVcsAction {
    /**
     * When true, the label carries no subject name and updateEnabling bypasses the superclass
     * logic.
     */
    protected boolean noArgAction;
    protected VcsCheckinView vcsCheckinView;
    /**
     * Subject in view mode: the single selected row, or null when zero or several rows are
     * selected.
     */
    protected Object myOwnSubject = null;

    /**
     * 
     * @param actionKey
     * @param tree
     */
    public VcsBaseAction(String actionKey,
            DbTree tree) {
        super(Utility.getResourceBundle(), actionKey, tree.getHighlightManager());
        // Tree mode always has no view and noArgAction set to false, so the one-argument label is
        // installed.
        init(null,false);
    }
    
  
    
    /**
     * 
     * @param actionKey
     * @param csViewActionContext
     * @param vcsCheckinView
     */
    public VcsBaseAction(String actionKey, CsViewActionContext csViewActionContext,
            VcsCheckinView vcsCheckinView,boolean noArgAction) {
        // vcsCheckinView is dereferenced before init runs, so this constructor needs a non-null
        // view.
        super(Utility.getResourceBundle(), actionKey, csViewActionContext,vcsCheckinView.getHighlightManager());
        init(vcsCheckinView,noArgAction);
    }
    
    
    protected void init(VcsCheckinView vcsCheckinView, boolean noArgAction){
        this.vcsCheckinView=vcsCheckinView;
        this.noArgAction=noArgAction;
        if (noArgAction){
            setSubjectName(null);
        }else{
            setOneArgName(getActionLabelForOneArg());
        }
    }
   

    /**
     * Action main logic implementation
     */
    @Override
    protected void doit(@NotNull CsActionState state) {
       
        if (vcsCheckinView!=null){
           doitCheckinView( state, vcsCheckinView.getVcsInfo(), vcsCheckinView.getTable().getAllCheckedResources());
        }else{
            // Any subject other than a namespace node, null included, reaches doitMain with a null
            // connection and a null node, so subclasses must accept nulls there.
            if (!(getSubject() instanceof NamespaceNode)){
                doitMain( state,null,null);
            }else{
                //For Namespace nodes
                NamespaceNode selectedNode=(NamespaceNode) getSubject();
                final VcsInfo vcsInfo=selectedNode.getResource().GetVcsResourceInfo().GetVcsInfo();
                doitMain( state,vcsInfo,selectedNode);
            }
        }
 
    }
    
    protected abstract void doitMain(@NotNull CsActionState state,VcsInfo vcsInfo, NamespaceNode namespaceNode);
    
    protected abstract void doitCheckinView(@NotNull CsActionState state,VcsInfo vcsInfo, List<VcsChangeData> resources);

    
    
    /**
     * Gets subject
     */
    @Override
    public Object getSubject() {
        if (vcsCheckinView==null){
            return super.getSubject();
        }else{
            return myOwnSubject;
        }
    }

    
    /**
     * Method for listening to checkin view selection change 
     */
    @Override
    public void selectionChanged(SelectionEvent e) {
        if (vcsCheckinView!=null){
            // refresh selection
            Object[] selectData = (Object[]) e.getNewSelection();
            if (selectData.length==1){
                myOwnSubject=selectData[0];
            }else{
                myOwnSubject=null;
            }
        }
        // myOwnSubject is updated before delegating, so any getSubject call made during the
        // superclass handling sees the new value.
        super.selectionChanged(e);
    }
 
    /**
     * Gets action label
     * @return
     */
    protected String getActionLabel(){
        // Labels come from the bundle under the action key plus an optional suffix: for
        // studio.action.vcs.CheckIn the one-argument label uses studio.action.vcs.CheckIn.OneArg
        // and the view label uses studio.action.vcs.CheckIn.View.
        return getActionResourceString(rb, getKey());
    }
    
    /**
     * Gets action label for single selection
     * @return
     */
    protected String getActionLabelForOneArg(){
        return getActionResourceString(rb, getKey() + ".OneArg");
    }
    
    /**
     * Gets action label for checkin view element
     * @return
     */
    protected String getActionLabelForCheckinView(){
        return getActionResourceString(rb, getKey() + ".View");
    }
    
 
    @Override
    public void updateEnabling() {
        if (noArgAction){
            // The subject name is cleared on every update, so the label never picks up the current
            // selection.
            setSubjectName(null);
            setEnabled(shouldBeEnabled());
        }else{
            super.updateEnabling();
        }
    }
    
    /**
     * checks if should be enabled
     */
    @Override
    protected boolean shouldBeEnabled() {
        if (vcsCheckinView!=null){
            return shouldBeEnabledCheckinView();
        }else{
            return shouldBeEnabledMain();
        }
    }
    
    /**
     * checks if main should be enabled
     * @return
     */
    protected boolean shouldBeEnabledMain(){
        // The default allows every tree-mode subject; subclasses narrow it.
        return true;
    };
    
    
    /**
     * checks if checkin view should be enabled
     * @return
     */
    protected boolean shouldBeEnabledCheckinView(){
        List<VcsChangeData> allCheckedResources=vcsCheckinView.getTable().getAllCheckedResources();
        // A null or empty list of checked rows disables the action; for example, zero rows gives
        // false and three rows gives true.
        if (allCheckedResources==null){
            return false;
        }
        if (allCheckedResources != null && allCheckedResources.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
 
    /**
     * Finds NSResource given a VcsChangeData
     * @param changeData
     * @return
     */
    protected NSResource findVcsResource(VcsChangeData changeData) {
        // Prefers the resource already on the change data and searches by full path and type only
        // when it is missing; the result can still be null.
        NSResource foundResource = changeData.getResource();

        if (foundResource == null)
            foundResource = VcsHelper.findResource(changeData.getFullPath(), changeData.getType());
        return foundResource;
    }

  

    
}
