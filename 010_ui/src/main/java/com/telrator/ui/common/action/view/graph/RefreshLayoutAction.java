/*
 * Wraps the graph's animated layout call in an action that is always enabled.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Re-layout the current graph.
 */
public class RefreshLayoutAction extends CsAction
{
    public static final String KEY = "modeler.action.view.graph.refreshLayout";
    /**
     * Unlike the zoom-lock action, this reference is not final, so subclasses may reassign it
     * after construction.
     */
    protected IGraph graph;

    public RefreshLayoutAction(CsActionContext context, IGraph graph)
    {
        super(Utility.getResourceBundle(), KEY, context);
        this.graph = graph;
    }

    @Override
    public void doit(@NotNull CsActionState state)
    {
        // Layout and animation are left entirely to the graph; the action state is unused.
        graph.performLayoutAnimated();
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return true;
    }
}
