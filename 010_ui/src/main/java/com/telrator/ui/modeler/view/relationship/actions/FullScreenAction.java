/*
 * Toggles full-screen display of the relationship graph view, reading the current state from the
 * view on each run and setting the opposite. The label and the selected flag are derived from the
 * view rather than stored, and they are refreshed whenever the subject name is set.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import org.jetbrains.annotations.NotNull;

public class FullScreenAction extends CsSubjectAction<RelationshipGraphicalView> implements CsToggleAction
{
    public static final String KEY = "modeler.view.relationship.action.fullScreen";

    protected final String hideString = Utility.getResourceString(KEY + ".hide");
    protected final String showString = Utility.getResourceString(KEY);

    protected final RelationshipGraphicalView relationshipGraphView;



    public FullScreenAction(Object context, RelationshipGraphicalView view) {
        super(Utility.getResourceBundle(), KEY, context);
        this.relationshipGraphView = view;
    }

    /**
     * The state is read from the view at each run, so the toggle always flips whatever the view
     * currently reports.
     */
    public void doit(@NotNull CsActionState state) {
        boolean fullScreen = relationshipGraphView.isFullScreen();
        relationshipGraphView.setFullScreen(!fullScreen);
    }

    public RelationshipGraphicalView getSubject() {
        return relationshipGraphView;
    }

    /**
     * In full screen the action shows hideString and sets SELECTED_KEY to true, so a bound toggle
     * button appears pressed. Otherwise it shows showString with SELECTED_KEY false.
     */
    @Override
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;

        if (relationshipGraphView.isFullScreen()) {
            putValue(NAME, hideString);
            putValue(SELECTED_KEY, true);
        }
        else {
            putValue(NAME, showString);
            putValue(SELECTED_KEY, false);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
