/*
 * Moves a data lineage view forward through its navigation history as a UI action. The view given
 * to the constructor is the subject, and the action is enabled only while the view reports it can
 * navigate forward. Exceptions from the navigation are passed to Utility.handleException, not
 * thrown out of doit.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;

import org.jetbrains.annotations.NotNull;

/**
 * The action used to switch forward in the navigation list.
 *
 */
public class ForwardAction extends CsSubjectAction<DataLineageView>
{
    /**
     * The view navigated by this action, fixed at construction and returned as the subject.
     */
    private DataLineageView dataLineageView;

    public ForwardAction(final CsActionContext actionContext,
                         DataLineageView dataLineageView)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.navigateForward", actionContext);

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
            // At the end of the history shouldBeEnabled is false, and errors from this call are
            // handled below.
            getSubject().navigateForward();
        }
        catch (Exception ex)
        {
            Utility.handleException(ex);
        }
    }

    protected boolean shouldBeEnabled()
    {
        return getSubject().canNavigateForward();
    }
}
