package com.telrator.ui.modeler.view.definition.action;

import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.DataTypeChoiceDialog;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;

import org.jetbrains.annotations.NotNull;

/**
 * Changes the data type of the selected node of a definition view.
 */
public class ChangeTypeAction extends CsHighlightAction {
    public static final String KEY = "modeler.view.definition.action.changeType";

    public ChangeTypeAction(SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
    }

    /**
     * A cancelled dialog aborts the action; the node is marked modified and its listeners told
     * only after a confirmed choice.
     */
    public void doit(final @NotNull CsActionState state) {
        // The cast relies on the subject being a DataTypeNode, as shouldBeEnabled requires.
        DataTypeNode node = (DataTypeNode) getSubject();
        DataTypeChoiceDialog dialog = new DataTypeChoiceDialog(node, getHighlightManager());
        dialog.show();
        if (!dialog.isOk()) {
            // Aborting, rather than returning, reports the cancel to the action framework; the
            // node is left untouched.
            throw new AbortActionException();
        }
        // The type is set before modify and fireNodeChanged, so listeners see the new type.
        node.setDataType(dialog.getDataType());
        node.modify();
        node.fireNodeChanged();
    }

    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        return subject instanceof DataTypeNode && ((DataTypeNode) subject).isEditable();
    }
}
