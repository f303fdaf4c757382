/*
 * Opens a privileges dialog for the namespace node that is the action's current subject.
 * shouldBeEnabled filters the subject first, and doit then treats it as a NamespaceNode, builds a
 * titled PrivilegesDialog for it and shows it centered over the application. The last dialog
 * opened is kept in a field until dispose drops it.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.adapter.AdapterNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * The action to modify privileges of a resource.
 */
public class PrivilegesAction extends CsHighlightAction {
    public static final String KEY = "modeler.node.privileges";
    /**
     * Holds the most recently opened dialog; it is replaced on each doit and cleared in dispose.
     */
    protected PrivilegesDialog privilegesDialog;

    public PrivilegesAction(SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
        setEnabled(true);
    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        //  Get node this action was about...
        Object subject = getSubject();

        // The cast holds only for subjects that shouldBeEnabled accepts; any other subject type
        // throws ClassCastException here.
        NamespaceNode node = (NamespaceNode) subject;
        String title = Utility.getMessage("privilegesView.title", node.getName());

        privilegesDialog = new PrivilegesDialog(title, node);
        Utility.centerOverApplication(privilegesDialog);
        privilegesDialog.show();
    }

    @Override
    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (subject instanceof NamespaceNode) {
            NamespaceNode node = (NamespaceNode) subject;
            //  Exclude these resource subtypes and the packages folder.
            if (node.getResource().getWResource().getSubType() == -4002 ||
                node.getResource().getWResource().getSubType() == -4001 ||
                node.getResource().getWResource().getSubType() == -4004 ||
                node.getResource().getPathname().equals("/packages")) {
                return false;
            }
            //  Check for valid node.
            if (node instanceof AdapterNode) {
                return false;
            }
        }
        // This check catches a null subject and any subject that is not a namespace node; a
        // NamespaceNode that passed the exclusions above falls through to the next check.
        if (!(subject instanceof NamespaceNode)) {
            return false;
        }

        //  Make sure we can NOT edit privileges for a read-only RBS procedure
        if (subject instanceof SQLScriptProcNode) {
            SQLScriptProcNode node = (SQLScriptProcNode) subject;
            if (node.isScriptRBS()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void dispose() {
        privilegesDialog = null;
        super.dispose();
    }
}
