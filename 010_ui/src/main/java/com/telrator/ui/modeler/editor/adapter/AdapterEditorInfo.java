/*
 * Maps adapter tree nodes to AdapterEditor, and builds a NewAdapterAction for the given tree
 * whenever this info object is constructed.
 */
package com.telrator.ui.modeler.editor.adapter;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class AdapterEditorInfo implements EditorInfo
{
    public AdapterEditorInfo(final DbTree tree)
    {
        new NewAdapterAction(tree);
    }

    public Class getEditorClass()
    {
        return AdapterEditor.class;
    }

    public Class[] getEditableTypes()
    {
        return new Class[] {AdapterNode.class};
    }
}
