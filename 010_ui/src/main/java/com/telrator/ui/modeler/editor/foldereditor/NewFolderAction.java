/*
 * Creates folders: the action is keyed "modeler.action.newFolder" with the shared resource bundle
 * and tree, supplies the "dbTreesPanel.enterFolder" resource string as its dialog query, and asks
 * the parent container to create one child folder with the entered name.
 */
package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Action for creating a new folder or subfolder.
 */
public class NewFolderAction extends NSNewResourceAction {
	public static final String KEY = "modeler.action.newFolder";

	public NewFolderAction(final DbTree dbTree) {
		super(Utility.getResourceBundle(), KEY, dbTree);
	}

	/**
	 * Both the insertion type and the only creatable type are NSFolder.
	 */
	public Class getChildInsertionType() {
		return NSFolder.class;
	}

	public Class[] getCreatableTypes() {
		return new Class[] {
			NSFolder.class
		};
	}

	protected String getDialogQueryString() {
		return Utility.getResourceString("dbTreesPanel.enterFolder");
	}

	protected NSResource[] getNewResources(final NSContainer parentResource, final String name) {
		return new NSResource[] {
			parentResource.createChildFolder(name)
		};
	}
}
