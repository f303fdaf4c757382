/*
 * Refreshes the server-side cache of the resource open in the active namespace editor, and decides
 * whether that action is offered. doit reaches the resource through the editor's node, while
 * shouldBeEnabled inspects the node's type and cache settings to choose whether the action is
 * enabled.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class RefreshCacheAction extends CsActiveEditorAction
{
    public static final String KEY = "modeler.dscacheview.refreshcache";

    public RefreshCacheAction()
    {
        super( Utility.getResourceBundle(), KEY );
    }
       
	@Override
	public void doit( @NotNull CsActionState state ) {
		// When the subject is not a namespace editor the action does nothing.
		if (getSubject() instanceof NamespaceEditor) {
			NamespaceEditor editor = (NamespaceEditor) getSubject();
			editor.getNode().getResource().refreshCache();
		}
	}

    @Override
    protected boolean shouldBeEnabled()
    {
    	// Enablement depends on the node kind: tables consult their cache info, procedures and
    	// cache policies their own cache-enabled flag, and any other subject or node kind yields
    	// false.
    	if (getSubject() instanceof NamespaceEditor) 
    	{
    		NamespaceEditor editor = (NamespaceEditor) getSubject();
    		if (editor.getNode() instanceof TableNode)
    		{
    			try
    			{
    				TableNode tableNode = (TableNode) editor.getNode();
    				NSTable table = tableNode.getTable();
    				WCacheInfo info = table.getCacheInfo();
    				// Example: an enabled non-incremental cache gives false, while an incremental
    				// cache, or one that is not enabled, gives true; with no cache info at all,
    				// the table's own enabled flag decides.
    				if (info != null)
    				{
    					// if it is not an incremental type cache and also an enabled cache just return false.
    					if ( !info.isIncremental() && info.isEnabled() )
    					{
    						return false;
    					}

    					return true;
    				}
    				else
    				{
    					return table.isCacheEnabled();
    				}
    			} catch (Exception ex) {
    				Utility.handleException(ex);
    			}
    		}
    		else if (editor.getNode() instanceof ProcedureNode)
    		{
    			try
    			{
    				ProcedureNode procedureNode = (ProcedureNode) editor.getNode();
    				return procedureNode.getProcedure().isCacheEnabled();
    			} catch (Exception ex) {
    				Utility.handleException(ex);
    			}
    			
    		}
    		else if (editor.getNode() instanceof CachePolicyNode)
    		{
    			try
    			{
    				CachePolicyNode cachePolicyNode = (CachePolicyNode) editor.getNode();
    				return cachePolicyNode.getCachePolicy().isCacheEnabled();
    			} catch (Exception ex) {
    				Utility.handleException(ex);
    			}
    		}

    	}

        return false;
    }
}
