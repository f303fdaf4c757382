/*
 * Tree node that wraps an XML Schema definition set. Its icon is picked in the constructor,
 * published or plain, according to the wrapped resource's published flag.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.utility.IconUtil;

public class XsDefinitionSetNode extends DefinitionSetNode<NSXsDefinitionSet> {

    public XsDefinitionSetNode(NSXsDefinitionSet res){
        super(res);
        if(res.getWResource().isPublished())
            setIcon(IconUtil.getIcon("modeler/node/pubXsDefSet.png"));
        else
            setIcon(IconUtil.getIcon("modeler/node/xsDefSet.png"));
    }
}
