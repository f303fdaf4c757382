/*
 * Cuts the current selection to the shared clipboard as an undoable menu action. When the subject
 * supports undo, doit saves the subject and the prior clipboard contents as pre-state. doCut then
 * asks the Cuttable to cut, marks it cut if it is MarkedWhenCut and places the result on the
 * clipboard. Undo hands back to the subject and restores the saved clipboard, while redo repeats
 * doCut. The action rechecks its enabled state on every clipboard change and disposes Disposable
 * contents when it loses ownership.
 */
package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import org.jetbrains.annotations.NotNull;

public class CutAction
extends CsSelectionAction
implements ClipboardOwner, ContentChangeListener
{
	public static final String KEY = "common.action.cut";
	
	/**
	 * These pre-state keys are only set for CuttableWithUndo subjects, so a plain Cuttable has
	 * nothing to undo.
	 */
	private static final String STATE_CUTTABLE = "cuttable";
	private static final String STATE_CLIPBOARD = "clipboard";

	public CutAction()
	{
		super(Utility.getResourceBundle(), KEY);
		CsClipboard.getClipboard().addContentChangeListener( this );
	}
	
	
	@Override
	public void doit( @NotNull CsActionState state )
	{
		Cuttable cuttable = (Cuttable)getSubject();
		
		if( cuttable instanceof CuttableWithUndo ) {
			state.setEditType( CsActionEditType.SIGNIFICANT );
			state.putPreState( STATE_CUTTABLE, cuttable );
			// Read before the cut replaces it, so undo can put the earlier contents back.
			state.putPreState( STATE_CLIPBOARD, CsClipboard.getClipboard().getContents(this) );
		}
		
		doCut( state, cuttable );
	}
	
	private void doCut( CsActionState state, Cuttable cuttable )
	{
		Transferable whatWasCut=null;
		try
		{
			whatWasCut = cuttable.cut(state);
			if(cuttable instanceof MarkedWhenCut)
			{
				MarkedWhenCut markedCut = (MarkedWhenCut) cuttable;
				// The cuttable itself is marked, not the Transferable returned by cut, and only
				// after cut succeeds.
				markedCut.setCut(true);
			}
		}
		catch( ClipException ex )
		{
			Utility.handleException(ex);
			cuttable = null;
            // Aborting skips the clipboard update below, so a failed cut leaves the clipboard
            // unchanged.
            throw new AbortActionException();
		}

		CsClipboard clipboard = CsClipboard.getClipboard();
		clipboard.setContents( whatWasCut, this );
	}
	
	@Override
	protected boolean shouldBeEnabled()
	{
		final Object subject = getSubject();

		if( Utility.isLocked( subject ) && !Utility.isLockedByUser( subject ) )
		{
			return false;
		}
		
		if (Utility.belongToSOAProject(subject))
			return false;
		
		Object contents = CsClipboard.getClipboard().getContents( this );
		
		// If we are already on the clipboard, disable unless we implement
		// MarkedWhenCut and are not currently marked as cut
		if( contents == subject )
		{
			// Example: a MarkedWhenCut subject already on the clipboard with isCut false can still
			// be cut. After doCut marks it, this check disables the action.
			if( !(subject instanceof MarkedWhenCut ) )
				return false;
			MarkedWhenCut marked = (MarkedWhenCut)subject;
			if(marked.isCut())
				return false;
		}
		
		if( !(subject instanceof Cuttable) )
			return false;
		
		if (subject instanceof NamespaceNode) {
			NamespaceNode npsn = (NamespaceNode) subject;
			if (npsn.getResource().getWResource().getSubType() == -4002) {
				return false;
			}
			if (npsn.getResource().getWResource().getSubType() == -4001) {
				return false;
			}
			if (npsn.getResource().getWResource().getSubType() == -4004) {
				return false;
			}
			// if resource type = adapter, disable copy/paste
			if (npsn.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
				return false;
			
			// if this is packages node, disable copy paste.
			if(npsn.getResource().getPathname().equals("/packages"))
				return false;
		}
		
		if (!VcsHelper.IsCutResourceEnabled(subject))
		{
			return false;
		}
		
		Cuttable cuttable = (Cuttable)subject;
		return cuttable.mayCut();
    }
	
	
	public void lostOwnership( Clipboard clipboard, Transferable contents )
	{
		if( contents instanceof Disposable )
			((Disposable)contents).dispose();
	}
	
	public void contentChanged( ContentChangeEvent event )
	{
		updateEnabling();
	}
	
	
    @Override
	public void dispose()
	{
		CsClipboard.getClipboard().removeContentChangeListener( this );
		super.dispose();
	}


	// -----------------------------------------------------------------------
	// Undoable interface...
	// -----------------------------------------------------------------------
	@Override
	public boolean canUndo( CsActionState state ) {
		CuttableWithUndo cuttable = (CuttableWithUndo)state.getPreState( STATE_CUTTABLE );
		// Returns false for plain Cuttable subjects, whose cut stored no pre-state.
		return( cuttable != null && cuttable.canUndoCut( state ) );
	}

	@Override
	public boolean canRedo(CsActionState state) {
		CuttableWithUndo cuttable = (CuttableWithUndo)state.getPreState( STATE_CUTTABLE );
		return( cuttable != null && cuttable.canRedoCut( state ) );
	}

	@Override
	public void undo( CsActionState state ) {
		CuttableWithUndo cuttable = (CuttableWithUndo)state.getPreState( STATE_CUTTABLE );
		cuttable.undoCut(state);
		
		// put the clipboard back
		Transferable previousClipboardContents = (Transferable) state.getPreState(STATE_CLIPBOARD);  // if null, the clipboard gets emptied
		CsClipboard clipboard = CsClipboard.getClipboard();
		// Setting the saved contents again clears the cut mark on the current contents if they are
		// a different object.
		clipboard.setContents( previousClipboardContents, this );
	}

	@Override
	public void redo( CsActionState state ) {
		CuttableWithUndo cuttable = (CuttableWithUndo)state.getPreState( STATE_CUTTABLE );
		// Redo runs cut again with the same state; a ClipException here aborts the action, as it
		// does in doit.
		doCut(state, cuttable);
	}

}
