/*
 * Zooms out with factor 0.8, which undoes one zoom-in step of 1.25 because their product is
 * exactly 1.0.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.modeler.utility.Utility;

public class ZoomOutAction extends ZoomAction
{
    public static final String KEY = "modeler.action.view.graph.zoomOut";

    public ZoomOutAction(CsActionContext context, IGraph graph)
    {
        super(Utility.getResourceBundle(), KEY, context, graph, 0.8);
    }
}
