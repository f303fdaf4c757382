/*
 * Creates new policy resources under a container in the database tree. getDialogQueryString
 * supplies the name prompt, and getNewResources asks the parent container to create one policy
 * child with the entered name. mayInsertChildFor limits insertion to container nodes outside the
 * cache and cbs policy areas, then leaves the final decision to the base class.
 */
package com.telrator.ui.modeler.editor.policy;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPolicy;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Action that will create a new NSPolicy resource
 */
public class NewPolicyAction
	extends NSNewResourceAction
{
	/**
	 * Passed with the resource bundle to the base class when the action is constructed.
	 */
	public final static String KEY = "modeler.action.newPolicy";

	/////////////////////////////////////////////
	//	Constructor
	/////////////////////////////////////////////

	public NewPolicyAction(final DbTree dbTree)
	{
		super(Utility.getResourceBundle(), KEY, dbTree);
		// The action starts enabled here; per-node insertion is still filtered by
		// mayInsertChildFor.
		setEnabled(true);
	}

	/////////////////////////////////////////////
	//	NSNewResourceAction Methods
	/////////////////////////////////////////////

	@Override
	public Class getChildInsertionType() { return NSPolicy.class; }

	@Override
	public Class[] getCreatableTypes() { return new Class[] {NSPolicy.class}; }

	@Override
	protected String getDialogQueryString() { return Utility.getResourceString("dbTreesPanel.enterPolicy"); }

	@Override
	protected NSResource[] getNewResources(final NSContainer parentResource, final String name)
	{
		// Always a one-element array: a single policy created by the parent container.
		return new NSResource[] {parentResource.createChildPolicy(name)};
	}

	/**
	 *  If the CsNode is the wrong type to append a child, return false
	 */
	@Override
	public boolean mayInsertChildFor(final CsNode parent)
	{
		// Only container nodes can hold a new policy, so leaf nodes are refused before any cast.
		if (! (parent instanceof ContainerNode))
			return false;		// wrong kind of parent node

		final ContainerNode nsNode = (ContainerNode)parent;
		// Substring match, so any path containing the text is refused, e.g. ".../policy/cache" and
		// ".../policy/cache/sub" both return false.
		if (nsNode.getResource().getWResource().getPathname().indexOf("/policy/cache") != -1)
			return false;
		if (nsNode.getResource().getWResource().getPathname().indexOf("/policy/cbs") != -1)
			return false;

		// Reached only for containers outside both reserved areas; the base class applies its
		// remaining checks.
		return super.mayInsertChildFor(parent);
	}

}
