package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WAdapter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Used to represent Adapters in the navigation service.
 *
 */
public class NSAdapter extends NSResource
{
	private static final Logger logger = Logger.getLogger(NSAdapter.class);

	public NSAdapter(NSSession session, WResource res)
	{
		super(session, res);
	}

	@Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.adapter");
    }

	/**
     * Get wrapped adapter and update local copy if currently shadowed.
     * @return adapter
     */
    public WAdapter getWAdapter()
    {
    	WResource wResource = getWResource();
    	WAdapter adapter = getWAdapterFor(wResource);
    	// The resource is already complete, so nothing is replaced.
    	if (adapter == wResource)
    		return adapter;
        if (adapter == null)
            return null;
    	setWResource(adapter);
        return adapter;
    }

	/**
     * Returns adapter associated with input resource.
     * @param wResource - shadowed resource for adapter
     * @return adapter
     */
    public WAdapter getWAdapterFor(WResource wResource)
    {
    	// Returned as is only when it is an adapter with all subclass attributes loaded; otherwise
    	// it is fetched again by path.
    	if (wResource instanceof WAdapter && !wResource.hasMissingSubclassAttributes())
    		return (WAdapter) wResource;
    	try {
    		WAdapter adapter = WAdapter.get(Utility.getSession(), wResource.getPathname());
			return adapter;
		} catch (Exception e) {
			logger.info("Failed to update WAdapter for NSAdapter: " + getPathname());
			// The failure is reported to the user here, so callers see only null.
			Utility.handleException(e);
			return null;
		}
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWAdapterFor(wResource);
    }

    @Override
    public void save() throws Exception {
        // Make sure we get the WAdapter, so it is updated.
        getWAdapter();
    }

}
