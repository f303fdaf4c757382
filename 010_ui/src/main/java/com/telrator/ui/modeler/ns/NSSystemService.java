/*
 * A physical data source node that adds no behavior, passing its session and resource straight to
 * NSPhysicalDataSource.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

public class NSSystemService extends NSPhysicalDataSource
{
    public NSSystemService(NSSession session, WResource res)
    {
        super(session, res);
    }
}
