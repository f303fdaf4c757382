/*
 * Container tree node for an XQuery file resource; it takes the open, close and paste roles
 * through its interfaces, yet its delete, rename, cut, copy and move checks all return false.
 */
package com.telrator.ui.modeler.editor.soafile;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSXqueryFile;

public class XQueryFileNode extends ContainerNode
		implements Closable, Openable, PasteHandler {

	public XQueryFileNode(NSXqueryFile res) {
		super(res);
	}


    public boolean mayDelete() {
    	return false;
    }

    @Override
	public boolean mayRename() {
		return false;
	}

    @Override
	public boolean mayCut() {
		return false;
	}

    @Override
	public boolean mayCopy() {
		return false;
	}

    @Override
	public boolean mayMove() {
		return false;
	}

}
