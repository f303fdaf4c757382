package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Represents a flat file data source.
 *
 */
public class NSPhysicalFlatFile extends NSPhysicalDataSource {


    //
    // CONSTRUCTORS
    //

    public NSPhysicalFlatFile(NSSession session, WResource res) {
        // Adds no behavior of its own to a physical data source.
        super(session, res);
    }


}
