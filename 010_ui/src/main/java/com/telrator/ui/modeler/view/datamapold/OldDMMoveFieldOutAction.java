package com.telrator.ui.modeler.view.datamapold;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datamapold.OldDMTree;
import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import org.jetbrains.annotations.NotNull;

/**
 *	Move a field out to its parents type, closing the current type.
 */
public class OldDMMoveFieldOutAction extends CsHighlightAction
{
	SelectableAndEditable selector;

	public OldDMMoveFieldOutAction( SelectableAndEditable selector, SelectionManager highlightManager )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.moveFieldOut", highlightManager ); //$NON-NLS-1$
		this.selector = selector;
	}

	/**
	 * Move the field out
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		final DataTypeNode node = (DataTypeNode) getSubject();
		// The selector must be an OldDataMapView here, or the cast fails.
		final OldDataMapPanel dataMapper = ((OldDataMapView) this.selector).getDataMapper();

		final OldDMTree tree1 = dataMapper.getSourceTree();
		// Checks the source tree first; a node in neither tree is left unchanged.
		if(tree1.containsNode(node))
			tree1.moveNodeOut(node);
		else {
			final OldDMTree tree2 = dataMapper.getTargetTree();
			if(tree2.containsNode(node))
				tree2.moveNodeOut(node);
		}
	}

	/**
	 *	Enabled when this is editable, and neither the subject's parent nor
	 *	its grandparent is the tree root.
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

		// The node must be at least two levels below the root, because moving out places it in the
		// grandparent's type, and top-level fields have no enclosing type to join.
		CsNode parent = (CsNode) node.getParent();
		if (parent instanceof OldDMTreeRootNode)  //can't move out of the root
			return false;

		parent = (CsNode) parent.getParent();
		if (parent instanceof OldDMTreeRootNode)  //can't move out of this type
			return false;

		return true;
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
