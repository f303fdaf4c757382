/*
 * Popup menu action that runs a CreateViewAction on the relationship view, passing the view itself
 * as the invoking CsView when it is one and null otherwise.
 */
package com.telrator.ui.modeler.view.relationship.popupmenu;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.view.relationship.RelationshipView;
import com.telrator.ui.modeler.view.relationship.actions.CreateViewAction;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CreateViewFromGridMenuItem extends AbstractAction
{
    private RelationshipView relationshipView;

    public CreateViewFromGridMenuItem(String label, RelationshipView relationshipView)
    {
        super(label);
        this.relationshipView = relationshipView;
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        CreateViewAction action = null;

        try
        {
            // A fresh Object serves as the action's context.
            action = new CreateViewAction(new Object(), relationshipView);
            CsView invokingView = null;
            if (relationshipView instanceof CsView)
                invokingView = (CsView)relationshipView;

            action.invoke(invokingView);
        }
        finally
        {
            // Unregistering in finally removes the action even when invoke throws; the null check
            // covers a constructor that failed before assignment.
            if (action != null)
                ActionManager.getActionManager().unregisterAction(action);
        }
    }
}
