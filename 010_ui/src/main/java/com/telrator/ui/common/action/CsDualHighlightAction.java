package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;

import java.util.ResourceBundle;

/**
 * Handles any context (original + target) type actions
 */
public abstract class CsDualHighlightAction extends CsAction implements SelectionListener {

	protected SelectionManager leftHighlightManager;
    protected SelectionManager rightHighlightManager;

    /**
     * The right manager also goes to the superclass as its context, so both the context and the
     * listener use it.
     */
    protected CsDualHighlightAction(ResourceBundle rb, String key, SelectionManager leftHighlightManager, SelectionManager rightHighlightManager) {
        super(rb, key, rightHighlightManager);
        // Each setter registers this action as a listener, so a selection change on either side
        // re-runs updateEnabling.
        setLeftHighlightManager(leftHighlightManager);
        setRightHighlightManager(rightHighlightManager);
    }

	/**
	 * Returns the current subject or <code>null</code> if no leftHighlightedObject selected.
	 * 
	 * @return the current subject, or <code>null</code> if no leftHighlightedObject selected.
	 */
	public Object getLeftSubject() {
		if (leftHighlightManager == null)
			return null;
		return leftHighlightManager.getSelection();
	}
	
	/**
	 * Returns the current subject or <code>null</code> if no rightHighlightedObject selected.
	 * 
	 * @return the current subject, or <code>null</code> if no rightHighlightedObject selected.
	 */
	public Object getRightSubject() {
		if (rightHighlightManager == null)
			return null;
		return rightHighlightManager.getSelection();
	}

	/**
	 * Sets the right highlightManager to use.
	 *
	 * @param highlightManager
	 */
	public void setRightHighlightManager(SelectionManager highlightManager) {
        // Detach from the old manager first, or it would keep calling a replaced action.
        if (rightHighlightManager != null)
            rightHighlightManager.removeSelectionListener(this);

        rightHighlightManager = highlightManager;

        if (rightHighlightManager != null)
            rightHighlightManager.addSelectionListener(this);
    }

    public void setLeftHighlightManager(SelectionManager highlightManager) {
        if (leftHighlightManager != null)
            leftHighlightManager.removeSelectionListener(this);

        leftHighlightManager = highlightManager;

        if (leftHighlightManager != null)
            leftHighlightManager.addSelectionListener(this);
    }

	public SelectionManager getLeftHighlightManager() {
		return leftHighlightManager;
	}

	public SelectionManager getRightHighlightManager() {
		return rightHighlightManager;
	}


	public void selectionChanged(SelectionEvent event) {
		updateEnabling();
	}

    /**
     * Both listeners are removed and the fields cleared before the superclass dispose, so a
     * disposed action gets no more selection events.
     */
    public void dispose() {
        if (rightHighlightManager != null)
        	rightHighlightManager.removeSelectionListener(this);

        if (leftHighlightManager != null)
        	leftHighlightManager.removeSelectionListener(this);

        leftHighlightManager = rightHighlightManager = null;
        super.dispose();
    }

}
