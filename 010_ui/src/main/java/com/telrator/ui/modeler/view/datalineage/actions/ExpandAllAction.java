package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;

import org.jetbrains.annotations.NotNull;

/**
 * Action that expands every node of the data lineage graph held by the base class.
 */
public class ExpandAllAction extends DataLineageAction
{
    /**
     * Create an action that expands all nodes of the graph
     *
     * @param actionContext the context.
     */
    public ExpandAllAction(final CsActionContext actionContext, DataLineageGraph dataLineageGraph)
    {
        super(Utility.getResourceBundle(), "modeler.view.datalineage.action.expandAll",
                actionContext, dataLineageGraph);
    }

    /**
     * The action has been selected.
     *
     * @param actionState the state of the action after executing
     */
    public void doit(@NotNull final CsActionState actionState)
    {
        // Works on the whole graph, so no selection or highlight is consulted.
        getSubject().expandAll();
    }

    /**
     * The action is always enabled.
     *
     * @return <code>true</code>
     */
    protected boolean shouldBeEnabled()
    {
        return true;
    }
}
