/*
 * Loads the user's VCS connections and cleans up a connection's workspace through VcsHelper,
 * passing each result or failure on to the caller's InvocationCallback. The loaded list is stored
 * here and read back with getAllVcsSources after the load callback has completed.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import javax.ws.rs.client.InvocationCallback;

public class VcsConnecionSelectionDialogModel
{
    /**
     * Stays null until getAllVcsConnections completes, and is then replaced by each load.
     */
    private List<VcsInfo> _allVcsSources;

    public void getAllVcsConnections(final InvocationCallback callback)
    {
        VcsHelper.GetAllUserVcsConnections(new SwingSynchronizationCallback<List<VcsInfo>>()
        {
            @Override
            public void swingCompleted(List<VcsInfo> vcsSourceRestModels)
            {
                // The list is stored before completed is called, so callers get null as the value
                // and must read the list with getAllVcsSources.
                _allVcsSources = vcsSourceRestModels;
                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable)
            {
                callback.failed(throwable);
            }
        });
    }

    /**
     * Passes the cleanup's Boolean result through to the caller unchanged.
     */
    public void cleanupVcsConnection(VcsInfo vcsInfo, final InvocationCallback callback)
    {
        VcsHelper.CleanupVcsWorkspace(vcsInfo, new SwingSynchronizationCallback<Boolean>()
        {
            @Override
            public void swingCompleted(Boolean bResult)
            {
                callback.completed(bResult);
            }

            @Override
            public void swingFailed(Throwable throwable)
            {
                callback.failed(throwable);
            }
        });
    }

    public List<VcsInfo> getAllVcsSources()
    {
        return _allVcsSources;
    }
}
