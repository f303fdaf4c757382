/*
 * Leaf container for extension resources, with its display type name chosen by resource subtype.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

public class NSExtension extends NSContainer {

	public NSExtension(NSSession session, WResource res) {
		super(session, res);
	}

	@Override
  public boolean isLeaf() {
		return true;
	}
	@Override
	public String getResourceTypeName() {
		switch (this.getWResource().getSubType()) {
			// Subtype -4003 builds its key from the subtype name, and every other subtype uses the
			// generic extension key.
			case -4003:
				return Utility.getResourceString("modeler.ns.type.ext."+this.getWResource().getSubTypeName()); //$NON-NLS-1$
			default:
				return Utility.getResourceString("modeler.ns.type.extension"); //$NON-NLS-1$
		}
	}
}
