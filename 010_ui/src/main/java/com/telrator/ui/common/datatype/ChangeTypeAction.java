/*
 * Lets the user replace the data type of a selected data-type node through a modal choice dialog.
 * On OK the node takes the chosen type, is marked modified and fires a node-changed notification;
 * cancelling aborts the action.
 */
package com.telrator.ui.common.datatype;

import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.OldDefinitionNode;

import org.jetbrains.annotations.NotNull;

public class ChangeTypeAction extends CsHighlightAction {
	public static final String KEY = "common.datatype.action.changeType";

    public ChangeTypeAction(SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
    }

    public void doit(final @NotNull CsActionState state) {
        // The unchecked cast expects the action to run only on a subject that shouldBeEnabled has
        // accepted as a data-type node.
        DataTypeNode node = (DataTypeNode) getSubject();
        DataTypeChoiceDialog dialog = new DataTypeChoiceDialog(node, getHighlightManager());
        dialog.show();
        if (dialog.isOk()) {
            // The type is set, then the node is marked modified, then the change is announced, so
            // whatever handles the notification sees the final state.
            node.setDataType(dialog.getDataType());
            node.modify();
            node.fireNodeChanged();
        } else {
            throw new AbortActionException();
        }
    }

    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (!(subject instanceof DataTypeNode)) {
            return false;
        }

        DataTypeNode node = (DataTypeNode) subject;

        // definitions of type -3910 do not allow changing the data type
        if (node instanceof OldDefinitionNode) {
        	final OldDefinitionNode dNode = (OldDefinitionNode)node;
        	if (dNode.getWDefinition().getDefinitionType() == -3910) {
        		return false;
        	}
        }
        
        // For any other node, the node's own editability decides.
        return node.isEditable();
    }
}
