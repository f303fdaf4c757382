/*
 * Highlight action that re-introspects the selected physical data source. It enables itself under
 * the same rules as EnableDataSourceAction: a data source subject, the privilege bit with value 2,
 * and not the VirtualRelational source named system. Before starting, it reads the persistPassword
 * property to decide whether to force a lock-down.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.dsreintrospection.DsReIntrospectionView;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ReIntrospectDataSourceAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.reintrospect";

	public ReIntrospectDataSourceAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager() );
		
		// Calling updateEnabling here sets the enabled state for the current subject right away.
		updateEnabling();
	}
	
	@Override
	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		// The unchecked cast relies on shouldBeEnabled having rejected any subject that is not a
		// data source node.
		PhysicalDataSourceNode node = (PhysicalDataSourceNode) selection;
		WDataSource dbRes = node.getPhysicalDataSource().getWDataSource();
		
		// force the lock down when the password is not persisted
		boolean forceLockDown=false;
		// Lock-down is forced only when persistPassword is exactly Boolean.FALSE. A missing
		// property, null or TRUE leaves it off. A failed fetch, or a value that is not a Boolean,
		// is reported and re-introspection still runs unforced.
		try {
			Map pMap = dbRes.fetchProperties();
			if (pMap!=null){
				Boolean result = (Boolean)pMap.get("persistPassword");
				if (result!=null && result.equals(Boolean.FALSE)){
					forceLockDown=true;
				} else forceLockDown=false;
			}
		} catch (Exception e) {
			Utility.handleException(e);
		}
		
		// The WDataSource is fetched again from the node rather than reusing dbRes.
		DsReIntrospectionView.reIntrospectNow(node.getPhysicalDataSource().getWDataSource(), false, forceLockDown);
	}
	
	@Override
	protected boolean shouldBeEnabled() {
		// Any failure while reading the resource or its privileges is reported and disables the
		// action.
		try {
			if (!(getSubject() instanceof PhysicalDataSourceNode))
				return false;

			PhysicalDataSourceNode node = (PhysicalDataSourceNode)getSubject();
			// check privileges if we are changing the state
			if ((node.getResource().getWResource().getPrivileges() & 
					2) == 0) 
 
					return false; // no alter privilege
			if(node.getResource().getName().equalsIgnoreCase("system") && node.getResource().getWResource().getSubTypeName().equals("VirtualRelational")) {
				return false;
			}
			
		} catch (Exception e) {
			Utility.handleException(e);
			return false;
		}
		return true;
	}
	


}
