/*
 * Global delete action that deletes whatever the application-wide selection holds. It hands
 * enabling, deletion, undo and redo to a shared DeleteActionDelegate, then refreshes the database
 * trees.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for deleting an object.  The object must implement from <code>Deletable</code>.
 */
public class DeleteAction extends CsSelectionAction {

	public static final String KEY = "common.action.delete";

	DeleteActionDelegate delegate = new DeleteActionDelegate(this);

	public DeleteAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		delegate.doit(state);
        // The refresh runs after the delegate returns whether or not anything was deleted, using
        // the view that invoked the action.
        Utility.getDbTreesPanel().refreshAllAction.invoke(state.getInvokingView());
	}

	@Override
	protected boolean shouldBeEnabled() {
		return delegate.shouldBeEnabled();
	}

	@Override
	public boolean canUndo(CsActionState state) {
		return delegate.canUndo(state);
	}
	@Override
	public boolean canRedo(CsActionState state) {
		return delegate.canRedo(state);
	}
	@Override
	public void undo(CsActionState state) {
		delegate.undo(state);
	}
	@Override
	public void redo(CsActionState state) {
		delegate.redo(state);
	}

}
