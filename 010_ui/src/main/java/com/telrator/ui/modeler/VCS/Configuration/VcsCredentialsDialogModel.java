/*
 * Passes the two credential requests to VcsHelper and hands each outcome, success value or
 * throwable, unchanged to the InvocationCallback the dialog supplied.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.ws.rs.client.InvocationCallback;

public class VcsCredentialsDialogModel {
    /**
     * Registers the credentials for the session; the dialog calls it only after
     * verifyVcsConnection has returned true.
     */
    public void SetSessionVcsCredentials(VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        VcsHelper.SetSessionVcsCredentials(vcsInfo, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean aBoolean) {
                callback.completed(aBoolean);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    public void verifyVcsConnection(VcsInfo vcsInfo, final InvocationCallback<Boolean> callback){
        VcsHelper.VerifyVcsConnection(vcsInfo, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean aBoolean) {
                callback.completed(aBoolean);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }
}
