package com.telrator.ui.common.action;

/**
 * An object that supports local edits, handled by the LocalEditAction.
 */
public interface LocalEditable {

	boolean mayEdit();
	public void edit (CsActionState state);
	public void undoEdit(CsActionState state);
	/**
	 * Checked before undo and redo to see whether the recorded edit still applies.
	 */
	boolean isValidState(CsActionState state);
	public void redoEdit (CsActionState state);
}
