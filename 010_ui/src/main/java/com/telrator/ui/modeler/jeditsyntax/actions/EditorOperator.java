package com.telrator.ui.modeler.jeditsyntax.actions;

/**
 * Interface class to ensures that any view will expose these operations to the calling menu/toolbar actions.
 */
public interface EditorOperator {
	/// Implement the following methods to operate on the associated view appropriately.
	public void shiftLeft();
	public void shiftRight();

	public void lineComment();
	/**
	 * Separate from lineComment, which the comment/uncomment action uses.
	 */
	public void selectedComment();
	public void deleteLines();

	public void showFind();
	public void showReplace();
	public void showGotoLine();
}
