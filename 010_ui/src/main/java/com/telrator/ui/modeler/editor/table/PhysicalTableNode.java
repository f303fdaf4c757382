/*
 * Tree node for a physical table that offers the inherited custom actions plus publish-view,
 * show-contents and show-relationships.
 */
package com.telrator.ui.modeler.editor.table;

import com.telrator.ui.modeler.ns.NSTable;

import java.util.ArrayList;
import java.util.List;

public class PhysicalTableNode extends TableNode {

    public PhysicalTableNode(NSTable res) {
        super(res);
    }


    public List<String> getCustomActions() {
        List<String>    actionList = super.getCustomActions();
        // If the superclass returns null, a new list takes its place so the three keys can still
        // be appended in this order.
        if (actionList == null)
            actionList = new ArrayList<>();
        actionList.add("modeler.action.publishView");
        actionList.add(ShowTableContentsAction.KEY);
        actionList.add("modeler.action.showRelationships");
        return actionList;
    }
}
