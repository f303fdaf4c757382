/*
 * Moves the highlighted field out of its parent through DataTypeNode.moveOut. It is enabled only
 * while the view is editable and the subject is a DataTypeNode, other than an OldDefinitionNode,
 * whose grandparent is a DataTypeNode.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the selected field out from its parent.
 *
 */
public class MoveFieldOutAction extends CsHighlightAction {

    DefinitionsView view;

    public MoveFieldOutAction(DefinitionsView view, SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), "modeler.view.parameter.action.moveFieldOut", highlightManager);
        this.view = view;
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        // The cast relies on shouldBeEnabled having accepted the subject.
        DataTypeNode node = (DataTypeNode) getSubject();

        node.moveOut();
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

        // Top-level definitions are never moved out.
        if (subject instanceof OldDefinitionNode) {
            return false;
        }

        DataTypeNode node = (DataTypeNode) subject;

        // only allow moving field out if the parent is a record
        CsNode parentNode = (CsNode) node.getParent();

        // The test is on the grandparent, not the parent. For a path A, B, F, selecting F enables
        // the action only when A is a DataTypeNode, so F has a level to move out to.
        if (parentNode != null) {
            CsNode grandparentNode = (CsNode) parentNode.getParent();

            if (grandparentNode instanceof DataTypeNode) {
                return true;
            }
        }

        // A node without a parent, or whose grandparent is not a DataTypeNode, leaves the action
        // disabled.
        return false;
    }

    @Override
    public void dispose() {
        // Drops the view reference so the disposed action no longer holds the view.
        view = null;
        super.dispose();
    }
}
