package com.telrator.ui.modeler.VCS.Model;

import com.telrator.ui.modeler.ns.NSResource;

/**
 * used to define information's of resource related to vcs
 *
 */
public class VcsResourceInfo {

    /**
     * VCS manager is able to identify the resource status
     */
    public enum VcsStatuses {Unknown, Checkout, Checkin, Locked}

    //specify current vcs object status
    private VcsStatuses _vcsStatus = VcsStatuses.Unknown;
    //associated VcsInfo object
    private VcsInfo _vcsInfo;
    //unique id given to actual vcs used to identify vcs object from vcs list
    private String _vcsId;

    //true if this resource is attached to anyt vcs system
    private boolean _isTracking;

    //changetype of resource from current vcs based on their staged or available state in vcs system
    // records remains unknown if they not attached to current studio pane
    private VcsChangeData.VcsChangeType _vcsChangeType;
    //attached nsresource object, maybe null if it is not attached with current studio pane
    private NSResource _attachedResource;
   //true if this is the root/empty vcs resources
    private boolean _isVcsRoot;

    private VcsChangeData _vcsChangeData;


    /**
     * return the associated VcsInfo object
     *
     * @return the associated VcsInfo object
     */
    public VcsInfo GetVcsInfo() {
        return _vcsInfo;
    }

    /**
     * sets the vcsinfo object to related to this vcs object
     *
     * @param vcsInfo vcsinfo object to related to this vcs object
     */
    public void SetVcsInfo(VcsInfo vcsInfo) {
        _vcsInfo = vcsInfo;
    }

    /**
     * id of actual vcs to which this resource is attached with
     *
     * @return id of actual vcs
     */
    public String GetVcsId() {
        return _vcsId;
    }

    /**
     * sets id of actual vcs to be attached with given id
     *
     * @param vcsId id of actual vcs
     */
    public void SetVcsId(String vcsId) {
        _vcsId = vcsId;
    }

    /**
     * retruns the current vcs status against current vcs system
     *
     * @return current vcs status against current vcs system
     */
    public VcsStatuses GetVcsStatus() {
        return _vcsStatus;
    }

    /**
     * set the current vcs status
     *
     * @param value current vcs status
     */
    public void SetVcsStatus(VcsStatuses value) {
        _vcsStatus = value;
    }


    /**
     * true if resource is checkedout from vcs system
     *
     * @return true if resource is checkedout from vcs system
     */
    public boolean isCheckedOut() {
        return (GetVcsStatus() == VcsStatuses.Checkout);
    }

    /**
     * true if resource checked in seccessfully
     *
     * @return true if resource checked in seccessfully
     */
    public boolean isCheckedIn() {
        return (GetVcsStatus() == VcsStatuses.Checkin);
    }

    /**
     * true if resource is locked
     *
     * @return true if resource is locked
     */
    public boolean isLocked() {
        return (GetVcsStatus() == VcsStatuses.Locked);
    }

    /**
     * returns true if this a virtual resource which is part of versioned system
     *
     * @return true if this a virtual resource which is part of versioned system
     */
    public boolean isUnderSourceControl() {
        // Any status other than Unknown, including Locked, counts as under source control.
        return (GetVcsStatus() != VcsStatuses.Unknown);
    }

    /**
     * sets true if this resource is attached with VCS system
     *
     * @param value true if this is tracked resource
     */
    public void setTracking(boolean value) {
        _isTracking = value;
    }

    /**
     * true if this resource is attached to vcs system
     *
     * @return true if this resource is attached to vcs system
     */
    public boolean isTracking() {
        return _isTracking;
    }


    /**
     * set current vcs change Type
     *
     * @param value specifies the current changetype of the resource
     */
    public void SetVcsChangeType(VcsChangeData.VcsChangeType value) {
        _vcsChangeType = value;
    }

    /**
     * return current resource change type with current vcs system
     *
     * @return current resource change type with current vcs system
     */
    public VcsChangeData.VcsChangeType GetVcsChangeType() {
        return _vcsChangeType;
    }

    /**
     * uri path of the resource related to vcs
     *
     * @return uri path of the resource related to vcs
     */
    public String getPath() {
        // Returns null when no resource is attached.
        return (_attachedResource != null) ? _attachedResource.getPathname() : null;
    }

    /**
     * nstype of the resource related to vcs
     *
     * @return nstype of the resource related to vcs
     */
    public short getType() {
        // Requires an attached resource; unlike getPath there is no null check.
        return _attachedResource.getType();
    }

    /**
     * returns the NsReource attached with this resource
     *
     * @return the NsReource attached with this resource
     */
    public NSResource getAttachedResource() {
        return _attachedResource;
    }

    /**
     * set the nsresource attached with this VCS resource
     *
     * @param resource namespace resource object attached  with this resource
     */
    public void setAttachedResource(NSResource resource) {
        this._attachedResource = resource;
    }

    /**
     * sets that this resource is root resource
     *
     * @param value root resource indicator
     */
    public void isVcsRoot(boolean value) {
        // The setter for the root flag shares its name with the getter below.
        _isVcsRoot = value;
    }

    /**
     * return whether this is a root resource or not
     *
     * @return whether this is a root resource or not
     */
    public boolean isVcsRoot() {
        return _isVcsRoot;
    }


    public void setVcsChangeData(VcsChangeData vcsChangeData) {
        _vcsChangeData = vcsChangeData;
    }

    public VcsChangeData getVcsChangeData() {
        return _vcsChangeData;
    }
}
