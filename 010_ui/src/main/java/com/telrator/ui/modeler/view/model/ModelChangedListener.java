/*
 * Listener contract whose single method receives a PropertyChangeEvent describing a change.
 */
package com.telrator.ui.modeler.view.model;

import java.beans.PropertyChangeEvent;
import java.util.EventListener;

public interface ModelChangedListener extends EventListener {
	public void modelChanged(PropertyChangeEvent ev);
}
