/*
 * WSDL data source node that adds nothing to NSPhysicalDataSource beyond its own type.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Represents a WSDL data source.
 *
 */
public class NSPhysicalWSDLSource extends NSPhysicalDataSource {


    //
    // CONSTRUCTORS
    //

    public NSPhysicalWSDLSource(NSSession session, WResource res) {
        super(session, res);
    }


}
