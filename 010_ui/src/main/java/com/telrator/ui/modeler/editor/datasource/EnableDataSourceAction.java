/*
 * Highlight action that flips the enabled flag of the selected physical data source and of its
 * first child when that child is also a data source node. For each node it flips it updates the
 * model, tells an open PhysicalDataSourceEditor for that node, swaps the tab icon and relabels
 * itself. Enablement needs a data source subject, the privilege bit with value 2 and a source
 * other than the VirtualRelational one named system. The tree panel is reloaded once, after all
 * toggling is done.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class EnableDataSourceAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.enableDatasource";

	public EnableDataSourceAction(DbTree tree) {
		// updateEnabling runs here so the label already reads enable or disable to match the
		// current subject.
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager() );		
		updateEnabling();
	}
	
	@Override
	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		// The cast is unchecked, so doit relies on shouldBeEnabled having rejected every subject
		// that is not a PhysicalDataSourceNode.
		PhysicalDataSourceNode node = (PhysicalDataSourceNode) selection;
		endisableNode(node);
		
		// Only the first child is examined. Its own flag is flipped, not copied from the parent,
		// so a parent and child that already differ stay different after the action.
		if (node.getChildCount() > 0 && node.getChildAt(0) instanceof PhysicalDataSourceNode){ //Child Data Source
			endisableNode((PhysicalDataSourceNode)node.getChildAt(0));
		}
		// This reload happens after both nodes have been toggled, so the tree is refreshed once
		// per invocation.
		Utility.getDbTreesPanel().reget();//reset the highlights
	}
	
	/* 
	 * Toggle the enabled state of a data source node
	 */
	private void endisableNode(PhysicalDataSourceNode node){
		NSPhysicalDataSource source = node.getPhysicalDataSource();
		source.setEnabled(!source.isEnabled());
		// Only an editor that is open for this node and is a PhysicalDataSourceEditor gets the new
		// state. With no open editor, only the model flag and the icon change.
		Editor cur = EditorManager.getEditorManager().getEditorFor(node);
		if (cur instanceof PhysicalDataSourceEditor){
			PhysicalDataSourceEditor te = (PhysicalDataSourceEditor)cur;
			te.enableDatasource(source.isEnabled());
		}
		// change icon to refresh the node
		Icon dIcon = node.getIcon();
		// The disabled icon is derived from the node's current icon. An enabled source keeps the
		// plain node icon.
		if (!source.isEnabled()) 
			dIcon = IconUtil.createDisabledIcon(dIcon);

		EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(node, dIcon);

		// This runs once for each toggled node, so a toggle that also reaches a child relabels the
		// action twice.
		updateEnabling(); // to rename from disable to enable or vice versa
	}

	@Override
	protected boolean shouldBeEnabled() {
		try {
			if (!(getSubject() instanceof PhysicalDataSourceNode))
				return false;

			PhysicalDataSourceNode node = (PhysicalDataSourceNode)getSubject();
			// This is set before the privilege and name checks, so it applies even when those
			// checks then disable the action.
			putValue("hideActionText",Boolean.FALSE);
			
			// check privileges if we are changing the state
			if ((node.getResource().getWResource().getPrivileges() & 
					2) == 0) 
					return false; // no alter privilege
			
			// we do not want to disable data source called system
			if(node.getResource().getName().equalsIgnoreCase("system") && node.getResource().getWResource().getSubTypeName().equals("VirtualRelational")) {
				// This point is reached only when the privilege bit is present. The name is
				// matched ignoring case, but the subtype name must match exactly.
				return false;
			}
			
		} catch (Exception e) {
			// Any failure while reading the resource is reported and leaves the action disabled.
			Utility.handleException(e);
			return false;
		}
		return true;
	}
	
	/**
	 * The label pair is chosen from the subject's current enabled flag: an enabled source offers
	 * disable and a disabled one offers enable. When the subject is not a data source node, the
	 * previous labels stay as they were.
	 */
	public void updateEnabling() {
		try {
			if (getSubject() instanceof PhysicalDataSourceNode) {
				PhysicalDataSourceNode node = (PhysicalDataSourceNode) getSubject();
				if (node.getPhysicalDataSource().isEnabled()) {
					setNoArgName(Utility.getResourceString("modeler.action.disableDatasource"));
					setOneArgName(Utility.getResourceString("modeler.action.disableDatasource.OneParamName"));
				}else{
					setNoArgName(Utility.getResourceString("modeler.action.enableDatasource"));
					setOneArgName(Utility.getResourceString("modeler.action.enableDatasource.OneParamName"));
				}
			}
		} catch (Exception e) {
			Utility.handleException(e);
		}
		
		// The base enablement update runs even when relabeling threw, so enablement is still
		// recomputed.
		super.updateEnabling();
	}

}
