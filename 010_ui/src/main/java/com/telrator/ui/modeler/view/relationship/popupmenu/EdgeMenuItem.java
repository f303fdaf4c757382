/*
 * Base for popup actions tied to one graph edge: subclasses reach the view and the edge through
 * the getters, map the edge to its WRelationship through the view, and persist their changes with
 * saveRelationship.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.util.Collections;

import javax.swing.AbstractAction;

import y.base.Edge;

public abstract class EdgeMenuItem extends AbstractAction
{
    private Edge edge;
    private BaseRelationshipGraphView relationshipGraphView;

    protected EdgeMenuItem(String label, BaseRelationshipGraphView relationshipGraphView, Edge edge)
    {
        super(label);
        this.relationshipGraphView = relationshipGraphView;
        this.edge = edge;
    }

    protected BaseRelationshipGraphView getRelationshipGraphView()
    {
        return relationshipGraphView;
    }

    protected Edge getEdge()
    {
        return edge;
    }

    protected WRelationship getRelationship()
    {
        return getRelationshipGraphView().getRelationshipForEdge(getEdge());
    }

    /**
     * Saves, feeds the saved relationship alone to the model's updateRelationships, refreshes the
     * Graph2DView and returns true; an Exception skips the later steps, goes to
     * Utility.handleException and yields false, so callers run their follow-up only after a
     * successful save.
     */
    protected boolean saveRelationship(WRelationship wRelationship)
    {
    	try
    	{
        	wRelationship.save();
	        assert(wRelationship.getSession() != null);

            // update the relationship model 
            getRelationshipGraphView().getRelationshipModel().updateRelationships(Collections.singleton(wRelationship));

            getRelationshipGraphView().getGraph2DView().updateView();
            return true;
    	}
        catch (Exception ex)
        {
            Utility.handleException(ex);
            return false;
        }
    }

}
