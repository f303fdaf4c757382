package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.actions.CreateViewAction;

import java.awt.event.ActionEvent;

import y.base.Edge;
import y.view.Graph2D;

/**
 * Context menu action on an edge that creates a view from the edge and its two end tables.
 */
public class CreateViewMenuItem extends EdgeMenuItem
{
    public CreateViewMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge)
    {
        super(label, graphView, edge);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        CreateViewAction action = new CreateViewAction(
                getRelationshipGraphView().getHighlightManager(), getRelationshipGraphView());

        // Create View will do nothing if no nodes are selected.
        // Temporarily select edge and its source and target nodes used as part of its created view dynamically.
        getGraph().setSelected(getEdge(), true);
        getGraph().setSelected(getEdge().source(), true);
        getGraph().setSelected(getEdge().target(), true);
        action.invoke(getRelationshipGraphView());

        // The selection is cleared unconditionally, so anything selected before the click is also
        // deselected. An exception from invoke leaves the edge and its nodes selected.
        getGraph().setSelected(getEdge(), false);
        getGraph().setSelected(getEdge().source(), false);
        getGraph().setSelected(getEdge().target(), false);
    }

    private Graph2D getGraph()
    {
        return getRelationshipGraphView().getGraph2DView().getGraph2D();
    }
}
