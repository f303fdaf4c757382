package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;

import java.util.ResourceBundle;

/**
 * Subclass of CsAction that subscribes to the selection manager.  Has getSubject()
 * accessor instead of getSelection().  Action is updated whenever a new object is selected.
 */
public abstract class CsSelectionAction extends CsSubjectAction implements SelectionListener {

	protected SelectionManager selectionManager;

	protected CsSelectionAction(ResourceBundle rb, String key) {
		// With no context given, the action uses the global context and the shared global
		// selection manager.
		this(rb, key, GLOBAL_CONTEXT, SelectionManager.getSelectionManager());
	}

	protected CsSelectionAction(ResourceBundle rb, String key, Object actionContext, SelectionManager selectionManager) {
		super(rb, key, actionContext);
		// The selection manager must not be null: it is dereferenced here, in getSubject and in
		// dispose.
		this.selectionManager = selectionManager;
		selectionManager.addSelectionListener(this);
	}

	@Override
	public Object getSubject() {
		return selectionManager.getSelection();
	}


	public void selectionChanged(SelectionEvent event) {
		updateEnabling();
	}

	@Override
    public void dispose() {
		// Remove the listener before the superclass dispose, or the shared manager keeps this
		// action alive and notified.
		selectionManager.removeSelectionListener(this);
		super.dispose();
	}

}
