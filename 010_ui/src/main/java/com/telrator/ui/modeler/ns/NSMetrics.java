/*
 * Metrics node that keeps all of its policy behavior and changes only the localized type name.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

public class NSMetrics extends NSPolicy {

	public NSMetrics(NSSession session, WResource res) {
		super(session, res);
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.metrics"); //$NON-NLS-1$
	}
}
