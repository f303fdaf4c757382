/*
 * A leaf tree node wrapping one NSPolicy, taking part in open, close, copy, cut, delete, move,
 * paste and rename through its interfaces. Copy, delete, cut and rename share one rule: a policy
 * whose pathname contains "/policy/metrics" or "/policy/cbs" is refused, and any other policy is
 * allowed. Move has no such check here, and the context menu ends with a privileges entry after a
 * separator.
 */
package com.telrator.ui.modeler.editor.policy;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.ns.NSPolicy;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.util.ArrayList;
import java.util.List;

/**
 *  PolicyNode is a tree node for an NSPolicy resource.  It is contained
 *  within a PolicyFolderNode.
 */
public class PolicyNode
	extends NamespaceNode
	implements Closable, Copiable, Cuttable, Deletable, Movable, Openable,
						PasteHandler, Renamable
{
	/////////////////////////////////////////////
	//	Constructor
	/////////////////////////////////////////////

	public PolicyNode(final NSPolicy res) { super(res); }

	/////////////////////////////////////////////
	//	Methods
	/////////////////////////////////////////////

	public NSPolicy getNSPolicy() { return (NSPolicy)getResource(); }

	/////////////////////////////////////////////
	//	Special Action Enablement Methods
	/////////////////////////////////////////////

	@Override
	public boolean mayCopy() {
		// Substring match, so ".../policy/metrics/x" and ".../policy/cbs" are both blocked, while
		// ".../policy/other" may be copied.
		if (getResource().getPathname().contains("/policy/metrics")
				|| getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayDelete() {
		// Same rule as mayCopy: reserved metrics and cbs policies cannot be deleted.
		if (getResource().getPathname().contains("/policy/metrics")
				|| getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayCut() {
		// Same reserved-path rule, applied to cut.
		if (getResource().getPathname().contains("/policy/metrics")
				|| getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayRename() {
		// Same reserved-path rule, applied to rename, so these policies keep their names.
		if (getResource().getPathname().contains("/policy/metrics")
				|| getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	/**
	 * Policy nodes never have children.
	 */
	@Override
	public boolean getAllowsChildren() { return false; }

	/////////////////////////////////////////////
	//	Trailing Actions Methods
	/////////////////////////////////////////////

	/**
	 * Returns a List of Actions that have a line drawn between
	 * the previous list of Actions and this list.
	 */
	@Override
	public List<String> getTrailingActions()
	{
		// A new list is built on every call, so changes to it do not affect later calls.
		final List<String> actionList = new ArrayList<String>();
		actionList.add("modeler.node.privileges");
		return actionList;
	}
}
