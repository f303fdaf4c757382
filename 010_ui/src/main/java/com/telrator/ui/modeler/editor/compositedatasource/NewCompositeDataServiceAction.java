package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.datasource.CompositeDsDlg;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An action that enables you to create a new Composite Data Service.
 * The kind of service offered by the dialog depends on the selected node:
 * <ul>
 *   <li>Under the Composite Web Services Root node, a web service that is not relational.</li>
 *   <li>Under the Composite Databases Root node, a data service that is not web.</li>
 *   <li>Otherwise, both kinds are offered.</li>
 * </ul>
 * 
 * 
 */
public class NewCompositeDataServiceAction extends NSNewResourceAction
{
    public static final String KEY = "modeler.action.newCompositeService";
    /**
     * Set by getNewResourceDialog and read by getNewResources, so the dialog must be built before
     * resources are asked for.
     */
    CompositeDsDlg resourceDialog;
    /**
     * Kept so mayInsertChildFor can tell which tree this action belongs to.
     */
    DbTree dbTree;

    public NewCompositeDataServiceAction(DbTree dbTree)
    {
        super(Utility.getResourceBundle(), KEY, dbTree);
        this.dbTree = dbTree;
    }

    /**
     * Override to return the type of child that will be inserted.
     */
    @Override
    public Class getChildInsertionType()
    {
        return NSCompositeDataSource.class;
    }

    public Class[] getCreatableTypes()
    {
        return new Class[]
        {
            NSCompositeDataSource.class
        };
    }

    protected String getDialogQueryString()
    {
        // This returns null, unlike NewCatalogAction, which returns a prompt string.
        return null;
    }

    protected NSResource[] getNewResources(NSContainer parentResource, String name)
    {
    	try
    	{
    		// With no subject, or no resource under it, nothing is created and null is returned.
    		NamespaceNode parentNode = (NamespaceNode)getSubject();
    		if(parentNode == null || parentNode.getResource() == null)
    		{
    			return null;
    		}
    		// Used to look up the resource.
    		NSSession session = NSSession.getCurrentSession();
    		// Return the resource for the data source from the dialog.
    		WDataSource dataSource = resourceDialog.getDs();
    		// The resource is looked up for the data source the dialog returned, not made from the
    		// name argument.
    		NSResource resource = session.getResource(dataSource);
    		return new NSResource[]
    		{
    			resource
    		};
    	}
        catch (Exception ex)
        {
    		// Any failure is handled here and null is returned, so the caller gets no exception.
    		Utility.handleException(ex);
    		return null;
        }
    }

    @Override
    protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode)
    {
        Object subject = getSubject();
        // A subject that is not a CsNode gets no dialog.
        if (!(subject instanceof CsNode))
        {
        	return null;
        }
        CsNode node = (CsNode)getSubject();

        // Set defaults.
        boolean bWeb = true;
        boolean bRel = true;
        // Stays empty when the node is under neither root, and then both kinds are offered.
        String title = "";
        
    	// First decide what type of node the user wants to create.
    	if(node.getAncestorOfType(CompositeWebServiceRootNode.class) != null || node instanceof CompositeWebServiceRootNode)
    	{
    		// Create a Composite Web Service that is not "relational".
    		title = Utility.getResourceString("compositeDsDlg.legacywebservicetitle");
    		bRel = false;
    	}
    	else
    	{
        	if(node.getAncestorOfType(CompositeDatabaseRootNode.class) != null || node instanceof CompositeDatabaseRootNode)
    	{
    			// Create a Composite Data Service that is NOT "Web".
    			title = Utility.getResourceString("compositeDsDlg.dataservicetitle");
    			bWeb = false;
    	}
    	}

    	// Kept in a field so getNewResources can read the dialog's chosen data source.
    	resourceDialog = new CompositeDsDlg(parentNode, bWeb, bRel, title);
        return resourceDialog;
    }

	/**
	 * Override to determine if we should allow the insertion of a child for the selected node.
	 */
	@Override
    public boolean mayInsertChildFor(CsNode node)
    {
    	// The action is never offered in the main tree of the trees panel; it is offered in any
    	// other tree.
    	if(dbTree == Utility.getDbTreesPanel().getDbTree())
    	{
	        return false;
    	}
        return true;
    }

	@Override
    public void dispose()
    {
    	// Dropping the dialog here keeps it from being held after the action is disposed.
    	resourceDialog = null;
    	super.dispose();
    }
}
