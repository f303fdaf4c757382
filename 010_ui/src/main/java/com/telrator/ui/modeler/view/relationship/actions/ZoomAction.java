/*
 * Base for the relationship graph view's zoom actions: each subclass fixes a factor at
 * construction, and doit passes that factor to the view's zoom method each time the action runs,
 * while shouldBeEnabled keeps the action enabled.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public abstract class ZoomAction extends RelationshipGraphViewAction
{
    /**
     * Set only by the constructor; ZoomInAction passes 1.25 and ZoomOutAction 0.8.
     */
    protected double zoomFactor;

    public ZoomAction(ResourceBundle rb, String key, Object context, RelationshipGraphicalView relationshipGraphView,
                      double zoomFactor)
    {
        super(rb, key, context, relationshipGraphView);
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void doit(@NotNull CsActionState state)
    {
        getSubject().zoom(this.zoomFactor);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return true;
    }
}
