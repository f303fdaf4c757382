/*
 * Mirror of the move-in action: it moves the subject out through MoveFieldInOutAble.moveOut and
 * saves it as pre-state, so undo calls moveIn on it and redo calls moveOut again. Enabling follows
 * the subject's mayMoveOut, while undo and redo are always reported as available and do nothing
 * unless the saved pre-state is a MoveFieldInOutAble.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveFieldOutAction extends CsSelectionAction {
	public static final String			KEY	= "common.action.moveFieldOut";
	private static final String			STATE_SELECTION	= "selection";

	public MoveFieldOutAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	public MoveFieldOutAction( final Object actionContext, final SelectionManager selectionManager) {
		super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
	}

	public void doit(@NotNull final CsActionState parameter) {
		if (getSubject() instanceof MoveFieldInOutAble) {
			parameter.setEditType(CsActionEditType.SIGNIFICANT);
			// Recorded before the move so the state names the moved object regardless of later
			// selection changes.
			parameter.putPreState(STATE_SELECTION, getSubject());
			((MoveFieldInOutAble) getSubject()).moveOut();
		}
	}

	protected boolean shouldBeEnabled() {
		if (getSubject() instanceof MoveFieldInOutAble) {
			return ((MoveFieldInOutAble) getSubject()).mayMoveOut();
		}
		return false;
	}

	public boolean canUndo(final CsActionState parameter) {
		return true; // check if/with what parent was moved.
	}

	public boolean canRedo(final CsActionState parameter) {
		return true;
	}

	public void undo(final CsActionState parameter) {
		final Object preState = parameter.getPreState(STATE_SELECTION);
		if (preState instanceof MoveFieldInOutAble) {
			((MoveFieldInOutAble) preState).moveIn();
		}
	}

	public void redo(final CsActionState parameter) {
		final Object preState = parameter.getPreState(STATE_SELECTION);
		if (preState instanceof MoveFieldInOutAble) {
			((MoveFieldInOutAble) preState).moveOut();
		}
	}
}
