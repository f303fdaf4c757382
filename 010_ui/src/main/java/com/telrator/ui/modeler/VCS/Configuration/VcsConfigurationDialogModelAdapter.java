/*
 * Empty implementation of every VcsConfigurationDialogModelListener method. A subclass overrides
 * only the events it cares about and ignores the rest.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.modeler.VCS.Model.VcsInfo;

public class VcsConfigurationDialogModelAdapter implements VcsConfigurationDialogModelListener {

    @Override
    public void adaptersUpdated() {
        // ignore
    }

    @Override
    public void connectionsUpdated() {
        // ignore
    }

    @Override
    public void connectionsUpdated(int fromIndex, int toIndex) {
        // ignore
    }

    @Override
    public void connectionAdded(VcsInfo vcs, int newIndex) {
        // ignore
    }

    @Override
    public void connectionRemoved(VcsInfo vcs, int oldIndex) {
        // ignore
    }
}
