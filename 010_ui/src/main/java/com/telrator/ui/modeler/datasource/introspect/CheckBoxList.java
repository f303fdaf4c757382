/*
 * A JList that allows one selected row at a time and stores a ResourceIdValue given through
 * setSelectedNode.
 */
package com.telrator.ui.modeler.datasource.introspect;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

public class CheckBoxList extends JList {

    ResourceIdValue selectedNode = null;

    public CheckBoxList() {
        getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    }

    public void setSelectedNode(ResourceIdValue node) {
        selectedNode = node;
    }
}
