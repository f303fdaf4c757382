package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Base class for composite data sources (for datasource manipulation)
 */
public abstract class NSCompositeService extends NSInsertionRuleRoot
{
	private static final Logger logger = Logger.getLogger(NSCompositeService.class);

	public NSCompositeService(NSSession session, WResource res)
	{
		super(session, res);
	}

	/**
     * Get wrapped composite data source and update local copy if currently shadowed.
     * @return composite data source
     */
    public WDataSource getWDataSource()
    {
    	WResource wResource = getWResource();
    	WDataSource dataSource = getWDataSourceFor(wResource);
    	if (dataSource == wResource)
    		return dataSource;
        if (dataSource == null)
            return null;
    	setWResource(dataSource);
        return dataSource;
    }

    /**
     * Returns composite data source associated with input resource.
     * @param wResource - shadowed resource for DataSource
     * @return DataSource
     */
    public WDataSource getWDataSourceFor(WResource wResource)
    {
    	// Unlike the other node types, missing subclass attributes do not force a fetch here; any
    	// data source instance is returned as is.
    	if (wResource instanceof WDataSource)
    		return (WDataSource) wResource;
    	try {
    		WDataSource dataSource = WDataSource.get(Utility.getSession(), wResource.getPathname());
			return dataSource;
		} catch (Exception e) {
			logger.info("Failed to update WDataSource for NSCompositeService: " + getPathname());
			// The error is reported here; callers get only null.
			Utility.handleException(e);
			return null;
		}
    }

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.compositeService");
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWDataSourceFor(wResource);
    }


}
