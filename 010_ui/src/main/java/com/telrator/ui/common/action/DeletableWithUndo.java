/*
 * Deletable whose deletion can be undone and redone, each step receiving the action state.
 */
package com.telrator.ui.common.action;

public interface DeletableWithUndo extends Deletable {

	boolean canUndoDelete(CsActionState state);
	boolean canRedoDelete(CsActionState state);
	void undoDelete(CsActionState state);
	void redoDelete(CsActionState state);


}
