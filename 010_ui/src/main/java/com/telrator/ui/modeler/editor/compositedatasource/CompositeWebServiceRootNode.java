/*
 * Container node shown as the parent of composite web service nodes, with its own folder icon and
 * a display name taken from the resource bundle.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

/**
 * The root node under which all Composite Web Service nodes are shown.
 * 
 */
public class CompositeWebServiceRootNode extends ContainerNode
{
    /**
     * Looked up once when the class is initialized, so every instance shows the same string.
     */
    public static final String SPECIAL_NAME = Utility.getResourceString("modeler.node.compositeWebServicesRoot");
    
    public CompositeWebServiceRootNode(NSContainer res)
    {
        super(res);
        
        setIcon(IconUtil.getIcon("modeler/node/pubWebServicesFolder.png"));
    }

    public String getSpecialDisplayName()
    {
        return SPECIAL_NAME;
    }
}
