/*
 * Base for the zoom actions: each subclass fixes a factor at construction, and every trigger
 * passes that same factor to the graph's zoom call.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public abstract class ZoomAction extends CsAction
{
    protected IGraph graph;
    /**
     * Fixed per instance; the zoom-in and zoom-out subclasses pass 1.25 and 0.8.
     */
    protected double zoomFactor;

    public ZoomAction(ResourceBundle rb, String key, CsActionContext context, IGraph graph, double zoomFactor)
    {
        super(rb, key, context);
        this.graph = graph;
        this.zoomFactor = zoomFactor;
    }

    public void doit(@NotNull CsActionState state)
    {
        graph.zoom(zoomFactor);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return true;
    }

}
