package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * The NSCompositeDataBaseRoot is the virtual root for composite data sources.
 */
public class NSCompositeDataBaseRoot extends NSInsertionRuleRoot
{
    public NSCompositeDataBaseRoot(NSSession session, WResource res)
    {
    	super(session, res);
    }

    @Override
    public Class[] getInsertableChildTypes()
    {
        // Only composite data sources may be inserted under this root.
        return new Class[] { NSCompositeDataSource.class };
    }
}
