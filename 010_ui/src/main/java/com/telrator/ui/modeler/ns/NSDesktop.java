/*
 * Desktop container node that adds only its localized type name to the inherited container
 * behavior.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

public class NSDesktop extends NSContainer {

	public NSDesktop(NSSession session, WResource res) {
		super(session, res);
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.desktop"); //$NON-NLS-1$
	}
}
