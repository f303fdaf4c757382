/*
 * Opens the find-node dialog for the relationship graph and keeps the open instance in a
 * package-wide static field. The action creates a dialog only while that field is null, and
 * FindNodeDialog clears it on closing. It is enabled only when a relationship model exists and
 * holds at least one resource.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import javax.swing.JDialog;

import org.jetbrains.annotations.NotNull;

public class FindRelationshipNodeAction extends RelationshipGraphViewAction
{
    public static final String KEY = "modeler.view.relationship.action.findNode";
    /**
     * Shared with FindNodeDialog.dismissDialog; null means no dialog is open.
     */
    static JDialog dialog;

    public FindRelationshipNodeAction(Object context, RelationshipGraphicalView relationshipGraphView) {
        super(Utility.getResourceBundle(), KEY, context, relationshipGraphView);
    }

    public void doit(@NotNull CsActionState state) {
        // static check
        if (dialog != null) return;

        RelationshipGraphicalView relationshipGraphView = getSubject();
        if (relationshipGraphView != null) {
            dialog = new FindNodeDialog(relationshipGraphView);
            dialog.setLocationRelativeTo(relationshipGraphView.getGraph2DView());
            dialog.setVisible(true);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        if (getRelationshipModel() == null)
            return false;
        return getRelationshipModel().getResources().size() > 0;
    }
}
