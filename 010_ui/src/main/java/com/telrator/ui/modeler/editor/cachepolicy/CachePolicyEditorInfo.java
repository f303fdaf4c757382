package com.telrator.ui.modeler.editor.cachepolicy;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Purpose: implements edited type of cache policy node.
 */
public class CachePolicyEditorInfo implements EditorInfo {

    /**
     * Constructor for CachePolicyEditorInfo class.
     * @param tree the tree used in the GUI
     */
    public CachePolicyEditorInfo(DbTree tree) {
        // Creating the action here registers it with the tree; the instance itself is not kept.
        new NewCachePolicyAction(tree);
    }

    @Override
    public Class getEditorClass() {
        return CachePolicyEditor.class;
    }

    @Override
    public Class[] getEditableTypes() {
        return new Class[]{CachePolicyNode.class};
    }
}
