/*
 * Holds the user's version control connections for the repair dialog and forwards workspace
 * cleanup requests, turning VcsHelper's typed callbacks into plain InvocationCallbacks. The
 * connection list is stored before the caller's completed is invoked with null, so callers read it
 * back through getAllVcsSources. Until a load succeeds, that getter returns null.
 */
package com.telrator.ui.modeler.VCS.Repair;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import javax.ws.rs.client.InvocationCallback;

public class VcsRepairDialogModel {
    private List<VcsInfo> _allVcsSources;

    /**
     * On failure the throwable is passed on and any list stored earlier is left unchanged.
     */
    public void getAllVcsConnections(final InvocationCallback callback) {
        VcsHelper.GetAllUserVcsConnections(new SwingSynchronizationCallback<List<VcsInfo>>() {
            @Override
            public void swingCompleted(List<VcsInfo> vcsSourceRestModels) {
                _allVcsSources = vcsSourceRestModels;
                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    /**
     * The Boolean result from VcsHelper is passed on unchanged as the completed value.
     */
    public void cleanupVcsConnection(VcsInfo vcsInfo, final InvocationCallback callback) {
        com.telrator.ui.modeler.utility.VcsHelper.CleanupVcsWorkspace(vcsInfo, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean bResult) {
                callback.completed(bResult);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    public List<VcsInfo> getAllVcsSources() {
        return _allVcsSources;
    }
}
