/*
 * Represents an XQuery file container whose backing resource is replaced by a full
 * WImplementation. That implementation is fetched by pathname when the current resource is not one
 * or lacks subclass attributes. The constructor and getWImplementation store the fetched object as
 * the resource, and save updates it. A failed fetch is logged, reported and yields null.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * A NSXqueryFile is a container backed by a WImplementation.
 *
 */
public class NSXqueryFile extends NSContainer
{
	private static final Logger logger = Logger.getLogger(NSXqueryFile.class);

	public NSXqueryFile(NSSession session, WResource res) {
		super(session, res);
		setWResource(getWImplementationFor(res));
	}

	public WImplementation getWImplementation()
	{
		WResource wResource = getWResource();
		WImplementation wimpl = getWImplementationFor(wResource);
		// The same object coming back means no fetch was needed; a null result leaves the stored
		// resource unchanged.
		if (wimpl == wResource)  return wimpl;
		if (wimpl == null)  return null;
		setWResource(wimpl);
		return wimpl;
	}

	public WImplementation getWImplementationFor(WResource wResource)
	{
		if (wResource instanceof WImplementation  &&  !wResource.hasMissingSubclassAttributes())
			return (WImplementation) wResource;
		try
		{
			return WImplementation.get(Utility.getSession(), wResource.getPathname());
		}
		catch (Exception e)
		{
			logger.info("Failed to update WImplementation for NSXqueryFile: " + getPathname());
			Utility.handleException(e);
			return null;
		}
	}

	@Override
	public void save() throws Exception
	{
		WImplementation wimpl = getWImplementation();
		wimpl.update();
	}
	
	@Override
    public WResource getFullWResourceFor(WResource wResource)
	{
		return getWImplementationFor(wResource);
	}

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.soaXQueryFile");
    }

	@Override
	public Class[] getInsertableChildTypes() {
        return new Class[] { NSLink.class };
    }
}
