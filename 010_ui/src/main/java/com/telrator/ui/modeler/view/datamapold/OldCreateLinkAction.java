package com.telrator.ui.modeler.view.datamapold;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsDualHighlightAction;
import com.telrator.ui.common.datamapold.OldDMLink;
import com.telrator.ui.common.datamapold.OldDMLinkSource;
import com.telrator.ui.common.datamapold.OldDMLinkTarget;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 *	Creates a link between a source and target in the data mapper.
 */
public class OldCreateLinkAction extends CsDualHighlightAction
{
	OldDataMapPanel		datamap;
	SelectionManager linkHighlighter;


	public OldCreateLinkAction( OldDataMapPanel datamap, SelectionManager leftHighlightManager, SelectionManager rightHighlightManager, SelectionManager linkHighlighter )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.createLink", leftHighlightManager, rightHighlightManager ); //$NON-NLS-1$
		this.linkHighlighter = linkHighlighter;
		if ( linkHighlighter != null )
			linkHighlighter.addSelectionListener( this );

		this.datamap = datamap;
	}

	/**
	 * Perform the link creation.
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		// Only called while enabled, which ensures both subjects are of the cast types.
		final OldDMLinkSource sourceNode = (OldDMLinkSource) getLeftSubject();
		final OldDMLinkTarget targetNode = (OldDMLinkTarget) getRightSubject();
		// The true flag differs from auto-link, which passes false for each link it adds.
		this.datamap.addLink( sourceNode, targetNode, true );
	}

	/**
	 *	Enabled when editable, one left subject and one right subject
	 *	which are not yet linked to each other and form a valid linkage.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		if ( !this.datamap.isEditable() )
			return false;

		final Object sn = getLeftSubject();
		final Object tn = getRightSubject();
		if (sn == null || tn == null)
			return false;

		// Exactly one subject per side is required; a multiple selection is neither type and
		// disables the action.
		if (sn instanceof OldDMLinkSource && tn instanceof OldDMLinkTarget)
		{
			final OldDMLinkSource sourceNode = (OldDMLinkSource) getLeftSubject();
			final OldDMLinkTarget targetNode = (OldDMLinkTarget) getRightSubject();

			// An existing link between this exact pair disables the action, as does a pair the
			// panel rejects.
			OldDMLink link = this.datamap.getLink( sourceNode, targetNode );
			if (link != null)
				return false;

			//check to make sure it's a valid link.
			boolean valid = this.datamap.isValidLinkage( sourceNode, targetNode );
			return valid;
		}
		return false;
	}

	/**
	 * Stop listening to things
	 */
	@Override
	public void	dispose()
	{
		if ( linkHighlighter != null )
			linkHighlighter.removeSelectionListener( this );
		// Drops references and the listener registered in the constructor.
		this.datamap = null;
		this.linkHighlighter = null;
		super.dispose();
	}
}
