/*
 * Popup action that sets its edge's relationship status to VALID or INVALID, depending on the
 * markValid flag, saves it, and then runs the view's valid-relationships hider.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Edge;

public class MarkEdgeMenuItem extends EdgeMenuItem
{
    private boolean markValid;

    public MarkEdgeMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge, boolean markValid)
    {
        super(label, graphView, edge);
        this.markValid = markValid;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        WRelationship wRelationship = getRelationship();
        if(markValid)
        {
            wRelationship.SetRelationshipStatus(RelationshipStatus.VALID);
        }
        else
        {
            wRelationship.SetRelationshipStatus(RelationshipStatus.INVALID);
        }

        // The hider runs only when saveRelationship returns true; after a failed save the new
        // status stays set on the in-memory object but is not persisted.
        if (saveRelationship(wRelationship))
        {
            assert(wRelationship.getSession() != null);
            getRelationshipGraphView().runValidRelationshipsHider();
        }
    }
}
