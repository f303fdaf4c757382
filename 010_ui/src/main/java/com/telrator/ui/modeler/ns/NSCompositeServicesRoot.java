package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * The NSCompositeServicesRoot is the virtual root for composite services.
 *
 */
public class NSCompositeServicesRoot extends NSContainer
{
    /**
     * A virtual container root with no insertion rules of its own.
     */
    public NSCompositeServicesRoot(NSSession session, WResource res)
    {
    	super(session, res);
    }
}
