/*
 * Tree node that wraps a WSDL definition set, with its icon picked in the constructor. It gets the
 * published icon when the wrapped resource is published, and the plain WSDL icon otherwise.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.utility.IconUtil;

public class WsdlDefinitionSetNode extends DefinitionSetNode<NSWsdlDefinitionSet> {
    public WsdlDefinitionSetNode(NSWsdlDefinitionSet res){
        super(res);
        if(res.getWResource().isPublished())
            setIcon(IconUtil.getIcon("modeler/node/pubWsdlDefSet.png"));
        else
            setIcon(IconUtil.getIcon("modeler/node/wsdlDefSet.png"));
    }
}
