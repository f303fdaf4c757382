/*
 * Moves the highlighted field into the record just before it through DataTypeNode.moveIn. It is
 * enabled only while the view is editable and the subject is a DataTypeNode, other than an
 * OldDefinitionNode, whose previous sibling has a record data type.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the selected field into the record preceding it.
 *
 */
public class MoveFieldInAction extends CsHighlightAction {

    DefinitionsView view;

    public MoveFieldInAction(DefinitionsView view, SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), "modeler.view.parameter.action.moveFieldIn", highlightManager);
        this.view = view;
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        // The cast relies on shouldBeEnabled having accepted the subject.
        DataTypeNode node = (DataTypeNode) getSubject();

        node.moveIn();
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

        // Top-level definitions are never moved into a record.
        if (subject instanceof OldDefinitionNode) {
            return false;
        }

        DataTypeNode node = (DataTypeNode) subject;

        // only allow moving field in if the previous sibling is a record
        DataTypeNode prevNode = (DataTypeNode) node.getPreviousSibling();
        // A first child has no previous sibling, so it cannot move in.
        if (prevNode == null) {
            return false;
        }

        // With siblings [rec, x], selecting x enables the action when rec has a record type. With
        // [x, rec], selecting rec does not, since x is the one checked.
        if (prevNode.getRecordDataType() != null) {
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
