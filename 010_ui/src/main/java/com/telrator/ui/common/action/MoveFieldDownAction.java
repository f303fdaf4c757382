/*
 * Moves a single selected field one step down through MoveFieldUpDownAble and records the moved
 * object in the action state under a fixed key, so undo and redo reuse it without the current
 * selection. Undo moves the same object back up and redo moves it down again, each guarded by the
 * matching may method. After every move the invoking view reselects the object when it is
 * Selectable and is repainted, so the highlight follows the field.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.Selectable;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveFieldDownAction extends CsSelectionAction {
	public static final String KEY = "common.action.moveFieldDown";
	/**
	 * Key under which doit stores the moved object; undo, redo and their checks read it back from
	 * the same state.
	 */
	private static final String PARAMETER_SELECTION	= "selection";

	public MoveFieldDownAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	public MoveFieldDownAction( final Object actionContext, final SelectionManager selectionManager) {
		super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
	}

	public void doit(@NotNull final CsActionState parameter) {
		// Whatever ActionUtils returns that is not a MoveFieldUpDownAble makes doit do nothing,
		// and no state is recorded.
		final Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
		if (selection instanceof MoveFieldUpDownAble) {
			final MoveFieldUpDownAble movable = (MoveFieldUpDownAble) selection;
			movable.moveDown();
			parameter.setParameter(PARAMETER_SELECTION, selection);
			parameter.setEditType(CsActionEditType.SIGNIFICANT);
			updateView(parameter, selection);
		}
	}

	protected boolean shouldBeEnabled() {
		final Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
		if (selection instanceof MoveFieldUpDownAble) {
			return ((MoveFieldUpDownAble) selection).mayMoveDown();
		}
		return false;
	}

	public boolean canUndo( final CsActionState parameter) {
		// Casts without a check, so canUndo expects a state that doit has filled; undoing a
		// downward move requires the object to be able to move up.
		final MoveFieldUpDownAble selection = (MoveFieldUpDownAble)parameter.getParameter(PARAMETER_SELECTION);
		return selection.mayMoveUp();
	}

	public void undo( final CsActionState parameter) {
		final MoveFieldUpDownAble selection = (MoveFieldUpDownAble)parameter.getParameter(PARAMETER_SELECTION);
		selection.moveUp();
		updateView(parameter, selection);
	}

	public boolean canRedo( final CsActionState parameter) {
		final MoveFieldUpDownAble selection = (MoveFieldUpDownAble)parameter.getParameter(PARAMETER_SELECTION);
		return selection.mayMoveDown();
	}

	public void redo( final CsActionState parameter) {
		final MoveFieldUpDownAble selection = (MoveFieldUpDownAble)parameter.getParameter(PARAMETER_SELECTION);
		selection.moveDown();
		updateView(parameter, selection);
	}

	private void updateView(final CsActionState parameter, final Object selection) {
		final CsView view = parameter.getInvokingView();
		if(view instanceof Selectable) {
			view.setSelection(selection);
		}
		parameter.repaintInvokingView();
	}
}
