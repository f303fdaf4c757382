package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;

import java.util.ResourceBundle;

/**
 * Subclass of CsSubjectAction that takes on the highlighted element of its SelectionManager
 * as its subject.
 */
public abstract class CsHighlightAction extends CsSubjectAction implements SelectionListener {

	protected SelectionManager highlightManager;

	/**
	 * The highlight manager doubles as the action context passed to the superclass.
	 */
	protected CsHighlightAction(ResourceBundle rb, String key, SelectionManager highlightManager) {
		super(rb, key, highlightManager);
        setHighlightManager(highlightManager);
	}

	protected CsHighlightAction(ResourceBundle rb, String key, CsActionContext context, SelectionManager highlightManager) {
		super(rb, key, context);
        setHighlightManager(highlightManager);
	}

	/**
	 * Returns the current subject or <code>null</code> if no object highlighted.
	 * 
	 * @return the current subject, or <code>null</code> if no object highlighted.
	 */
	@Override
	public Object getSubject() {
		// With no manager there is no subject, so updateEnabling disables the action.
		if (highlightManager == null)
			return null;
		return highlightManager.getSelection();
	}

	/**
	 * Sets the highlightManager to use.
	 *
	 * @param highlightManager
	 */
	public void setHighlightManager(SelectionManager highlightManager) {
        // Detach before replacing, so an old manager never keeps notifying this action.
        if (this.highlightManager != null)
            this.highlightManager.removeSelectionListener(this);

        this.highlightManager = highlightManager;

        if (this.highlightManager != null)
            highlightManager.addSelectionListener(this);
    }

	public SelectionManager getHighlightManager() {
		return highlightManager;
	}


	public void selectionChanged(SelectionEvent event) {
		updateEnabling();
	}

    /**
     * Detach before the superclass dispose so no late selection event reaches a disposed action.
     */
    public void dispose() {
        if (highlightManager != null)
    		highlightManager.removeSelectionListener(this);

        highlightManager = null;
        super.dispose();
    }

}
