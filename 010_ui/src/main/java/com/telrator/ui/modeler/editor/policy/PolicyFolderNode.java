/*
 * Folder node for a policy container in the tree, shown with a policy folder icon and a fixed
 * display name.
 */
package com.telrator.ui.modeler.editor.policy;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class PolicyFolderNode
		extends ContainerNode
{
	/**
	 * Read from the resource bundle once, when the class loads, so every policy folder shows the
	 * same name.
	 */
	public final static String SPECIAL_NAME = Utility.getResourceString("modeler.node.policyRoot");

	/////////////////////////////////////////////
	//	Constructor
	/////////////////////////////////////////////

	public PolicyFolderNode(final NSContainer res)
	{
		// The container is handed to the base node first; only the icon is changed afterwards.
		super(res);
		// Change the folder icon
		setIcon(IconUtil.getIcon("modeler/node/policyFolder.png"));
	}

	/**
	 * Return the display name for the node
	 */
	@Override
	public String getSpecialDisplayName() { return SPECIAL_NAME; }
}
