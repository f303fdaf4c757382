package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Used to represent Cache Group in the navigation service.
 *
 */
public class NSCacheGroup extends NSPolicy
{
	private static final Logger logger = Logger.getLogger(NSCacheGroup.class);

    /**
     * Is set but is not read by any code in this class.
     */
    private WCacheInfo cacheInfo;

	public NSCacheGroup(NSSession session, WResource res)
	{
		super(session, res);
	}

	@Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.cacheGroup");
    }

	/**
     * Get wrapped Cache group and update local copy if currently shadowed.
     * @return Cache Group
     */
    public WPolicy getWCacheGroup()
    {
    	WResource wResource = getWResource();
    	WPolicy cacheGroup = getWCacheGroupFor(wResource);
    	if (cacheGroup == wResource)
    		return cacheGroup;
        if (cacheGroup == null)
            return null;
    	setWResource(cacheGroup);
        return cacheGroup;
    }

    /**
     * Set cache info for cache tab
     */
    public void setCacheInfo(final WCacheInfo cacheInfo)
    {
        this.cacheInfo = cacheInfo;
    }

    /**
     * Is the cache group enabled?
     * @return boolean
     */
    public boolean isCacheEnabled()
    {
        // Reads the locally held value without fetching the full policy.
        return getWResource().localIsCachedEnabled();
    }

	/**
     * Returns Cache Group associated with input resource.
     * @param wResource - shadowed resource for cache group
     * @return Cache Group
     */
    public WPolicy getWCacheGroupFor(WResource wResource)
    {
    	// Returned as is only when it is a policy with all subclass attributes loaded; otherwise
    	// it is fetched again by path.
    	if (wResource instanceof WPolicy && !wResource.hasMissingSubclassAttributes())
    		return (WPolicy) wResource;
    	try {
    		WPolicy cacheGroup = WPolicy.get(Utility.getSession(), wResource.getPathname());
			return cacheGroup;
		} catch (Exception e) {
			logger.info("Failed to update WCacheGroup for NSCacheGroup: " + getPathname());
			// The error is reported here; callers get only null.
			Utility.handleException(e);
			return null;
		}
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWCacheGroupFor(wResource);
    }

}
