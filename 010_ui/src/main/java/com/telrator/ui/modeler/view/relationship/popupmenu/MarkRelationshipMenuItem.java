/*
 * Popup action on the relationship view that applies one RelationshipStatus, fixed at
 * construction, to each relationship among the selected nodes whose from and to tables are both
 * not views, saving each relationship as it goes.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.swing.AbstractAction;

public class MarkRelationshipMenuItem extends AbstractAction
{
    private RelationshipStatus status;
    private RelationshipView relationshipView;

    public MarkRelationshipMenuItem(String label, RelationshipView relationshipView, RelationshipStatus status)
    {
        super(label);
        this.relationshipView = relationshipView;
        this.status = status;
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Each save is independent: a failure is reported through Utility.handleException, the
        // remaining relationships are still marked, and earlier saves stay in place.
        for (WRelationship wRelationship : relationshipView.getJoinListForSelectedNodes())
        {
            if (!isRelationshipOnView(wRelationship))
            {
                wRelationship.SetRelationshipStatus(status);
                saveRelationship(wRelationship);
            }
        }
    }

    // Saves the relationship and updates the model
    protected void saveRelationship(WRelationship wRelationship)
    {
        // The model is updated only after save returns; if save throws, the model is not told
        // about that relationship, though its status has already been changed in memory.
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
     * Either end being a view excludes the relationship; the method returns false only when
     * neither the from table nor the to table is a view.
     */
    protected boolean isRelationshipOnView(WRelationship relationship)
    {
        return relationshipView.isView(relationship.getFromTableId())
               || relationshipView.isView(relationship.getToTableId());
    }
}
