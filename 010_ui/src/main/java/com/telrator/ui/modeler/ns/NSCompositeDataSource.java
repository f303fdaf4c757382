/*
 * Navigation node for a composite data source, naming its type and listing the child types it
 * accepts.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

public class NSCompositeDataSource extends NSCompositeService
{

    public NSCompositeDataSource(NSSession session, WResource res)
    {
    	super(session, res);
    }

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.compositeDataSource");
    }

    @Override
    public Class[] getInsertableChildTypes() {
        // Only catalogs, schemas and links may be inserted here.
        return new Class[]{NSCatalog.class, NSSchema.class, NSLink.class};
    }
}
