/*
 * Adds a tree action that creates a composite web service as a child of the selected folder.
 * getNewResourceDialog builds a NewCompositeWebServiceDialog and stores it in newResourceDialog.
 * When the NSNewResourceAction base later asks for the new resources, getNewResources joins the
 * parent folder's path with the name typed in that dialog and looks the result up through the
 * current NSSession. mayInsertChildFor keeps the action out of the composite database branch, and
 * dispose releases the dialog.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.datasource.NewCompositeWebServiceDialog;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseRootNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An action for creating new composite web services.
 */
public class NewCompositeWebServiceAction extends NSNewResourceAction {
	public static final String KEY = "modeler.action.newCompositeWebService";
	/**
	 * Assigned only in getNewResourceDialog and read in getNewResources, so the dialog must be
	 * built before resources are requested; dispose sets it back to null.
	 */
	private NSNewResourceDialog newResourceDialog;	// of type NewCompositeWebServiceDialog, which is derived from NSNewResourceDialog

	/**
	 * Constructor.
	 *
	 * @param tree		the tree
	 */
	public NewCompositeWebServiceAction( DbTree tree ) {
		super( Utility.getResourceBundle(), KEY, tree );
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.ns.support.NSResourceAction#getChildInsertionType()
	 */
	@Override
	public Class getChildInsertionType() {
		return NSCompositeDataSource.class;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.ns.support.NSResourceAction#getCreatableTypes()
	 */
	@Override
	public Class [] getCreatableTypes() {
		return new Class[] { NSCompositeDataSource.class };
	}

	@Override
	protected String getDialogQueryString() {
		return null;
	}

	@Override
	protected NSResource [] getNewResources( NSContainer parentResource, String newResourceName ) {
		try {
			NamespaceNode parentNode = (NamespaceNode)getSubject();
			// With no subject, or a subject node without a resource, there is no parent path to
			// build from, so null is returned without touching the session.
			if (parentNode==null || parentNode.getResource()==null)
				return null;

			NSSession session = NSSession.getCurrentSession();
			// Example: a parent at /shared/services and the name Orders typed in the dialog give
			// the lookup path /shared/services/Orders.
			String parentPath = parentNode.getResource().getPathname();
			NSResource resource = session.getResource(parentPath + "/" + newResourceDialog.getNewResourceName(), (short) 8);		// Use the resource type for web API, NOT the type used in the Modeler.
			return new NSResource [] { resource };
		} catch ( Exception e ) {
			// Any failure here, including a missing dialog or a failed session lookup, is reported
			// through Utility.handleException and the method returns null.
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	protected NSNewResourceDialog getNewResourceDialog( NamespaceNode parent ) {
		Object thisObject = this.getSubject();
		if ( !( thisObject instanceof CsNode ) ) return null;
		CsNode thisNode = (CsNode)this.getSubject();
		// The title is read from the resource bundle on each call, and each call replaces the
		// stored dialog with a new one.
		final String title = Utility.getResourceString( "compositeDsDlg.newwebservicetitle" );
		newResourceDialog = new NewCompositeWebServiceDialog( parent, title );
		return newResourceDialog;
	}

	@Override
	public boolean mayInsertChildFor( CsNode treeNode ) {
		if ( !( treeNode instanceof ContainerNode ) ) return false;
		ContainerNode folder = (ContainerNode)treeNode;
		// Folders that cannot parent an NSCompositeDataSource are refused, as is any node that is,
		// or lies beneath, a CompositeDatabaseRootNode.
		if ( !folder.getResource().mayParentResourceType( getChildInsertionType() ) ) return false;
		if ( treeNode.getAncestorOfType( CompositeDatabaseRootNode.class ) != null
			|| treeNode instanceof CompositeDatabaseRootNode)
			return false;
		else
			return true;
	}

	@Override
	public void dispose() {
		// The dialog reference is cleared before the base class disposes its own state.
		newResourceDialog = null;
		super.dispose();
	}
}
