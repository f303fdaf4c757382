/*
 * Menu action that asks the graph view to open its relationship detail view; the popup disables it
 * while the view is full screen.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Edge;

public class ViewRelationshipDetailEdgeMenuItem extends EdgeMenuItem {

    public ViewRelationshipDetailEdgeMenuItem(String label, BaseRelationshipGraphView graphView, Edge edge) {
        super(label, graphView, edge);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        getRelationshipGraphView().openRelationshipDetailView();
    }
}
