/*
 * Tree node for an NSLink resource that declares the open, close, copy, cut, delete, move, paste
 * and rename action interfaces. It also adds a show-table-contents action to the inherited custom
 * actions.
 */
package com.telrator.ui.modeler.editor.link;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.tree.ViewNode;

import java.util.ArrayList;
import java.util.List;

public class LinkNode extends ViewNode  implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable {

	public LinkNode(NSLink res) {
		super(res);
	}

	@Override
	public List<String> getCustomActions() {
		List<String> actionList = super.getCustomActions();
		// The superclass may return null, in which case a new list is used; otherwise the action
		// is appended to the returned list itself.
		if (actionList == null) { 
			actionList = new ArrayList<String>();
		}

		actionList.add("modeler.action.showTableContents");

		return actionList;
	}

	/**
	 * Returns the NSLink (the resource for this node).
	 * @return NSLink
	 */
	public NSLink getLink() { 
		// The cast relies on the view held by the superclass being the NSLink given to the
		// constructor.
		return (NSLink) getView();
	}
}
