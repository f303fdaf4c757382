/*
 * Tree node for an NSCompositeServicesRoot, built as a ContainerNode, that shows the
 * modeler/misc/logo.png icon and uses the localized "modeler.node.compositeDataServiceRoot"
 * resource string as its special display name.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class CompositeDataServiceRootNode extends ContainerNode
{
	public static final String SPECIAL_NAME = Utility.getResourceString("modeler.node.compositeDataServiceRoot");

	public CompositeDataServiceRootNode(NSCompositeServicesRoot res)
	{
		super(res);
		setIcon(IconUtil.getIcon("modeler/misc/logo.png"));
	}

	@Override
	public String getSpecialDisplayName()
	{
		return SPECIAL_NAME;
	}
}
