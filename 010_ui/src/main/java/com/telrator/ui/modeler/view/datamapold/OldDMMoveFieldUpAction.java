/*
 * Moves the selected field up one place among its siblings in whichever data mapper tree holds it,
 * the source tree or the target tree. The action is enabled only for an editable view and an
 * editable field that has a previous sibling.
 */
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
 *	move a field up in its current type
 */
public class OldDMMoveFieldUpAction extends CsHighlightAction
{
	/**
	 * Expected to be an OldDataMapView, since doit casts it to get the data mapper; dispose sets
	 * it to null.
	 */
	SelectableAndEditable	selector;

	public OldDMMoveFieldUpAction( SelectableAndEditable selector, SelectionManager highlightManager )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.moveFieldUp", highlightManager ); //$NON-NLS-1$
		this.selector = selector;
	}

	/**
	 * Move the field up
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		final DataTypeNode node = (DataTypeNode) getSubject();
		final OldDataMapPanel dataMapper = ((OldDataMapView) this.selector).getDataMapper();

		// The source tree is checked first. A node found in neither tree is left untouched.
		final OldDMTree tree1 = dataMapper.getSourceTree();
		if(tree1.containsNode(node))
			tree1.moveNodeUp(node);
		else {
			final OldDMTree tree2 = dataMapper.getTargetTree();
			if(tree2.containsNode(node))
				tree2.moveNodeUp(node);
		}
	}

	/**
	 *	Enabled when this is editable, and the subject has a sibling before it.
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

		// With no previous sibling the field is already first, so the action is disabled.
		if (node.getPreviousSibling() != null)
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
		// Clears the view reference before the superclass cleans up.
		this.selector = null;
		super.dispose();
	}
}
