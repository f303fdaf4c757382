/*
 * Exposes the dialog model's local version control connections as a Swing list model and keeps a
 * separate ListSelectionModel in step with it. The constructor registers a listener on the model
 * and starts fetching the connections; when the fetch completes the list is marked initialized and
 * the first row is selected. The listener turns each model notification into list data events and
 * then restores a selection. setSelectionModel must be called before the fetch completes or any
 * model event arrives, because selectIndex uses selectionModel directly.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ListSelectionModel;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

class VcsListModel extends AbstractListModel<VcsInfo> {
    /**
     * Set only when the fetch succeeds; a failed fetch shows an error and leaves this false.
     */
    private boolean initialized = false;
    private VcsConfigurationDialogModel model;
    private ListSelectionModel selectionModel;

    VcsListModel(VcsConfigurationDialogModel model) {
        this.model = model;
        this.model.addListener(new MyModelListener());

        fetchAllVcsConnections();
    }

    private void fetchAllVcsConnections() {
        model.fetchAllVcsConnections(new InvocationCallback<Response>() {
            @Override public void completed(Response localConnections) {
                initialized = true;
                selectIndex(0);
            }

            @Override public void failed(Throwable throwable) {
                VcsHelper.showErrorMessage(Utility.getResourceString("studio.vcs.configuration.loadConnectionsFailed"), throwable);
            }
        });
    }

    /**
     * Indexes past the end are clamped to the last row: with 3 rows, index 5 selects row 2.
     */
    private void selectIndex(int index) {
        int size = getSize();
        if (size == 0 || index < 0) {
            selectionModel.clearSelection();
        }
        if (index >= size) {
            selectionModel.setSelectionInterval(size - 1, size - 1);
        } else {
            selectionModel.setSelectionInterval(index, index);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public int getSize() {
        // Reads the size live from the dialog model on every call; no copy of the list is kept
        // here.
        return model.getLocalConnections().size();
    }

    @Override
    public VcsInfo getElementAt(int index) {
        List<VcsInfo> localConnections = model.getLocalConnections();
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= localConnections.size()) {
            return null;
        }
        return localConnections.get(index);
    }

    public void setSelectionModel(ListSelectionModel selectionModel) {
        this.selectionModel = selectionModel;
    }

    private class MyModelListener extends VcsConfigurationDialogModelAdapter {
        /**
         * Last row count reported to list listeners; it starts at 0, so the first full update
         * announces every row as added.
         */
        int previousSize = 0;

        @Override
        public void connectionsUpdated() {
            int newSize = getSize();
            // The selection is captured before firing events and reapplied afterwards, with
            // selectIndex clamping it to the new size.
            int oldIndex = selectionModel.getMinSelectionIndex();
            if (previousSize > newSize) {
                // Rows are removed from the end downwards; from 5 rows to 3 this fires removals
                // for index 4, then 3, so every reported index is still valid.
                for (int index = previousSize - 1; index >= newSize; --index) {
                    fireIntervalRemoved(this, index, index);
                }
                fireContentsChanged(this, 0, newSize - 1);
            }
            if (previousSize < newSize) {
                // Growing from 2 rows to 4 fires additions for index 2, then 3, followed by a
                // change event for rows 0 to 3.
                for (int index = previousSize; index < newSize; ++index) {
                    fireIntervalAdded(this, index, index);
                }
                fireContentsChanged(this, 0, newSize - 1);
            } else {
                fireContentsChanged(this, 0, newSize - 1);
            }
            selectIndex(oldIndex);
            // Recorded after the events so the next full update diffs against what listeners were
            // last told.
            previousSize = getSize();
        }

        @Override
        public void connectionsUpdated(int from, int to) {
            int oldIndex = selectionModel.getMinSelectionIndex();
            // Only the given range is reported as changed; the row count is assumed unchanged.
            fireContentsChanged(this, from, to);
            selectIndex(oldIndex);
            previousSize = getSize();
        }

        @Override
        public void connectionAdded(VcsInfo vcs, int newIndex) {
            // Selects the new row so the user sees the connection just added.
            fireIntervalAdded(model, newIndex, newIndex);
            selectIndex(newIndex);
            previousSize = getSize();
        }

        @Override
        public void connectionRemoved(VcsInfo vcs, int oldIndex) {
            fireIntervalRemoved(model, oldIndex, oldIndex);
            // Selects the row before the removed one: removing index 2 selects row 1.
            selectIndex(oldIndex - 1);
            previousSize = getSize();
        }
    }
}
