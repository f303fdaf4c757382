/*
 * Zooms in with factor 1.25, the reciprocal of the zoom-out factor 0.8, so one step in and one
 * step out gives 1.25 × 0.8 = 1.0.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.modeler.utility.Utility;

public class ZoomInAction extends ZoomAction
{
    public static final String KEY = "modeler.action.view.graph.zoomIn";

    public ZoomInAction(CsActionContext context, IGraph graph)
    {
        super(Utility.getResourceBundle(), KEY, context, graph, 1.25);
    }

}
