/*
 * Represents an XML file resource node, adding to NSResource only its localized type name for
 * display.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An NSXmlFile object represents an XML file resource.
 *
 */
public class NSXmlFile extends NSResource {

    public NSXmlFile(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.xmlFile");
    }
}
