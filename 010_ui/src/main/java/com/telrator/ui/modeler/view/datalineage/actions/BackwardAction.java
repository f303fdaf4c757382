/*
 * Steps a data lineage view back through its navigation history as a UI action. The view passed in
 * is the action's subject. The action is enabled only while the view reports it can navigate
 * backward. Any exception raised while navigating goes to Utility.handleException instead of
 * leaving doit.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;

import org.jetbrains.annotations.NotNull;

public class BackwardAction extends CsSubjectAction<DataLineageView>
{
    /**
     * The view this action drives, set once in the constructor and returned by getSubject.
     */
    private DataLineageView dataLineageView;

    public BackwardAction(final CsActionContext actionContext,
                          DataLineageView dataLineageView)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.navigateBackward", actionContext);

        this.dataLineageView = dataLineageView;
    }

    public DataLineageView getSubject()
    {
        return dataLineageView;
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        try
        {
            // Failures here are caught below, so one bad step in the history does not break the
            // action.
            getSubject().navigateBackward();
        }
        catch (Exception ex)
        {
            Utility.handleException(ex);
        }
    }

    protected boolean shouldBeEnabled()
    {
        return getSubject().canNavigateBackward();
    }
}
