/*
 * Policy folder node: an insertion rule root whose only insertable child types are cache groups
 * and policies.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * The policy folder resource.
 */
public class NSPolicyFolder extends NSInsertionRuleRoot {


    //
    // CONSTRUCTORS
    //

    public NSPolicyFolder(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public Class[] getInsertableChildTypes() {
        return new Class[] { NSCacheGroup.class, NSPolicy.class };
    }

}
