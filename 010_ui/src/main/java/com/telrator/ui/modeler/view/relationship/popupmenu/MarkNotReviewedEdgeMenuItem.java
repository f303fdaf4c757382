/*
 * Popup action that sets its edge's relationship back to NOT_REVIEWED, saves it, and runs the
 * view's discovered-relationships hider only when saveRelationship reports success; the valid and
 * hidden hiders used by the other mark actions are not run here.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Edge;

public class MarkNotReviewedEdgeMenuItem extends EdgeMenuItem
{
    public MarkNotReviewedEdgeMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge)
    {
        super(label, graphView, edge);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        WRelationship wRelationship = getRelationship();
        wRelationship.SetRelationshipStatus(RelationshipStatus.NOT_REVIEWED);

        if (saveRelationship(wRelationship))
        {
            assert(wRelationship.getSession() != null);
            getRelationshipGraphView().runDiscoveredRelationshipsHider();
        }
    }
}
