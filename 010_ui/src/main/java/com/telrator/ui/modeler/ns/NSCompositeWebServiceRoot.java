/*
 * Virtual root for composite web services, limiting the child types that may be inserted under it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * The NSCompositeWebServiceRoot is the virtual root for composite web services.
 *
 */
public class NSCompositeWebServiceRoot extends NSInsertionRuleRoot
{
    public NSCompositeWebServiceRoot(NSSession session, WResource res)
    {
    	super(session, res);
    }

    @Override
    public Class[] getInsertableChildTypes()
    {
        // Allowed children are composite data sources, both web service variants and folders.
        return new Class[] { NSCompositeDataSource.class, NSNewCompositeWebService.class,
                NSCompositeWebService.class, NSFolder.class };
    }
}
