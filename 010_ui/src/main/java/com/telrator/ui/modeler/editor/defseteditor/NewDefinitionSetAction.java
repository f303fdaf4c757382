/*
 * Creates new definition sets from the tree. getNewResourceDialog builds an AddNewDefinitionDialog
 * and keeps it in addDlg. getNewResources later reads the kind chosen there and asks the parent
 * container to create one child set with the given name and that kind. Order matters: without a
 * prior dialog, getNewResources returns null. dispose drops the dialog reference.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

/** action that manages display of Add New Definition Set Dialogs
 */
public class NewDefinitionSetAction extends NSNewResourceAction {
	
	public static final String KEY = "modeler.action.newDefinitionSet";
	
	AddNewDefinitionDialog addDlg;
	
	public NewDefinitionSetAction(DbTree tree){
		super(Utility.getResourceBundle(), KEY, tree);
	}
	
	@Override
	public Class getChildInsertionType() {
		return NSDefinitionSet.class;
	}

	@Override
	public Class[] getCreatableTypes() {
		// Lists the generic set type and its three concrete kinds, matching the three choices the
		// dialog offers.
		return new Class[]{NSDefinitionSet.class,
				NSSqlDefinitionSet.class,
				NSXsDefinitionSet.class,
				NSWsdlDefinitionSet.class};
	}

	@Override
	protected String getDialogQueryString() {
		return Utility.getResourceString("addNewDefinitionDialog.enterDefinitionSet");
	}

	@Override
	protected NSResource[] getNewResources(NSContainer parentResource, String name) {
		return (addDlg != null)
			? new NSResource[]{parentResource.createChildDefinitionSet(name, addDlg.getSelectedType())}
		    : null;
	}

	@Override
	protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode) {
		addDlg = new AddNewDefinitionDialog();
		return addDlg;
	}

	@Override
	public void dispose() {
		addDlg = null;
		super.dispose();
	}
	
}
