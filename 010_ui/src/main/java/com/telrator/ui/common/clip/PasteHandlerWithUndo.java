package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionState;

/**
 * This derivation of PasteHandler passes the Undo/Redo processing of paste to the implementations. 
 * <p>
 * 
 * @see PasteHandler
 * @see com.telrator.ui.common.action.Undoable
 */
public interface PasteHandlerWithUndo extends PasteHandler {

	/**
	 * Undo/redo decisions and reversal are made by the paste target itself.
	 */
	public boolean canUndoPaste(CsActionState state);

	public boolean canRedoPaste(CsActionState state);

	public void    undoPaste(CsActionState state, Object pasteSourceData);

}
