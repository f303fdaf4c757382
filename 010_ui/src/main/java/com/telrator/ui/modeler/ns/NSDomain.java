package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

@SuppressWarnings("unchecked")
public class NSDomain extends NSContainer {

	public NSDomain(NSSession session, WResource res) {
		super(session, res);
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.domain"); //$NON-NLS-1$
	}

	/**
	 * Return the classes of resources that may be inserted into this domain
	 */
	@Override
	public Class[] getInsertableChildTypes() {
		// A domain accepts only users as inserted children.
		return new Class[] {
				NSUser.class
		};
	}
}
