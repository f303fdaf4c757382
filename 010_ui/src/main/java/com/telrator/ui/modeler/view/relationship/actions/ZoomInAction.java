/*
 * Relationship graph zoom action built from the shared resource bundle and the zoomIn key, passing
 * the view a factor of 1.25 on every run.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

public class ZoomInAction extends ZoomAction
{
    public ZoomInAction(Object context, RelationshipGraphicalView relationshipGraphView)
    {
        super(Utility.getResourceBundle(), "modeler.view.relationship.action.zoomIn", context,
                relationshipGraphView, 1.25);
    }
}
