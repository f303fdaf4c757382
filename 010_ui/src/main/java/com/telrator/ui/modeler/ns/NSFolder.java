package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

@SuppressWarnings("unchecked")
public class NSFolder extends NSContainer {

	public NSFolder(NSSession session, WResource res) {
		super(session, res);
	}

	/**
	 * Return the classes of resources that may be inserted into Folders
	 */
	@Override
	public Class[] getInsertableChildTypes() {
		// Folders have no rules of their own. They use the nearest insertion rule root and return
		// null when none exists.
		NSInsertionRuleRoot ruleRoot = getNearestInsertionRuleRoot();
		if (ruleRoot == null)
			return null;

		return ruleRoot.getInsertableChildTypes();
	}
}
