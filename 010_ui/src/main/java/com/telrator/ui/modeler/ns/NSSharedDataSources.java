/*
 * Node that takes all its behaviour unchanged from NSUserInsertionRuleRoot.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

public class NSSharedDataSources extends NSUserInsertionRuleRoot {

    public NSSharedDataSources(NSSession session, WResource res) {
        super(session, res);
    }

}
