/*
 * Synthetic root node of the mapping tree: a record element node that also stores the tree model
 * passed by OldDMTree.updateModel, though no code here reads it, and always reports the fixed
 * display name "DMTreeRoot".
 */
package com.telrator.ui.common.datamapold;

import com.telrator.data.RecordElement;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import javax.swing.tree.DefaultTreeModel;

public class OldDMTreeRootNode extends RecordElementNode {

    DefaultTreeModel model;

    public OldDMTreeRootNode(SelectableAndEditable selector, ChildElementContainer element, RecordElement re,
            boolean discover) {
        super(selector, element, re, discover);
    }

    public DefaultTreeModel getModel() {
        return model;
    }

    public void setModel(DefaultTreeModel model) {
        this.model = model;
    }

    public String getDisplayName() {
        return "DMTreeRoot";
    }
}
