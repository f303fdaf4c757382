/*
 * Offers an action that replaces the data type of the highlighted DataTypeNode with one picked in
 * a ValueChoiceDialog. shouldBeEnabled limits it to editable, non-record nodes in a -3909
 * definitions model, and doit applies the dialog's type to the node and signals the change.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.tree.DefaultTreeModel;

import org.jetbrains.annotations.NotNull;

/**
 * Action used to change the data type.
 */
public class ChangeValueAction extends CsHighlightAction {

	public static final String KEY="common.datatype.action.changeValue";
	public ChangeValueAction(SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
	}
	
	/**
	 * Cancelling throws AbortActionException, so the node is left untouched; on OK the node takes
	 * the dialog's type, is marked modified and then notifies its tree.
	 */
	public void doit(@NotNull CsActionState as) {
		DataTypeNode node = (DataTypeNode)getSubject();
		ValueChoiceDialog dialog = new ValueChoiceDialog(node, getHighlightManager());
		dialog.show();
		if (!dialog.isOk())
			throw new AbortActionException();
		
		// Change this node
		node.setDataType(dialog.getDataType());
		node.modify();
		node.fireNodeChanged();
	}

	/**
	 * Only enable the action for nodes of a -3909 definitions model whose
	 * data type isn't a record.
	 */
	protected boolean shouldBeEnabled() {
		Object object = getSubject();
		if (!(object instanceof DataTypeNode))
			return false;
		DataTypeNode node = (DataTypeNode)object;
		
		// Nodes whose tree model isn't a DefinitionsModel fall through to false.
		DefaultTreeModel model = node.getModel();
		if (model instanceof DefinitionsModel) {
			DefinitionsModel m = (DefinitionsModel)model;
			if ( m.getDefinitionType()==-3909 ) { 
				if (node.getDataType() instanceof RecordDataType)
					return false;
				return node.isEditable();
			}
		}
		
		return false;
	}
	
}
