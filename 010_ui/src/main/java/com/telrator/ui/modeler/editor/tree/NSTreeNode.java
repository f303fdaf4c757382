/*
 * Tree node wrapping an NSTree resource that can be opened, closed and deleted. It adds action
 * keys for showing table contents and relationships to the view node's custom actions, and starts
 * a new list when the superclass returns null.
 */
package com.telrator.ui.modeler.editor.tree;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.tree.ViewNode;

import java.util.ArrayList;
import java.util.List;

public class NSTreeNode
        extends ViewNode
        implements Closable, Deletable, Openable {

    public NSTreeNode(NSTree res) {
        super(res);
    }

    public NSTree getNSTree() {
        return (NSTree) getResource();
    }

    @Override
    public List<String> getCustomActions() {
        List<String> actionList = super.getCustomActions();
        if (actionList == null) {
            actionList = new ArrayList<String>();
        }
        actionList.add("modeler.action.showTableContents");
        actionList.add("modeler.action.showRelationships");
        return actionList;
    }

}
