/*
 * Creates procedure resources under a container in the database tree, supplying its own name
 * prompt and creating one child per request. Unlike the policy action it neither enables itself
 * nor overrides mayInsertChildFor, so insertion follows the base class rules.
 */
package com.telrator.ui.modeler.editor.procedure;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Action that will create a new NSProcedure resource
 */
public class NewProcedureAction
	extends NSNewResourceAction
{
	public final static String KEY = "modeler.action.newProcedure";

	/////////////////////////////////////////////
	//	Constructor
	/////////////////////////////////////////////

	public NewProcedureAction(final DbTree dbTree)
	{
		// Unlike NewPolicyAction, enablement is left to the base class.
		super(Utility.getResourceBundle(), KEY, dbTree);
	}

	/////////////////////////////////////////////
	//	NSNewResourceAction Methods
	/////////////////////////////////////////////

	@Override
	public Class getChildInsertionType() { return NSProcedure.class; }

	@Override
	public Class[] getCreatableTypes() { return new Class[] {NSProcedure.class}; }

	@Override
	protected String getDialogQueryString() { return Utility.getResourceString("dbTreesPanel.enterProcedure"); }

	@Override
	protected NSResource[] getNewResources(final NSContainer parentResource, final String name)
	{
		// The new procedure is made through createChildScript, with false as the second argument,
		// and returned alone in a one-element array.
		return new NSResource[] {parentResource.createChildScript(name, false)};
	}
}
