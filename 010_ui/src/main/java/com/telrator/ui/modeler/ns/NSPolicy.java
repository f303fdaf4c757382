/*
 * Policy node that upgrades its generic WResource to a full WPolicy by pathname on first use. The
 * fetched policy is stored back so later calls reuse it, and saving delegates to that policy's
 * save.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

public class NSPolicy extends NSResource {
    private static final Logger logger = Logger.getLogger(NSPolicy.class);

    //
    // CONSTRUCTORS
    //

    public NSPolicy(NSSession session, WResource res) {
		super(session, res);
	}

    //
    // SPECIFIC PUBLIC METHODS
    //

	@Override
	public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.policy");
	}
	
	public WPolicy getWPolicy() {
		WResource wResource= getWResource();
        WPolicy wPolicy= getWPolicyFor(wResource);
        if (wPolicy == wResource) {
            return wPolicy;
        }
        if (wPolicy == null) {
            return null;
        }
        setWResource(wPolicy);
        return wPolicy;
	}
	
	public WPolicy getWPolicyFor(WResource wResource) {
        // A policy still missing subclass attributes is refetched like a plain resource. Fetch
        // errors are logged, handled and turned into null, which getWPolicy leaves unstored.
        if ((wResource instanceof WPolicy) && (!wResource.hasMissingSubclassAttributes())) {
            return (WPolicy) wResource;
        }
        try {
            WPolicy wPolicy= WPolicy.get(Utility.getSession(), wResource.getPathname());
            return wPolicy;
        } catch (Exception e) {
            logger.info("Failed to update WPolicy for NSPolicy: " + getPathname());
            Utility.handleException(e);
            return null;
        }
	}

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        // Converts the resource without storing the result on this node.
        return getWPolicyFor(wResource);
    }

	@Override
	public void save() throws Exception {
		WPolicy wPolicy= getWPolicy();
        wPolicy.save();
	}


}
