/*
 * Popup action on the relationship view that sets the hidden flag on each relationship among the
 * selected nodes, skipping any with either end on a table the view reports as a view, and saves
 * each one separately.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.swing.AbstractAction;

public class MarkRelationshipHiddenMenuItem extends AbstractAction
{
    protected RelationshipView relationshipView;
    protected boolean hide;

    public MarkRelationshipHiddenMenuItem(String label, RelationshipView relationshipView, boolean hide)
    {
        super(label);
        this.relationshipView = relationshipView;
        this.hide = hide;
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Each relationship is saved on its own, so a failed save is reported and the loop goes on
        // with the rest; earlier saves are not rolled back.
        for (WRelationship wRelationship : relationshipView.getJoinListForSelectedNodes())
        {
            if (!isRelationshipOnView(wRelationship))
            {
                wRelationship.setHidden(hide);
                saveRelationship(wRelationship);
            }
        }
    }

    // Saves the relationship and updates the model
    protected void saveRelationship(WRelationship wRelationship)
    {
        // Unlike EdgeMenuItem.saveRelationship, this version neither refreshes the graph nor
        // reports success; any Exception goes to Utility.handleException, and the model update is
        // then skipped for that relationship.
        try
        {
            wRelationship.save();
            assert(wRelationship.getSession() != null);
            // update the relationship model
            relationshipView.getRelationshipModel().updateRelationships(Collections.singleton(wRelationship));
        }
        catch (Exception ex)
        {
            Utility.handleException(ex);
        }
    }

    /**
     * Returns true when relationshipView.isView holds for the from table id or the to table id;
     * such relationships are left unchanged.
     */
    protected boolean isRelationshipOnView(WRelationship relationship)
    {
        return relationshipView.isView(relationship.getFromTableId())
                || relationshipView.isView(relationship.getToTableId());
    }
}
