/*
 * Tree action that lets a user give the selected namespace resource a new owner. shouldBeEnabled
 * screens the selection by the user's rights, the node's class, the resource subtype and pathname,
 * and system ownership. When the action runs, doit opens ChangeResourceOwnerDialog on the node,
 * then refreshes that node in the tree model and shows NSResource's refresh result.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.editor.adapter.AdapterNode;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ChangeResourceOwnerAction extends CsHighlightAction
{
	
	public final static String KEY = "modeler.action.changeResourceOwner";

	/**
	 * Tree whose model is refreshed after the dialog; dispose clears this reference.
	 */
	DbTree tree;

	public ChangeResourceOwnerAction( DbTree tree )
	{
		// The tree's highlight manager is handed to the superclass together with the resource
		// bundle and KEY.
		super( Utility.getResourceBundle(), KEY, tree.getHighlightManager() );
		this.tree = tree;
	}

	@Override
	public void doit( @NotNull CsActionState state )
	{
		DbTreeModel model = (DbTreeModel)tree.getModel();
		Object selection = getSubject();
		// This cast relies on shouldBeEnabled having accepted the subject, which only passes
		// NamespaceNode instances.
		NamespaceNode node = (NamespaceNode)selection;

		// If loading domains fails, the dialog constructor throws AbortActionException, so the
		// refresh below is skipped.
		ChangeResourceOwnerDialog dialog = new ChangeResourceOwnerDialog( node );
		dialog.setVisible( true );

		// The refresh runs once setVisible returns, so an owner change committed in the dialog
		// shows up in the tree.
		model.refresh( node );
		NSResource.displayRefreshResult();
	}

	/**
	 * The checks run in order, and the first failing one disables the action; a SQLScriptProcNode
	 * that passes every earlier check is decided by its RBS flag.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		
		// Check if current user has a right to do this
		if ( !Utility.hasRight( CaUserRight.MODIFY_ALL_RESOURCES, CaUserRight.MODIFY_ALL_USERS, CaUserRight.READ_ALL_USERS ) )
			return false;
		
		// Needs to be a namespace object
		Object subject = getSubject();
		// ColumnNode is checked after this test, so column nodes pass it and are rejected only by
		// the next check.
		if ( !( subject instanceof NamespaceNode ) )
			return false;
			
		// Namespace objects does not include cols
		if ( subject instanceof ColumnNode )
			return false;

		NamespaceNode node = (NamespaceNode)subject;
		
		// No adapter children
		if( node.isPhysicalChild() )
			return false;
		
		// No ds children
		if( node instanceof PhysicalDataSourceNode && ( (PhysicalDataSourceNode) node ).isChild() )
			return false;

		// No packages, GROUPS, or IMPORTED_RESOURCE
		if( node.getResource().getWResource().getSubType() == -4002 || node.getResource().getWResource().getSubType() == -4001
				|| node.getResource().getWResource().getSubType() == -4004 || node.getResource().getPathname().equals( "/packages" ) )
			return false;

		// No adapters
		if( node instanceof AdapterNode )
			return false;

		// System owned resources: only plain containers stay candidates
		NSResource resource = node.getResource();
		// This is the same composite/system test the dialog uses for isSystemOwned.
		if( "composite".equals( resource.getOwnerDomain() ) && "system".equals( resource.getOwnerName() ) ) {
			if( !( resource instanceof NSContainer ) || resource instanceof NSView || resource instanceof NSTrigger
					|| resource instanceof NSDefinitionSet )
				return false;
		}

		// No script procedures that are RBS
		if ( subject instanceof SQLScriptProcNode )
		{
			SQLScriptProcNode proc = (SQLScriptProcNode)subject;
			// The method ends here for script procedures: non-RBS procedures are enabled and RBS
			// ones are not.
			return !proc.isScriptRBS();
		}

		// OK, the owner of this one can be changed
		return true;
	}

	/**
	 * Clears the tree reference before the superclass disposes of the action.
	 */
	public void dispose()
	{
		tree = null;
		super.dispose();
	}
}
