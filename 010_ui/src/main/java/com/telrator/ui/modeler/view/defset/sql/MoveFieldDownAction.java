/*
 * Moves the highlighted field one place down among its siblings through DataTypeNode.moveDown,
 * using the shared highlight manager to find the subject. It is enabled only while the view is
 * editable and the subject is a DataTypeNode, not an OldDefinitionNode, that has a next sibling.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the selected field down in the parameter list.
 *
 */
public class MoveFieldDownAction extends CsHighlightAction {

    DefinitionsView view;

    public MoveFieldDownAction(DefinitionsView view, SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), "modeler.view.parameter.action.moveFieldDown", highlightManager);
        this.view = view;
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        // The cast relies on shouldBeEnabled having accepted the subject.
        DataTypeNode node = (DataTypeNode) getSubject();

        node.moveDown();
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

        DataTypeNode node = (DataTypeNode)subject;

        // Top-level definitions are never moved by this action.
        if (node instanceof OldDefinitionNode) {
            return false;
        }

        // The last child has no next sibling, so the action is disabled for it.
        if (node.getNextSibling() != null) {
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
