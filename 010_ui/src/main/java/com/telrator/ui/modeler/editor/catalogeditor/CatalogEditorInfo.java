/*
 * Registers how catalog nodes are edited: getEditorClass names CatalogEditor as the editor, and
 * getEditableTypes lists CatalogNode as the only node type it accepts.
 */
package com.telrator.ui.modeler.editor.catalogeditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * An object that stores information about how to edit a Catalog.
 * 
 * 
 */
public class CatalogEditorInfo implements EditorInfo
{

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors

    public CatalogEditorInfo(DbTree dbTree)
    {
        // The new action is not stored; it is built only for what its constructor does with the
        // tree.
        new NewCatalogAction(dbTree);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Public Methods

    public Class getEditorClass()
    {
        return CatalogEditor.class;
    }

    public Class[] getEditableTypes()
    {
        return new Class[]
        {
            CatalogNode.class
        };
    }

}
