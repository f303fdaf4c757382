/*
 * Menu action that asks the graph view to select the clicked node together with its neighbors, so
 * its related tables stand out.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import java.awt.event.ActionEvent;

import y.base.Node;

public class ShowRelatedTableMenuItem extends NodeMenuItem {

    public ShowRelatedTableMenuItem(String label, BaseRelationshipGraphView graphView, Node node) {
        super(label, graphView, node);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        getRelationshipGraphView().selectSelfAndNeighbors(getNode());
    }
}
