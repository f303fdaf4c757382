/*
 * Node for a physical data source, backed by a WDataSource that is fetched by pathname and stored
 * back on first use. Host, port, driver, enabled and statistics flags are read from the stored
 * resource directly. Statistics support, discovery support and enabling go through the full
 * WDataSource. Enabling updates the data source first and then notifies listeners with a
 * PROPERTY_ENABLED property change.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Represents a physical data source.
 */
public class NSPhysicalDataSource extends NSInsertionRuleRoot {
    private static final Logger logger = Logger.getLogger(NSPhysicalDataSource.class);

    // Properties
	public static final String PROPERTY_ENABLED = "enabled";
	

    //
    // CONSTRUCTORS
    //

    public NSPhysicalDataSource(NSSession session, WResource res) {
        super(session, res);
    }


    //
    // PUBLIC SPECIFIC METHODS
    //
    
    public WDataSource getWDataSource() {
        WResource wResource = getWResource();
        WDataSource dataSource = getWDataSourceFor(wResource);
        // The same object back means the stored resource is already a full data source. A null
        // from a failed fetch leaves the stored resource as it was.
        if (dataSource == wResource) {
            return dataSource;
        }
        if (dataSource == null) {
            return null;
        }
        setWResource(dataSource);
        return dataSource;
    }
    
    public WDataSource getWDataSourceFor(WResource wResource) {
        if ((wResource instanceof WDataSource) && (!wResource.hasMissingSubclassAttributes())) {
            return (WDataSource) wResource;
        }
        try {
            WDataSource dataSource = WDataSource.get(Utility.getSession(), wResource.getPathname());
            return dataSource;
        } catch (Exception e) {
            logger.info("Failed to update WDataSource for NSPhysicalDataSource: " + getPathname());
            Utility.handleException(e);
            return null;
        }
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.dataSource");
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWDataSourceFor(wResource);
    }

    @Override
    public boolean mayParentResourceType(Class resourceType) {
        return false;
    }

    @Override
    public boolean isEnabled() {
    	WResource source= getWResource();
    	return source.fetchEnabled();
    }
    
    public boolean isStatisticsEnabled() {
        WResource source= getWResource();
        // Reads the isStatEnabled field straight off the stored resource without fetching the full
        // data source.
        return source.isStatEnabled;
    }

    public boolean isStatisticsSupported() {
        return getWDataSource().isStatisticsSupported();
    }

    public String getUrlHost() {
        WResource source= getWResource();
        return source.fetchUrlHost();
    }

    public int getUrlPort() {
        WResource source= getWResource();
        return source.fetchUrlPort();
    }

    public String getDriver() {
        WResource source= getWResource();
        return source.fetchDriver();
    }

    public void setEnabled(boolean enabled) {
    	WDataSource source= getWDataSource();
        try {
            source.updateEnabled(enabled);
            // Fires only after updateEnabled succeeds, taking the old value to be the opposite of
            // the new one. A failed update is reported and logged, and no event is fired.
            firePropertyChange(PROPERTY_ENABLED, !enabled, enabled);
        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }

    public boolean isDiscoverySupported() {
        // Discovery is offered only when the subtype name is exactly Relational; a null subtype
        // name gives false.
        return "Relational".equals(getWDataSource().getSubTypeName());
    }

}
