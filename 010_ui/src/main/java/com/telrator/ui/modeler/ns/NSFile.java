/*
 * Plain resource node for files that adds only a localized type name.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

public class NSFile extends NSResource {

	public NSFile(NSSession session, WResource res) {
		super(session, res);
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.file"); //$NON-NLS-1$
	}
}
