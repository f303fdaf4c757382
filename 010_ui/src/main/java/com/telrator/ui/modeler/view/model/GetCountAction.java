/*
 * Asks the active editor for a row count. doit forwards to getCount when the active editor is a
 * ContentShower. shouldBeEnabled allows only table editors under a database node and link editors
 * whose target resource has one fixed subtype, and in both cases defers to mayExecute.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class GetCountAction extends CsAction {
	
	public static final String KEY = "modeler.modelview.getCount";
	private boolean bCurrentEnabled = false;
	
	public GetCountAction(SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
	}
    
	/**
	 * action has been selected
	 */  
	@Override
    public void doit( @NotNull CsActionState cs) {
		Editor editor = EditorManager.getEditorManager().getActiveEditor(); 
		if(editor instanceof ContentShower) {
			((ContentShower) editor).getCount();
		}
	}

	/**
	 * @return true if this action should be enabled
	 */
	protected boolean shouldBeEnabled() {
		Editor editor = EditorManager.getEditorManager().getActiveEditor(); 
		
		if (editor instanceof TableEditor) {
		    // A table editor with no parent database node falls through and stays disabled.
		    if (((TableEditor)editor).getNode().getParentDatabaseNode() != null) {
		        // A data source whose driver string matches this fixed name, ignoring case,
		        // disables counting before mayExecute is consulted.
		        if ("SAP BW".equalsIgnoreCase(((NSPhysicalDataSource)((TableEditor)editor).getNode().getParentDatabaseNode().getResource()).getWDataSource().fetchDriver())) {
		            return false;
		        }
			
				TableEditor le = (TableEditor) editor;
				return le.mayExecute();
		    }
		} else if (editor instanceof LinkEditor) {
			LinkEditor le = (LinkEditor) editor;
			
			// Each step of the chain to the subtype is checked for null first, so a missing target
			// node or resource disables the action instead of throwing.
			if (le.getTargetNode() != null && le.getTargetNode().getResource() != null &&le.getTargetNode().getResource().getWResource() != null &&
				le.getTargetNode().getResource().getWResource().getSubType() == -120) {
				return le.mayExecute();
			}
		}
		
		return false;
    }    

	@Override
	public void dispose() {
		
		super.dispose();
	}
}
