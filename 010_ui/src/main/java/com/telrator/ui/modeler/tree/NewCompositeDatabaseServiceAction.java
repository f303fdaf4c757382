/*
 * Adds a tree action that creates a relational composite data service inside a folder of the
 * modeler tree. The NSNewResourceAction base drives it. getNewResourceDialog builds a
 * CompositeDsDlg and keeps it in resourceDialog. getNewResources later reads that dialog's
 * WDataSource and turns it into the session's NSResource, so the dialog step must run first on the
 * same instance. mayInsertChildFor decides which tree nodes the action applies to, and dispose
 * drops the dialog reference.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.datasource.CompositeDsDlg;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeWebServiceRootNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An action for creating new composite data services.
 */
public class NewCompositeDatabaseServiceAction extends NSNewResourceAction {
	public static final String KEY = "modeler.action.newCompositeDatabaseService";
	/**
	 * Set only by getNewResourceDialog and read only by getNewResources; it is null before the
	 * first dialog is built and again after dispose.
	 */
	CompositeDsDlg resourceDialog;

	/**
	 * Constructor.
	 *
	 * @param tree		the tree
	 */
	public NewCompositeDatabaseServiceAction(DbTree tree) {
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
			// With no subject, or a subject node that has no resource, there is no target folder,
			// so null is returned before the session is used.
			NamespaceNode parentNode = (NamespaceNode)getSubject();
			if (parentNode==null || parentNode.getResource()==null)
				return null;

			NSSession session = NSSession.getCurrentSession();
			// The new resource comes from the WDataSource held by the dialog the user filled in.
			// If no dialog has been built, the resulting exception is caught below, reported, and
			// null is returned.
			WDataSource ds = resourceDialog.getDs();
			NSResource resource = session.getResource(ds);			
			return new NSResource [] { resource };
		} catch ( Exception e ) {
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	protected NSNewResourceDialog getNewResourceDialog( NamespaceNode parent ) {
		Object thisObject = this.getSubject();
		if ( !( thisObject instanceof CsNode ) ) return null;
		CsNode thisNode = (CsNode)this.getSubject();
		 
		// This flag pair opens CompositeDsDlg in its relational, non-web form; the legacy web
		// service action passes the opposite pair to the same dialog.
		final boolean bWeb = false;				// true means Web based CDS
		final boolean bRel = true;				// true means Relational
		String title = "";
		title = Utility.getResourceString("compositeDsDlg.dataservicetitle");
		resourceDialog = new CompositeDsDlg(parent, bWeb, bRel, title);
		return resourceDialog;
	}

	@Override
	public boolean mayInsertChildFor( CsNode treeNode ) {
		if ( !( treeNode instanceof ContainerNode ) ) return false;
		ContainerNode folder = (ContainerNode)treeNode;
		// Folders whose resource cannot parent an NSCompositeDataSource are refused, and so is any
		// node that is, or lies beneath, a CompositeWebServiceRootNode.
		if ( !folder.getResource().mayParentResourceType( getChildInsertionType() ) ) return false;
		if ( treeNode.getAncestorOfType( CompositeWebServiceRootNode.class ) != null
			|| treeNode instanceof CompositeWebServiceRootNode)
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
