package com.telrator.ui.modeler.VCS;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import javax.ws.rs.client.InvocationCallback;

/**
 * The data model for the {@link VcsPanel} class.  Fetches and holds the user's VCS connections.
 */
public class VcsPanelModel
{
    /**
     * Null until the first fetch completes; then it is replaced wholesale on each fetch.
     */
    private List<VcsInfo> _allVcsSources;

    // ================================================================================================
    /**
     * Obtain the latest list of version control connections.
     *
     * @param callback a client callback that will be called when the fetching of all user connections has completed
     */
    public void getAllVcsConnections(final InvocationCallback callback)
    {
        // The Swing callbacks run on the event thread, so the field is written and the client is
        // notified there.
        VcsHelper.GetAllUserVcsConnections( new SwingSynchronizationCallback<List<VcsInfo>>()
        {
            @Override
            public void swingCompleted(List<VcsInfo> vcsSourceRestModels)
            {
                _allVcsSources = vcsSourceRestModels;
                // The result is passed as null; clients read the list through getAllVcsSources.
                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable)
            {
                callback.failed(throwable);
            }
        } );
    }

    // ================================================================================================
    /**
     * Returns a list of all user's VCS information sources.
     *
     * @return a list of all user's VCS information. The returned value may not be populated depending on
     *         the call to {@link #getAllVcsConnections(javax.ws.rs.client.InvocationCallback)}.
     */
    public List<VcsInfo> getAllVcsSources()
    {
        return _allVcsSources;
    }

}
