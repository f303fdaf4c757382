/*
 * Moves the highlighted field one place up among its siblings through DataTypeNode.moveUp. It is
 * enabled only while the view is editable and the subject is a DataTypeNode, not an
 * OldDefinitionNode, that has a previous sibling.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the selected field up in the parameter list.
 *
 */
public class MoveFieldUpAction extends CsHighlightAction {

	DefinitionsView view;

	public MoveFieldUpAction(DefinitionsView view, SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), "modeler.view.parameter.action.moveFieldUp", highlightManager);
		this.view = view;
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		// The cast relies on shouldBeEnabled having accepted the subject.
		DataTypeNode node = (DataTypeNode) getSubject();

		node.moveUp();
	}

	@Override
	protected boolean shouldBeEnabled() {
		if (!view.isEditable()) {
			return false;
		}

		Object subject = getSubject();

		if (!(subject instanceof DataTypeNode)) {
			return false;
		}

		// Top-level definitions are never moved by this action.
		if (subject instanceof OldDefinitionNode) {
			return false;
		}

		DataTypeNode node = (DataTypeNode) subject;

		// only allow if there is a previous sibling
		if (node.getPreviousSibling() != null) {
		    return true;
		}

		return false;
	}

	@Override
	public void dispose() {
		// Drops the view reference so the disposed action no longer holds the view.
		view = null;
		super.dispose();
	}
}
