/*
 * Base for popup actions tied to one graph node: it passes the label to AbstractAction and keeps
 * the owning BaseRelationshipGraphView and the node for subclasses to read through the public
 * getters.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.modeler.view.relationship.BaseRelationshipGraphView;

import javax.swing.AbstractAction;

import y.base.Node;

public abstract class NodeMenuItem extends AbstractAction
{
    private Node node;
    private BaseRelationshipGraphView relationshipGraphView;

    protected NodeMenuItem(String label, BaseRelationshipGraphView relationshipGraphView, Node node)
    {
        super(label);
        this.relationshipGraphView = relationshipGraphView;
        this.node = node;
    }

    public BaseRelationshipGraphView getRelationshipGraphView()
    {
        return relationshipGraphView;
    }

    public Node getNode()
    {
        return node;
    }
}
