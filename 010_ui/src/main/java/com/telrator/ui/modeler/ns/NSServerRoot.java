/*
 * Container node that adds nothing to NSContainer beyond its constructor.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

public class NSServerRoot extends NSContainer {

    public NSServerRoot(NSSession session, WResource res) {
        super(session, res);
    }

}
