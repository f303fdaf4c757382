/*
 * Container node for operations, backed by a WImplementation. getWImplementation upgrades the
 * stored generic WResource to a full implementation by pathname on first use and stores it back.
 * Save pushes changes with that implementation's update call. Links are the only insertable
 * children listed.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An operations resource. Contains operation resources.
 */
public class NSOperations extends NSContainer {
    private static final Logger logger = Logger.getLogger(NSOperation.class);


    //
    // CONSTRUCTORS
    //

    public NSOperations(NSSession session, WResource res) {
		super(session, res);
	}


    //
    // PUBLIC SPECIFIC METHODS
    //

    public WImplementation getWImplementation() {
        WResource wResource = getWResource();
        WImplementation wimpl = getWImplementationFor(wResource);
        // An identical object means the stored resource is already complete. A null result from a
        // failed fetch leaves the stored resource untouched.
        if (wimpl == wResource) {
            return wimpl;
        }
        if (wimpl == null) {
            return null;
        }
        setWResource(wimpl);
        return wimpl;
    }

    public WImplementation getWImplementationFor(WResource wResource) {
        // An implementation missing subclass attributes is refetched by pathname, just like a
        // plain resource. Fetch errors are logged, handled and turned into null.
        if ((wResource instanceof WImplementation) && (!wResource.hasMissingSubclassAttributes())) {
            return (WImplementation) wResource;
        }
        try {
            return WImplementation.get(Utility.getSession(), wResource.getPathname());
        } catch (Exception e) {
            logger.info("Failed to update WImplementation for NSOperations: " + getPathname());
            Utility.handleException(e);
            return null;
        }
    }

    @Override
    public void save() throws Exception {
        WImplementation wimpl = getWImplementation();
        wimpl.update();
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWImplementationFor(wResource);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.operations");
    }

    @Override
    public Class[] getInsertableChildTypes() {
        return new Class[] { NSLink.class };
    }


}
