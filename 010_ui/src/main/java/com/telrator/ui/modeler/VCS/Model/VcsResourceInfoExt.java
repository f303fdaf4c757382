/*
 * Resource info whose path and type come from a wrapped VcsResource, overriding the two getters
 * that the base class reads from its attached NSResource.
 */
package com.telrator.ui.modeler.VCS.Model;

import com.telrator.ui.modeler.utility.VcsResource;

public class VcsResourceInfoExt extends VcsResourceInfo {

    protected VcsResource vcsResource;

    public VcsResourceInfoExt(VcsResource resource) {
        vcsResource = resource;
    }

    @Override
    public String getPath() {
        return vcsResource.getPathname();
    }

    @Override
    public short getType() {
        return vcsResource.getType();
    }
}
