/*
 * Wraps the asynchronous VcsHelper calls used when attaching a namespace to a VCS connection. Each
 * wrapper passes the caller's InvocationCallback through a SwingSynchronizationCallback, and
 * completed or failed is relayed from the matching swing method. getAllVcsConnections is the
 * exception: it keeps the fetched list in a field and completes with null, so callers read the
 * list through getAllVcsSources once completed runs. Setting and clearing credentials only changes
 * the VcsInfo object in memory; SetSessionVcsCredentials is the call that hands that VcsInfo to
 * the helper.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import javax.ws.rs.client.InvocationCallback;

public class AttachResourceToVCSDialogModel {
    /**
     * Stays null until a fetch first succeeds. A failed fetch leaves the earlier list in place.
     */
    private List<VcsInfo> _allVcsSources;

    /**
     * The caller's callback gets null instead of the list, so it should call getAllVcsSources from
     * inside completed.
     */
    public void getAllVcsConnections(final InvocationCallback callback){
        VcsHelper.GetAllUserVcsConnections(new SwingSynchronizationCallback<List<VcsInfo>>() {
            @Override
            public void swingCompleted(List<VcsInfo> vcsSourceRestModels) {
                // The list is stored before completed is called, so getAllVcsSources already
                // returns the new list when the caller reacts.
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
     * doPush and includePrivileges are passed to the helper unchanged, and the helper's Boolean
     * result is relayed as is.
     */
    public void addVcsNodeRoot(VcsInfo vcsInfo, NamespaceNode namespaceNode, Boolean doPush, Boolean includePrivileges, final InvocationCallback<Boolean> callback){
        VcsHelper.AddVcsRootNamespace( vcsInfo, namespaceNode, doPush, includePrivileges, new SwingSynchronizationCallback<Boolean>(){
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
    public void removeVcsNodeRoot(VcsInfo vcsInfo, NamespaceNode namespaceNode, final InvocationCallback<Boolean> callback){
        VcsHelper.RemoveVcsRootNamespace( vcsInfo, namespaceNode, new SwingSynchronizationCallback<Boolean>(){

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
    public void verifyVcsConnection(VcsInfo vcsInfo,  final InvocationCallback<Boolean> callback){
        VcsHelper.VerifyVcsConnection(vcsInfo, new SwingSynchronizationCallback<Boolean>(){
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

    /**
     * This makes no server call. It only changes the credentials object held by vcsInfo.
     */
    public void setVcsCredentials( VcsInfo vcsInfo, String username, String password) {
        vcsInfo.getVcsCredentials().setCredentials(username, password);
    }

    /**
     * Hands the VcsInfo to the helper as it is, so any credentials set on it earlier go with it.
     * The Boolean result is forwarded unchanged.
     */
    public void SetSessionVcsCredentials(VcsInfo vcsInfo, final InvocationCallback<Boolean> callback){
        VcsHelper.SetSessionVcsCredentials(vcsInfo, new SwingSynchronizationCallback<Boolean>(){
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

    /**
     * Clears only the credentials held in memory on this VcsInfo.
     */
    public void clearVcsCredentials(VcsInfo vcsInfo) {
        vcsInfo.getVcsCredentials().clear();
    }

    /**
     * Returns the stored list itself rather than a copy, or null before the first successful
     * fetch.
     */
    public List<VcsInfo> getAllVcsSources() {
        return _allVcsSources;
    }
}
