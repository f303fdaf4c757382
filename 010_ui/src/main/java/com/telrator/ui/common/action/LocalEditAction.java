/*
 * Edits the single selected object when it implements LocalEditable. The object is recorded in the
 * action state before editing, so canUndo, undo, canRedo and redo can reach the same object later.
 * Enabling, undo validity and the edit steps are all decided by the object itself.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.command.Command;
import com.telrator.ui.common.command.InvokableAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.SingleSelectionAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Edits the single selected object when it is a LocalEditable.
 */
public class LocalEditAction extends SingleSelectionAction implements InvokableAction {

	public static final String KEY = "common.action.localEdit";

	/**
	 * Pre-state key under which doit records the edited object.
	 */
	public static final String PARAMETER_EDITABLE = "editable";

	public LocalEditAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT,
				SelectionManager.getSelectionManager());

	}

	@Override
	protected void doit(@NotNull CsActionState state) {
		// Local edit only support single selection
		Object subject = subjectToSingleSelection();

		// A subject that is not LocalEditable, including null, is neither recorded nor edited.
		if (subject instanceof LocalEditable) {
			// Every undo and redo method looks up this pre-state entry, and without it they report
			// false or do nothing.
			state.putPreState(PARAMETER_EDITABLE, subject);
			((LocalEditable)subject).edit(state);
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		// Local edit only support single selection
		Object subject = subjectToSingleSelection();
		
		if (subject instanceof LocalEditable) {
			// The object decides through mayEdit, and any other subject keeps the action disabled.
			return ((LocalEditable) subject).mayEdit();
		} else {
			return false;
		}
	}

	/*
	 * Implements Invokable Action
	 */
	public boolean validateArguments(Command command, List<Object> argValues) {
		return false;
	}
	public void invoke(Command command, List<Object> argValues) {

	}

	@Override
	public boolean canUndo(CsActionState state) {
		// Undo and redo share isValidState as their test, so the object gives one answer for both
		// directions.
		Object subject = state.getPreState(PARAMETER_EDITABLE);
		if (subject != null && subject instanceof LocalEditable) {
			return ((LocalEditable)subject).isValidState(state);
		}
		return false;
	}

	public void undo(CsActionState state) {
		// With no stored editable nothing was edited under this state, so undo changes nothing.
		Object subject = state.getPreState(PARAMETER_EDITABLE);
		if (subject != null && subject instanceof LocalEditable) {
			((LocalEditable)subject).undoEdit(state);
		}
	}

	@Override
	public boolean canRedo(CsActionState state) {
		Object subject = state.getPreState(PARAMETER_EDITABLE);
		if (subject != null && subject instanceof LocalEditable) {
			return ((LocalEditable)subject).isValidState(state);
		}
		return false;
	}

	public void redo(CsActionState state) {
		Object subject = state.getPreState(PARAMETER_EDITABLE);
		if (subject != null && subject instanceof LocalEditable) {
			((LocalEditable)subject).redoEdit(state);
		}
	}



}
