/*
 * A tree action for the VCS menu item that is enabled only when the highlighted subject is a
 * DesktopNode or a NamespaceNode. It keeps the tree it was built with, so doit can read the tree
 * model and map a DesktopNode selection to the server root of the trees panel.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsAction extends CsHighlightAction implements IVcsAction {
    
    /** The KEY of this action. */
    public static final String KEY = "studio.vcs.menuitem.Vcs";
    /**
     * Tree passed to the constructor, kept so doit can reach its model.
     */
    DbTree _tree;
    public VcsAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
        _tree = tree;
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        DbTreeModel model = (DbTreeModel) _tree.getModel();
        Object selection =  getSubject();
            
        if (selection instanceof DesktopNode) {
            selection = Utility.getDbTreesPanel().getServerRoot();
        } 
        
        
        

    }

    
    @Override
    protected boolean shouldBeEnabled() {
        // A null subject fails both instanceof tests, so it disables the action like any other
        // type.
        if (getSubject() instanceof DesktopNode)
            return true;
        
        if (getSubject() instanceof NamespaceNode) {
            return true;
        }
        return false;

    }
}
