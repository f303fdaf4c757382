/*
 * Fits the whole relationship graph into its view by calling fitContent on the subject. The action
 * keeps no state and is always enabled.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import org.jetbrains.annotations.NotNull;

public class FitContentAction extends RelationshipGraphViewAction
{
    public FitContentAction(Object context, RelationshipGraphicalView relationshipGraphView) {
        super(Utility.getResourceBundle(), "modeler.view.relationship.action.fitContents", context, relationshipGraphView);
    }

    public void doit(@NotNull CsActionState state) {
        getSubject().fitContent();
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
