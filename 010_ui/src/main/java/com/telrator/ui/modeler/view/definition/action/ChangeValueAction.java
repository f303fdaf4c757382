package com.telrator.ui.modeler.view.definition.action;

import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.ValueChoiceDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Changes the value held by the selected node of a definition view (a node that holds a value,
 * such as a constant); a cancelled dialog leaves the node unchanged.
 */
public class ChangeValueAction extends CsHighlightAction {
    public static final String KEY = "modeler.view.definition.action.changeValue";

    public ChangeValueAction(SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
    }

    public void doit(@NotNull CsActionState state) {
        // The cast relies on the subject being a DataTypeNode, as shouldBeEnabled requires.
        DataTypeNode node = (DataTypeNode) getSubject();
        ValueChoiceDialog dialog = new ValueChoiceDialog(node, getHighlightManager());
        dialog.show();
        if (!dialog.isOk()) {
            // A cancelled dialog aborts the action before the node is touched.
            throw new AbortActionException();
        }
        // The node takes the dialog's data type, which holds the chosen value. It is then marked
        // modified and its listeners told.
        node.setDataType(dialog.getDataType());
        node.modify();
        node.fireNodeChanged();
    }

    /** Enabled for editable value-holding nodes whose type is not a record. */
    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (!(subject instanceof DataTypeNode)) {
            return false;
        }
        DataTypeNode node = (DataTypeNode) subject;
        // Record types are excluded, as is any node that does not hold a value or cannot be
        // edited.
        return node.isValueHolder() && !(node.getDataType() instanceof RecordDataType) && node.isEditable();
    }
}
