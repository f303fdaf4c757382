/*
 * Creation action for physical data sources. getNewResourceDialog builds a DsWizardDlg and keeps
 * it in a field. getNewResources later reads the wizard's WDataSource and resolves it through the
 * current NSSession into the single new namespace resource. Because of this, getNewResources
 * depends on getNewResourceDialog having run first and dispose not having run yet.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

public class NewDataSourceAction extends NSNewResourceAction {
	public final static String KEY =  "modeler.action.newDataSource";
	/**
	 * This field is set only by getNewResourceDialog and cleared by dispose. getNewResources reads
	 * it.
	 */
	DsWizardDlg					resourceDialog;
	
	
	public NewDataSourceAction( DbTree tree ) {
		super(Utility.getResourceBundle(), KEY, tree);
	}


	@Override
	public Class getChildInsertionType() {
		// New children are inserted as NSPhysicalDataSource, the only type listed in
		// getCreatableTypes.
		return NSPhysicalDataSource.class;
	}
	

	@Override
	public Class[] getCreatableTypes() {
		return new Class[] { NSPhysicalDataSource.class};
	}
	
	
	@Override
	protected String getDialogQueryString() {
		return null;
	}

	
	/**
	 * Return array of new namespace resources.
	 */
	@Override 
	protected NSResource[] getNewResources(NSContainer parentResource, String name) {
		try {
			NSSession session = NSSession.getCurrentSession();
			// The resource is taken from the wizard alone; parentResource and name are not
			// consulted. If no wizard is stored, the resulting exception is reported and null is
			// returned instead of an array.
			WDataSource dataSource = resourceDialog.getDbRes();
			// The session maps the wizard's WDataSource to its namespace resource, which becomes
			// the one-element result.
			NSResource r = session.getResource(dataSource);
			return new NSResource[]{ r };
		}
		catch (Exception ex) {
			Utility.handleException( ex );
			return null;
		}
	}

	/**
	 * Create and return a new resource dialog for creating a new namespace resource.
	 */
	@Override
	protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode ) {
		resourceDialog = new DsWizardDlg();
		return resourceDialog;
	}

	/**
	 * Release pointer to the resource dialog.
	 */
	@Override
	public void dispose() {
		// The wizard reference is released before the base class disposes its own state.
		resourceDialog = null;
		super.dispose();
	}

} //end of NewDataSourceAction
