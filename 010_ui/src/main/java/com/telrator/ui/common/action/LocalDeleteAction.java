/*
 * Delete action bound to one given highlight manager instead of the global selection. It reuses
 * DeleteActionDelegate for enabling, confirmation and undo, and unlike DeleteAction it does not
 * refresh the trees afterwards.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Deletes the object highlighted in the given SelectionManager.
 */
public class LocalDeleteAction extends CsHighlightAction {


	public static final String KEY = "common.action.localDelete";

	/**
	 * The delegate reads the subject through this action's getSubject, which returns the object
	 * currently highlighted.
	 */
	DeleteActionDelegate delegate = new DeleteActionDelegate(this);

	public LocalDeleteAction(SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		delegate.doit(state);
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


    @Override
    public void dispose() {
        // Dropping the delegate releases its back reference to this action before the superclass
        // removes the highlight listener.
        delegate = null;
        super.dispose();
    }

}
