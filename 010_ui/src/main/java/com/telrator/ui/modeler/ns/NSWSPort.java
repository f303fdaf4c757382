package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * NS node for a web service port, with links as its only insertable children.
 */
public class NSWSPort extends NSContainer {
	private static final Logger logger = Logger.getLogger(NSWSPort.class);

	public NSWSPort(NSSession session, WResource res) {
		super(session, res);
	}

	public WPort getWPort() {
		WResource wResource = this.getWResource();
		WPort port = getWPortFor(wResource);
		if (port == wResource){ // simplest case, no update needed
			return port;
		} else if (port == null) { // should not happen but is possible
			return null;
		} else {
			// well we have a complete object but its for a different base object
			// so now we will "replace" that passed in instance, with this new
			// instance, obscuring the partial object.
			this.setWResource(port);
			return port;
		}
	}

	/**
	 * @param wResource the (generic WResource) for which you want the full WPort object.
	 */
	public WPort getWPortFor(WResource wResource) {
		// if this is a full object, then just return it
		if (wResource instanceof WPort && !wResource.hasMissingSubclassAttributes()) {
			return (WPort)wResource; 
		}
		// not a full object, so get the full one from the svc layer.
		try {
			// Ports are fetched by path name. On failure the error is reported and null is
			// returned.
			WPort port = WPort.get(Utility.getSession(), wResource.getPathname());
			return port;
		} catch (Exception e) {
			logger.info("Failed to update WPort for NSWSPort: "+this.getPathname());
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	public void save() throws Exception {
		// update the port
		WPort wPort = this.getWPort();
		// getWPort may return null if the fetch failed, and update would then throw.
		wPort.update();
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.wsPort");

	}

	@Override
	public WResource getFullWResourceFor(WResource wResource)
	{
		return getWPortFor(wResource);
	}

	/**
	 * This method returns descriptors for all valid children for this element,
	 * thus it returns a list of only NSLink.
	 */
	@SuppressWarnings("rawtypes") 
	@Override
	public Class[] getInsertableChildTypes() {
		return new Class[]{NSLink.class};
	}

	
	
}
