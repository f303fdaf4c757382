/*
 * Fetches resource updates for a fixed list of WResources from the current session on a Swing
 * background thread.
 */
package com.telrator.ui.common.action;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.SwingWorker;

/**
 * This class fetches the information about the resources in the namespace.
 */
public class NSResourceWorker extends SwingWorker<WResource.ResourceUpdates, Void> {
	private static final Logger logger = Logger.getLogger(NSResourceWorker.class);

	private WResource.ResourceUpdates tempWUpdates;
	private WResource[] refreshList;

	public NSResourceWorker(final WResource[] refreshList) {
		this.refreshList = refreshList;
	}

	/**
	 * Any exception from the session call is logged at debug level and swallowed, so get() then
	 * yields null instead of throwing.
	 */
	protected WResource.ResourceUpdates doInBackground() throws Exception {
		WResource.ResourceUpdates wupdates = null;
		try{
			wupdates = Utility.getSession().getResourceUpdates(refreshList);
		} catch (Exception ex) {
			logger.debug(ex);
		}
		return wupdates;
	}

	@Override
	public void done() {
		logger.debug("finsihed updating the background tasks ....");
	}
}
