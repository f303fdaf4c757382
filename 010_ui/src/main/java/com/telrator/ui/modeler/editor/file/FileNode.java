/*
 * Tree node for an NSFile resource that can be opened, closed and copied.
 */
package com.telrator.ui.modeler.editor.file;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.modeler.ns.NSFile;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.util.ArrayList;
import java.util.List;

public class FileNode extends NamespaceNode implements Closable, Copiable, Openable {

	public FileNode(final NSFile res) {
		super(res, true);
	}

	@Override
    public List<String> getCustomActions() {
		List<String> actionList = super.getCustomActions();
		// Replacing a null list with an empty one means callers can always add to or iterate the
		// result.
		if (actionList == null) {
			actionList = new ArrayList<String>();
		}
		return actionList;
	}
}
