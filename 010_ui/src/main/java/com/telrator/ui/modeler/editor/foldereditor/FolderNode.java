/*
 * A folder in the tree that, beyond ContainerNode's behavior, hides certain SOA files and
 * restricts clipboard, delete, rename and menu actions by pathname. Each check is a substring
 * test, so any pathname containing the fragment anywhere is affected.
 */
package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FolderNode extends ContainerNode implements Copiable, Cuttable, Movable,
	                                                 Deletable, PasteHandler, Renamable {

	public FolderNode(final NSContainer res) {
		super(res);
	}

	/**
	 * In addition to the base rules, hidden SOA files are not added.
	 */
	@Override
	protected boolean allowAdd(final NSResource child) {
		boolean allowed = super.allowAdd(child);
		if ( ! allowed ) {
			return allowed;
		}

		// Hidden SOA files are not shown in the tree.
		if (Utility.isHiddenSOAFile(child) ) {
			return false;
		}

		return allowed;
	}

	@Override
	public boolean mayCopy() {
		// For example, "/x/policy/security/system/roles" cannot be copied but can still be
		// deleted, cut and renamed, while any pathname containing "/policy/cbs" is blocked in all
		// four checks.
		if (getResource().getPathname().contains("/policy/security/system") ||
		    getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayDelete() {
		if (getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayCut() {
		if (getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public boolean mayRename() {
		if (getResource().getPathname().contains("/policy/cbs")) {
			return false;
		}
		return true;
	}

	@Override
	public List<String> getTrailingActions() {
		// Folders under "/policy/cbs" get a fresh list holding only the privileges action, in
		// place of the inherited trailing actions.
		if (getResource().getPathname().contains("/policy/cbs")) {
			List<String> actionList = new ArrayList<String>();
			actionList.add("modeler.node.privileges");
			return actionList;
		}
		return super.getTrailingActions();
	}
}
