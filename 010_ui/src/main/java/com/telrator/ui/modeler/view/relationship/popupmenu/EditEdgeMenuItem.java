/*
 * Popup action that hands its edge to the graph view's editRelationship when chosen, leaving all
 * editing to the view.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Edge;

public class EditEdgeMenuItem extends EdgeMenuItem
{
    public EditEdgeMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge)
    {
        super(label, graphView, edge);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        getRelationshipGraphView().editRelationship(getEdge());
    }
}
