package com.telrator.ui.modeler.view.datamapold;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datamapold.OldDMTree;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import org.jetbrains.annotations.NotNull;

/**
 *	Move a field to an embedded type of the element immediately before it.
 */
public class OldDMMoveFieldInAction extends CsHighlightAction
{
	SelectableAndEditable selector;

	public OldDMMoveFieldInAction( SelectableAndEditable selector, SelectionManager highlightManager )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.moveFieldIn", highlightManager ); //$NON-NLS-1$
		this.selector = selector;
	}

	/**
	 * Move the field in
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		DataTypeNode node = (DataTypeNode) getSubject();
		// The selector must be an OldDataMapView here, or the cast fails.
		OldDataMapPanel dataMapper = ((OldDataMapView) this.selector).getDataMapper();

		final OldDMTree tree1 = dataMapper.getSourceTree();
		// Checks the source tree first; a node in neither tree is left unchanged.
		if(tree1.containsNode(node))
			tree1.moveNodeIn(node);
		else {
			final OldDMTree tree2 = dataMapper.getTargetTree();
			if(tree2.containsNode(node))
				tree2.moveNodeIn(node);
		}
	}

	/**
	 *	Enabled when this is editable, and the sibling before the subject
	 *	has a record type.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		if (!this.selector.isEditable())
			return false;

		final Object o = getSubject();
		if (!(o instanceof DataTypeNode))
			return false;

		final DataTypeNode node = (DataTypeNode) o;
		if (!node.isEditable())
			return false;

		// The node can only move into a previous sibling whose type is a record, since only a
		// record can hold it as a field.
		final DataTypeNode prevNode = (DataTypeNode) node.getPreviousSibling();
		if ( prevNode == null ) //nowhere to move it to
			return false;

		if ( prevNode.getRecordDataType() != null )  //if it has a record type
			return true;
		else
			return false;
	}

	/**
	 * Stop listening to things
	 */
	@Override
	public void dispose()
	{
		// Releases the view reference before the base class cleanup.
		this.selector = null;
		super.dispose();
	}
}
