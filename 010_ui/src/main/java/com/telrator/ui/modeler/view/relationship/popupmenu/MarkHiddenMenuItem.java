/*
 * Popup action that sets the hidden flag of its edge's relationship to the value given at
 * construction, saves it, and runs the view's hidden-relationships hider only if the save
 * succeeded.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Edge;

public class MarkHiddenMenuItem extends EdgeMenuItem
{
    /**
     * Passed unchanged to setHidden on each run.
     */
    protected boolean hide;

    public MarkHiddenMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge, boolean hide)
    {
        super(label, graphView, edge);
        this.hide = hide;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        WRelationship wRelationship = getRelationship();
        wRelationship.setHidden(hide);

        if (saveRelationship(wRelationship))
        {
            assert(wRelationship.getSession() != null);
            getRelationshipGraphView().runHiddenRelationshipsHider();
        }
    }
}
