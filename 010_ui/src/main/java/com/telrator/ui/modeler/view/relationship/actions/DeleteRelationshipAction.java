/*
 * Deletes the selected relationships, first on the server and then from the relationship model.
 * The action is enabled only when at least one relationship is selected and every selected one is
 * deletable.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * The implementation of the delete relationship action.
 */
public class DeleteRelationshipAction extends RelationshipGraphViewAction {
	public DeleteRelationshipAction(Object context, RelationshipGraphicalView relationshipGraphView) {
		super(Utility.getResourceBundle(), "modeler.view.relationship.action.deleteRelationship", context, relationshipGraphView);
	}

	/**
	 * the doit method does the work of the action.
	 */
	@Override
    public void doit(@NotNull CsActionState state) {
		final Collection<WRelationship> selections = getSubject().getSelectedRelationships();
		for (final WRelationship relationship : selections) {
			try {
				// Each delete is tried on its own; a failure is reported and the loop moves on to
				// the rest.
				relationship.delete();
			}
			catch (final Exception e) {
				Utility.handleException(e);
			}
		}
		// The whole selection is then removed from the model, including any relationship whose
		// delete threw.
		getRelationshipModel().removeRelationships(selections);
	}

	@Override
    protected boolean shouldBeEnabled() {
		if (getSubject().getNumSelectedRelationships() == 0) {
			return false;
		}
		for (final WRelationship relationship : getSubject().getSelectedRelationships()) {
			if (!relationship.isDeletable()) {
				return false;
			}
		}
		return true;
	}
}
