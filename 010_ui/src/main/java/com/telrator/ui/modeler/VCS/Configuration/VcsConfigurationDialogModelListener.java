package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.modeler.VCS.Model.VcsInfo;

/**
 * Callbacks from the dialog model; indexes refer to the name-sorted list from getLocalConnections.
 */
interface VcsConfigurationDialogModelListener {

    void adaptersUpdated();

    void connectionsUpdated();

    /**
     * Declared for range updates, but the model's only sender of this event is never called.
     */
    void connectionsUpdated(int fromIndex, int toIndex);

    void connectionAdded(VcsInfo vcs, int newIndex);

    // old index is the index in the old order of the connection
    void connectionRemoved(VcsInfo vcs, int oldIndex);
}
