package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Stub for data base data source.
 *
 */
public class NSPhysicalDataBase extends NSPhysicalDataSource {


    //
    // CONSTRUCTORS
    //

    public NSPhysicalDataBase(NSSession session, WResource res) {
        // Adds no behavior of its own to a physical data source.
        super(session, res);
    }

}
