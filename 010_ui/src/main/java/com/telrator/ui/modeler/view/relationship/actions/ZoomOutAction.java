/*
 * Relationship graph zoom action built from the shared resource bundle and the zoomOut key,
 * passing a factor of 0.8, the reciprocal of the zoom-in 1.25 (1.25 × 0.8 = 1).
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

public class ZoomOutAction extends ZoomAction
{
    public ZoomOutAction(Object context, RelationshipGraphicalView relationshipGraphView)
    {
        super(Utility.getResourceBundle(), "modeler.view.relationship.action.zoomOut", context,
                relationshipGraphView, 0.8);
    }
}
