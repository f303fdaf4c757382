/*
 * Registers ColumnEditor as the editor for ColumnNode, the only type listed as editable. The
 * constructor ignores the tree it is given and builds no creation action, unlike the catalog and
 * composite editor infos.
 */
package com.telrator.ui.modeler.editor.column;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * An object that stores information about how to edit a Column.
 * 
 * 
 */
public class ColumnEditorInfo implements EditorInfo
{

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors

    public ColumnEditorInfo(DbTree dbTree)
    {
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Overridden Methods

    public Class getEditorClass()
    {
        return ColumnEditor.class;
    }

    public Class[] getEditableTypes()
    {
        return new Class[]
        {
            ColumnNode.class
        };
    }

}
