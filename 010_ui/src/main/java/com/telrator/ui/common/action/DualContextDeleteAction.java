package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * When it is necessary to create an action that may use a different parameter other than the context.  This action
 * could determine whether or not to enable itself and delete the object. 
 * 
 * This class supports the case of Join (deleting either left, right or link) from the joiner
 * view.
 * 
 */
public class DualContextDeleteAction extends CsHighlightAction {

	public static final String KEY = "common.action.dualDelete";

	DeleteActionDelegate delegate;

	Object subject;

	List managers = new ArrayList();

	GlobalSelectionHandler globalSelectionHandler = new GlobalSelectionHandler();

	public DualContextDeleteAction(
				SelectionManager sourceHhighlightManager,
				SelectionManager targetHighlightManager,
				SelectionManager linkHighlightManager) {
		// The target manager becomes the base highlight manager; source and link are added as
		// extra listeners.
		super(Utility.getResourceBundle(), KEY, targetHighlightManager);

		sourceHhighlightManager.addSelectionListener(this);
		linkHighlightManager.addSelectionListener(this);
        // The global selection also matters, since focusing one of the three views should switch
        // the subject.
        SelectionManager.getSelectionManager().addSelectionListener(globalSelectionHandler);

		delegate = new DeleteActionDelegate(this);

		// We must have 3 managers.

		managers.add(sourceHhighlightManager);
		managers.add(targetHighlightManager);
		managers.add(linkHighlightManager);

		// the initial subject is the selected link
		subject = linkHighlightManager.getSelection();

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
	public void selectionChanged(SelectionEvent event) {
		// Whichever of the three managers fired last supplies the subject.
		this.subject = event.getNewSelection();
		super.selectionChanged(event);
	}
	
	@Override
	public Object getSubject() {
			return subject;
	}

	protected class GlobalSelectionHandler implements SelectionListener {
		public void selectionChanged(SelectionEvent event) {
			Object selection = event.getNewSelection();
			for (Iterator iter = managers.iterator(); iter.hasNext();) {
				SelectionManager manager = (SelectionManager) iter.next();
				// Identity comparison: the subject changes only when the global selection is the
				// very object one manager holds.
				if (manager.getSelection() == selection)
					subject = selection;
			}

			updateEnabling();
		}
	}

    @Override
    public void dispose() {

		// The target manager is in this list too, so super.dispose removing it again is harmless
		// only if removal of an absent listener is ignored.
		for (Iterator iter = managers.iterator(); iter.hasNext(); ) {
			SelectionManager manager = (SelectionManager) iter.next();
			manager.removeSelectionListener(this);
		}

        SelectionManager.getSelectionManager().removeSelectionListener(globalSelectionHandler);
        delegate = null;
        subject = null;
        managers = null;
        globalSelectionHandler = null;
        super.dispose();
    }



}
