/*
 * Menu action that stores a fixed column show type on the clicked node's TableNodeRealizer and
 * then refreshes the view so the node is redrawn with those columns.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.TableNodeRealizer;

import java.awt.event.ActionEvent;

import y.base.Node;

public class ShowTypeMenuItem extends NodeMenuItem {

    /**
     * The popup passes 0 to hide columns, 1 for key columns and 2 for all columns.
     */
    private int showType;

    public ShowTypeMenuItem(String label, BaseRelationshipGraphView graphView, Node node, int showType) {
        super(label, graphView, node);
        this.showType = showType;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        getNodeRealizer().setShowType(showType);
        getRelationshipGraphView().getGraph2DView().updateView();
    }

    private TableNodeRealizer getNodeRealizer() {
        // The cast holds because the popup creates this item only for nodes whose realizer is a
        // TableNodeRealizer.
        return (TableNodeRealizer) getRelationshipGraphView().getGraph2DView().getGraph2D().getRealizer(getNode());
    }
}
