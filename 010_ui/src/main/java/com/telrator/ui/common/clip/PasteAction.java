package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.CsNodeReference;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import org.jetbrains.annotations.NotNull;

/**
 * Pastes clipboard contents into the selection or, with no selection, the active editor.
 */
public class PasteAction
extends CsSelectionAction
implements ContentChangeListener {

	public static final String KEY = "common.action.paste";

	private static final String STATE_DATA   = "pasteData";
    private static final String STATE_TARGET = "pasteTarget";

    public PasteAction() {
		super(Utility.getResourceBundle(), KEY);
		CsClipboard.getClipboard().addContentChangeListener( this );
	}


	/**
	 * Returns the selection subject, or the active editor if there is none.
	 */
	@Override
	public Object getSubject() {
		// Falls back to the active editor so paste works with nothing selected.
		Object subject = super.getSubject();
		if (subject == null) {
			subject = EditorManager.getEditorManager().getActiveEditor();
		}
		return subject;
	}
	
	
	@Override
	public void doit(@NotNull CsActionState state) {

		final Object subject = getSubject();
		// Relies on shouldBeEnabled having confirmed the subject is a PasteHandler.
		final PasteHandler pasteTarget = (PasteHandler) subject;
		Transferable pasteSource = CsClipboard.getClipboard().getContents(this);
		// A null flavor or null contents make the next call throw; that is reported, not
		// propagated.
		DataFlavor pasteFlavor = findMatchingDataFlavor(pasteTarget, pasteSource);

		// Proceed with the paste if pasteTarget can handle pasteSource
		try {
			Object pasteSourceData = pasteSource.getTransferData(pasteFlavor);

			if(pasteTarget instanceof PasteHandlerWithUndo) {
				// Save the pasteTarget if we can Undo things later
				state.setEditType( CsActionEditType.SIGNIFICANT );
				// The transfer data itself is stored so redo pastes the same data even after the
				// clipboard changes.
				state.putPreState(STATE_TARGET, pasteTarget);
				state.putPreState(STATE_DATA, pasteSourceData);
			}

			doPaste(state, pasteTarget, pasteSourceData);

		} catch (Exception ex) {
			// The paste did not happen, so there is nothing to undo.
			state.setEditType(CsActionEditType.INSIGNIFICANT);
			state.putPreState(STATE_TARGET, null);
			Utility.handleException(ex);
		}
		// Trees are refreshed even when the paste failed.
		Utility.getDbTreesPanel().refreshAllAction.invoke(state.getInvokingView());
	}

	/**
	 * This executes the paste, after all the checking has taken place and the state is entered/remembered
	 * It is separated out into a method since it can be called both for the first do and for redo() operations.
	 * @param state
	 * @param pasteTarget
	 * @param pasteSourceData
	 * @throws ClipException
	 */
	private void doPaste( CsActionState state, PasteHandler pasteTarget, Object pasteSourceData ) throws ClipException {

		pasteTarget.receivePaste(state, pasteSourceData);

		// Pasting a cut namespace node closes the source node, completing the move.
		if (pasteSourceData instanceof CsNodeReference) {
			
			final CsNode node = ((CsNodeReference) pasteSourceData).getNode();
			if (node instanceof NamespaceNode) {
				if (((NamespaceNode)node).isCut()) {
					((NamespaceNode) node).close();
				}
			}
		}
		
		// The clip stays on the clipboard but loses its cut mark, so later pastes act as copies.
		Transferable clip = CsClipboard.getClipboard().getContents(this);
		if(clip instanceof MarkedWhenCut)
		{
			MarkedWhenCut markedData = (MarkedWhenCut)clip;
			if(markedData.isCut())
				markedData.setCut(false);
		}

	}


	@Override
	protected boolean shouldBeEnabled()
	{
		Object subject = getSubject();

		if( !(subject instanceof PasteHandler) )
			return false;

		if (subject instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) subject;
			if (node.getResource().getWResource().getSubType() == -4002) {
				return false;
			}
			if (node.getResource().getWResource().getSubType() == -4001) {
				return false;
			}
			if (node.getResource().getWResource().getSubType() == -4004) {
				return false;
			}
			// if resource type = adapter, disable copy paste
			if (node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
				return false;
			
			// if this is packages node, disable copy paste.
			if(node.getResource().getPathname().equals("/packages"))
				return false;
		}
		
		if( Utility.isLocked( subject ) && !Utility.isLockedByUser( subject ) )
		{
			return false;
		}

		if (Utility.belongToSOAProject(subject))
			return false;
		
		Transferable pasteData = CsClipboard.getClipboard().getContents(this);
		// Null here includes an unreadable system clipboard.
		if(pasteData == null) {
			return false;
		}
		
		PasteHandler pasteTarget = (PasteHandler)subject;
		DataFlavor pasteFlavor = findMatchingDataFlavor(pasteTarget, pasteData );
		if(pasteFlavor == null)
			return false;
		
		boolean mayPaste = pasteTarget.mayPaste(pasteFlavor, pasteData);
		return mayPaste;
	}

	
	/**
     * Attempts to find a flavor out of the target's pastable flavors that also exists in 
     * the source's transferable data flavors.
     *
     * @param target  PasteHandler
     * @param source  Clipboard contents
     * @return DataFlavor the matching data flavor
     */
	protected DataFlavor findMatchingDataFlavor(PasteHandler target, Transferable source) {
		
		// Short Circuit
		if (target == null || source == null) {
			return null;
		}
		
		DataFlavor[] targetFlavors = target.getPastableDataFlavors();
		DataFlavor[] sourceFlavors = source.getTransferDataFlavors();

		// Short Circuit
		if (targetFlavors == null || sourceFlavors == null) {
			return null;
		}

		DataFlavor pasteFlavor = null;
		
		for(int ii = 0; ( ii<targetFlavors.length &&    // these are the interfaces that the target can paste TO
				          pasteFlavor == null ); ii++) {
			for(int jj=0; ( jj<sourceFlavors.length &&  // these are the interfaces that the source is ABLE to be copied as
					        pasteFlavor == null ); jj++)
			{
				if( targetFlavors[ii].equals(sourceFlavors[jj]))
				{
					pasteFlavor = targetFlavors[ii];
				}
			}
		}
		return pasteFlavor;
	}


	public void contentChanged( ContentChangeEvent event ) {
		updateEnabling();
	}

    @Override
	public void dispose() {
		CsClipboard.getClipboard().removeContentChangeListener( this );
		super.dispose();
	}


	// -----------------------------------------------------------------------
	// Undoable interface...
	// -----------------------------------------------------------------------
	/**
	 * Remember that PasteAction DELEGATES to the implementing object.
	 */
	@Override
	public boolean canUndo( CsActionState state ) {
		PasteHandlerWithUndo pasteTarget = (PasteHandlerWithUndo)state.getPreState(STATE_TARGET);
		return( pasteTarget != null  &&  pasteTarget.canUndoPaste(state) );
	}

	@Override
	public boolean canRedo(CsActionState state) {
		PasteHandlerWithUndo pasteTarget = (PasteHandlerWithUndo)state.getPreState(STATE_TARGET);
		return( pasteTarget != null  &&  pasteTarget.canRedoPaste(state) );
	}

	@Override
	public void undo( CsActionState state ) {
		PasteHandlerWithUndo pasteTarget = (PasteHandlerWithUndo)state.getPreState(STATE_TARGET);
		Object pasteSourceData = state.getPreState(STATE_DATA);
		// Undo is given the same data saved at paste time.
		pasteTarget.undoPaste(state, pasteSourceData);
	}

	@Override
	public void redo( CsActionState state ) {
		PasteHandlerWithUndo pasteTarget = (PasteHandlerWithUndo)state.getPreState(STATE_TARGET);
		Object pasteSourceData = state.getPreState(STATE_DATA);
		try {
			// Redo repeats the paste with the saved data, not the current clipboard.
			doPaste( state, pasteTarget, pasteSourceData );
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		Utility.getDbTreesPanel().refreshAllAction.invoke(state.getInvokingView());
	}

}
