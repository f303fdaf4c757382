/*
 * Popup action on the relationship view that edits a single relationship found among the selected
 * nodes.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;

public class EditRelationshipMenuItem extends AbstractAction
{
    private RelationshipView relationshipView;

    public EditRelationshipMenuItem(String label, RelationshipView relationshipView)
    {
        super(label);
        this.relationshipView = relationshipView;
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        Collection<WRelationship> list = relationshipView.getJoinListForSelectedNodes();
        // Only the first entry of the join list is passed to editRelationship, and nothing happens
        // when the selected nodes have no relationships; the cast requires the view to return an
        // ArrayList.
        if (!list.isEmpty())
            relationshipView.editRelationship(((ArrayList<WRelationship>) list).get(0));
    }
}
