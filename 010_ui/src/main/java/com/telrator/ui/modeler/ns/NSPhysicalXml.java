package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Represents an xml data source.
 *
 */
public class NSPhysicalXml extends NSPhysicalDataSource {


    //
    // CONSTRUCTORS
    //

    public NSPhysicalXml(NSSession session, WResource res) {
        // Adds no behavior of its own to a physical data source.
        super(session, res);
    }


}
