/*
 * Container node shown as the parent of composite database nodes, with a fixed folder icon and a
 * display name taken from the resource bundle.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

/**
 * The root node under which all Composite Database nodes are shown.
 * 
 */
public class CompositeDatabaseRootNode extends ContainerNode
{
    /**
     * Looked up once when the class is initialized, so every instance shows the same string.
     */
    public static final String SPECIAL_NAME = Utility.getResourceString("modeler.node.compositeDatabasesRoot");
    
    public CompositeDatabaseRootNode(NSContainer res)
    {
        super(res);
        
        setIcon(IconUtil.getIcon("modeler/node/pubDatabasesFolder.png"));
    }
    
    public String getSpecialDisplayName()
    {
        return SPECIAL_NAME;
    }
}
