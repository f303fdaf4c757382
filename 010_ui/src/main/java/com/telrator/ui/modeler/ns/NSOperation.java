/*
 * Operation node: a procedure resource that differs from its parent only in the localized type
 * name and source text title it reports, both read from resource strings.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An operation resource.
 */
public class NSOperation extends NSProcedure {


    //
    // CONSTRUCTORS
    //

    public NSOperation(NSSession session, WResource res) {
		super(session, res);
	}


    //
    // PUBLIC SPECIFIC METHODS
    //

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.operation");
    }

    @Override
    public String getSourceTextTitle() {
        return Utility.getResourceString("modeler.ns.wsOperation.source.title");
    }


}
