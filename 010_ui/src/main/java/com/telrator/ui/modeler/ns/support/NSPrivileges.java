package com.telrator.ui.modeler.ns.support;

import com.telrator.cdms.webapi.WAcl;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Used to fetch privileges for a specified resource.
 *
 */
public class NSPrivileges {

    NSResource nsRes;

    /**
     * Creates a new instance of NSPrivileges.
     *
     * @param res The NSResource instance to use to fetch privileges.
     */
    public NSPrivileges(NSResource res) {
        this.nsRes = res;
    }

    /**
     * Returns the NSAcl instances for this NSResource, wrapping the ACLs fetched from its WResource.
     *
     * @return The NSAcl instances, or null if the fetch failed.
     */
    public NSAcl[] fetchPrivileges() {
        try {
            // A failure anywhere here is reported through handleException rather than thrown to
            // the caller.
            WAcl[] wAclArray = nsRes.getWResource().fetchAcl();

            // The result has one NSAcl per fetched WAcl, in the same order.
            final NSAcl[] nsAclArray = new NSAcl[wAclArray.length];
            for (int i = 0; i < wAclArray.length; i++) {
                nsAclArray[i] = new NSAcl(wAclArray[i]);
            }
            return nsAclArray;
        } catch (Exception ex) {
            Utility.handleException(ex);
            return null;
        }
    }

} // class NSPrivileges
