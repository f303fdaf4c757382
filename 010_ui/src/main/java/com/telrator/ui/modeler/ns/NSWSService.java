package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WService;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * NS node for a web service, holding operations and port children.
 */
public class NSWSService extends NSContainer {
	private static final Logger logger = Logger.getLogger(NSWSService.class);

	public NSWSService(NSSession session, WResource res) {
		super(session, res);
	}

	public WService getWService() {
		WResource wResource = this.getWResource();
		WService service = getWServiceFor(wResource);
		if (service == wResource){ // simplest case, no update needed
			return service;
		} else if (service == null) { // should not happen but is possible
			return null;
		} else {
			// well we have a complete object but its for a different base object
			// so now we will "replace" that passed in instance, with this new
			// instance, obscuring the partial object.
			this.setWResource(service);
			return service;
		}
	}

	/**
	 * @param wResource the (generic WResource) for which you want the full WService object.
	 */
	public WService getWServiceFor(WResource wResource) {
		// if this is a full object, then just return it
		if (wResource instanceof WService && !wResource.hasMissingSubclassAttributes()) {
			return (WService)wResource; 
		}
		// not a full object, so get the full one from the svc layer.
		try {
			WService service = WService.get(Utility.getSession(), wResource.getPathname());
			return service;
		} catch (Exception e) {
			logger.info("Failed to update WService for NSWSService: "+this.getPathname());
			Utility.handleException(e);
		}
		return null;
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.wsService");

	}

	@Override
	public WResource getFullWResourceFor(WResource wResource) {
		return getWServiceFor(wResource);
	}

	public NSOperations findOperationsChild()
	{
		// first check if they are discovered
		if (this.children == null) {
			try {
				discoverChildren();
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		}
		// now look through the children, and return the first operations node that
		// is found.
		if (this.children != null) {
			// Only the first NSOperations child is returned. Any others are ignored.
			for (Object child : this.children) {
				if (child instanceof NSOperations) {
					return (NSOperations)child;
				}
			}
		}
		return null;
	}
	
	/**
	 * This method returns descriptors for all valid children for this element,
	 * thus it returns a list of only NSOperations and NSWSPort.
	 */
	@SuppressWarnings("rawtypes") 
	@Override
	public Class[] getInsertableChildTypes() {
		return new Class[]{NSOperations.class, NSWSPort.class};
	}
	
	
}
