/*
 * Deletes the selected node of the complex-parameter tree through the dialog's deleteNode. The
 * action is enabled only when the selection is a ComplexParamTreeNode with a parent that the rules
 * in shouldBeEnabled allow.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JTree;

import org.jetbrains.annotations.NotNull;

public class RemoveEntryAction extends CsHighlightAction {

	public static final String KEY = "modeler.cscomplexparameter.removeEntry";

	private CsComplexParamDialog csDlg;
	private JTree tree;

	public RemoveEntryAction (CsComplexParamDialog dlg, JTree tr, SelectionManager hm) {
		super(Utility.getResourceBundle(), KEY, hm);
		csDlg = dlg;
		tree = tr;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString(KEY);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		csDlg.deleteNode();
	} // doit()


	@Override
	protected boolean shouldBeEnabled() {
		// Removal is allowed for any child of a parent with base type 4100, for a node of base
		// type 4098 named "entry" in any letter case, or when the dialog's checkDeleteNode agrees.
		// A root node, or a selection that is not a tree node, is never removable.
		ComplexParamTreeNode node;
		Object nodeObj = tree.getLastSelectedPathComponent ();
		if(! (nodeObj instanceof ComplexParamTreeNode) ) {
			return false;
		}
		node = (ComplexParamTreeNode)nodeObj;
		if(node.getParent() != null) {
			ComplexParamTreeNode parent = (ComplexParamTreeNode)node.getParent();
			if(parent.getDataType().getBaseType() == 4100) { // arrays are easy - all children are served here
				return true;
			}
			else if(node.getDataType().getBaseType() == 4098 && node.getName().equalsIgnoreCase("entry")) {
				return true;
			}
			else if(csDlg.checkDeleteNode(node)) {
				return true;
			}
		}
		return false;
	}

}
