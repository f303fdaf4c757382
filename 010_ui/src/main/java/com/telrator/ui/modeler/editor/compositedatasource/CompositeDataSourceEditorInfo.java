/*
 * Registers CompositeDataSourceEditor as the editor for CompositeDatabaseNode. Its constructor
 * builds three creation actions on the given tree, for composite data, database and web services,
 * and keeps no reference to any of them.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NewCompositeDatabaseServiceAction;
import com.telrator.ui.modeler.tree.NewCompositeWebServiceAction;

/**
 * An object that stores information about how to edit a Composite Data Source.
 *
 */
public class CompositeDataSourceEditorInfo implements EditorInfo
{
    public CompositeDataSourceEditorInfo(DbTree dbTree)
    {
    	new NewCompositeDataServiceAction(dbTree);
    	new NewCompositeDatabaseServiceAction(dbTree);
    	new NewCompositeWebServiceAction(dbTree);
    }

    public Class getEditorClass()
    {
        return CompositeDataSourceEditor.class;
    }

    public Class[] getEditableTypes()
    {
        return new Class[]
        {
        	CompositeDatabaseNode.class
        };
    }
}
