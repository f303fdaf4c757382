/*
 * Carries out the two workspace initialization operations for the dialog by calling
 * VcsHelper.AddVcsRootNamespace, with true for create and false for download, and relays the
 * outcome to the dialog's InvocationCallback. Results arrive through the swingCompleted and
 * swingFailed hooks of a SwingSynchronizationCallback. On success each operation refreshes the UI
 * before or alongside reporting back, while a failure is passed on unchanged.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;

public class VcsInitialWorkspaceDialogModel {

    public void PreformVcsCreateOperation(VcsInfo vcsInfo, NamespaceNode namespaceNode, final InvocationCallback<Boolean> callback) {

        // Passes null where the download path passes its includePrivileges flag.
        VcsHelper.AddVcsRootNamespace(vcsInfo, namespaceNode, true, null, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean result) {
                // The status and tree refresh runs before completed is forwarded, so the dialog
                // reports success after the refresh call returns.
                if (result) {
                    VcsHelper.refreshVcsStatusAndTreeView();

                }
                // Both true and false results are forwarded; only true triggers the refresh above.
                callback.completed(result);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    /**
     *
     * @param includePrivileges flag to indicate if privileges should be included in the download
     */
    public void PreformVcsDownloadOperation(VcsInfo vcsInfo, NamespaceNode namespaceNode, boolean includePrivileges, final InvocationCallback<Boolean> callback) {
        VcsHelper.AddVcsRootNamespace(vcsInfo,  namespaceNode, false, includePrivileges, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean result) {
                if(result) {
                    // The refresh-all is queued with invokeLater, so it runs after this callback,
                    // including callback.completed, has returned.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            //Refresh the tree
                            Utility.getDbTreesPanel().refreshAllAction.invoke(null);
                        }
                    });
                }
                callback.completed(result);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    public void PreformCancelOperation(VcsInfo vcsInfo, NamespaceNode namespaceNode, final InvocationCallback<Boolean> callback) {
    }
}
