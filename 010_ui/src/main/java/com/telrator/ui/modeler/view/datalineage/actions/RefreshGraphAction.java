/*
 * Rebuilds the graph of a data lineage view on request. The view given to the constructor is the
 * subject, doit asks it to refresh its graph, and the action is enabled at all times. Unlike the
 * navigation actions, doit catches no exceptions, so any failure from the refresh leaves the
 * action unhandled.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;

import org.jetbrains.annotations.NotNull;

public class RefreshGraphAction extends CsSubjectAction<DataLineageView>
{
    private DataLineageView dataLineageView;

    public RefreshGraphAction(final CsActionContext actionContext,
                              DataLineageView dataLineageView)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.refreshGraph", actionContext);

        this.dataLineageView = dataLineageView;
    }

    public DataLineageView getSubject()
    {
        return dataLineageView;
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        // The refresh runs directly on the view given at construction.
        getSubject().refreshGraph();
    }

    protected boolean shouldBeEnabled()
    {
        return true;
    }
}
