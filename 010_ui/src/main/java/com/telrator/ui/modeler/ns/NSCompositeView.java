package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Used to represent Composite Views in the navigation service.
 * 
 */
public class NSCompositeView extends NSProcedure
{
    /**
     * Behaves as a procedure, with no changes.
     */
    public NSCompositeView(NSSession session, WResource res)
    {
    	super(session, res);
    }
}
