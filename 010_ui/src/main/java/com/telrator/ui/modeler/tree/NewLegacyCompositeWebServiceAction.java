/*
 * Adds a tree action that creates a legacy, web-based composite web service. It uses the same
 * CompositeDsDlg as the composite database action, opened in its web, non-relational form.
 * getNewResourceDialog builds the dialog and keeps it in resourceDialog. getNewResources, called
 * afterwards by the NSNewResourceAction base, converts the dialog's WDataSource into an NSResource
 * through the current NSSession. mayInsertChildFor limits the action to folders outside the
 * composite database branch, and dispose releases the dialog.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.datasource.CompositeDsDlg;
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
 * An action for creating new legacy composite web services.
 */
public class NewLegacyCompositeWebServiceAction extends NSNewResourceAction {
	public static final String KEY = "modeler.action.newLegacyCompositeWebService";
	/**
	 * Set only by getNewResourceDialog and read only by getNewResources; it is null before the
	 * first dialog and after dispose.
	 */
	CompositeDsDlg resourceDialog;

	/**
	 * Constructor.
	 *
	 * @param tree		the tree
	 */
	public NewLegacyCompositeWebServiceAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree);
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
			NamespaceNode parentNode = (NamespaceNode)getSubject();			// This is the folder that the CDS will be created in.
			// A null subject or a subject without a resource means there is no folder to create
			// in, so null is returned at once.
			if (parentNode==null || parentNode.getResource()==null)
				return null;

			NSSession session = NSSession.getCurrentSession();
			// The new resource is built from the data source held by the dialog. If no dialog has
			// been built, the exception is caught below, reported, and null is returned.
			WDataSource ds = resourceDialog.getDs();
			NSResource resource = session.getResource(ds);
 			return new NSResource [] { resource };
		} catch ( Exception e ) {
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	protected NSNewResourceDialog getNewResourceDialog( NamespaceNode parentNode ) {
		Object thisObject = this.getSubject();
		if ( !( thisObject instanceof CsNode ) ) return null;
		CsNode thisNode = (CsNode)this.getSubject();
		
		// This flag pair opens CompositeDsDlg in its web, non-relational form, the reverse of the
		// pair used by the composite database action.
		final boolean bWeb = true;				// true means Web based CDS
		final boolean bRel = false;				// true means Relational
		String title = "";
		
		title = Utility.getResourceString("compositeDsDlg.legacywebservicetitle");
		// Each call builds a new dialog and overwrites the stored one, so getNewResources always
		// reads the most recent dialog.
		resourceDialog = new CompositeDsDlg(parentNode, bWeb, bRel, title);
		return resourceDialog;
	}

	@Override
	public boolean mayInsertChildFor( CsNode treeNode ) {
		if ( !( treeNode instanceof ContainerNode ) ) return false;
		ContainerNode folder = (ContainerNode)treeNode;
		// Folders that cannot parent an NSCompositeDataSource are refused, and so is any node that
		// is, or lies beneath, a CompositeDatabaseRootNode.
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
		resourceDialog = null;
		super.dispose();
	}


}
