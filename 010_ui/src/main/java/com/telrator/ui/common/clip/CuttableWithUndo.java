package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionState;

/**
 * This derivation of Cuttable passes the Undo/Redo processing of cut to the implementations. 
 * <p>
 * 
 * @see Cuttable
 * @see com.telrator.ui.common.action.Undoable
 */
public interface CuttableWithUndo extends Cuttable {
	/**
	 * Undo/redo decisions and reversal are made by the cut item itself.
	 */
	public boolean canUndoCut( CsActionState state );
	
	public boolean canRedoCut( CsActionState state );
	
	public void undoCut( CsActionState state );	
}
