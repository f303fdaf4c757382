package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * A catalog node whose only insertable children are schemas.
 */
public class NSCatalog extends NSContainer
{
	private static final Logger logger = Logger.getLogger(NSCatalog.class);

	public NSCatalog(NSSession session, WResource res)
	{
		super(session, res);
	}

	/**
     * Get wrapped catalog and update local copy if currently shadowed.
     * @return catalog
     */
    public WCatalog getWCatalog()
    {
    	WResource wResource = getWResource();
    	WCatalog catalog = getWCatalogFor(wResource);
    	if (catalog == wResource)
    		return catalog;
        if (catalog == null)
            return null;
    	setWResource(catalog);
        return catalog;
    }

    /**
     * Returns Catalog associated with input resource.
     * @param wResource - shadowed resource for Catalog
     * @return Catalog
     */
    public WCatalog getWCatalogFor(WResource wResource)
    {
    	// Returned as is only when it is a catalog with all subclass attributes loaded; otherwise
    	// it is fetched again by path.
    	if (wResource instanceof WCatalog && !wResource.hasMissingSubclassAttributes())
    		return (WCatalog) wResource;
    	try {
    		WCatalog catalog = WCatalog.get(Utility.getSession(), wResource.getPathname());
			return catalog;
		} catch (Exception e) {
			logger.info("Failed to update WCatalog for NSCatalog: " + getPathname());
			// The error is reported here; callers get only null.
			Utility.handleException(e);
			return null;
		}
    }

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.catalog");
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWCatalogFor(wResource);
    }

    /**
     * Only schemas may be inserted into a catalog.
     * @return insertable child types
     */
    @Override
    public Class[] getInsertableChildTypes() {
        return new Class[]{NSSchema.class};
    }

}
