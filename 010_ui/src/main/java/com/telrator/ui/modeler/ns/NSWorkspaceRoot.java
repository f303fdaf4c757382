package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * Root node of the workspace, which allows the same child types as
 * the other user insertion roots.
 */
public class NSWorkspaceRoot extends NSUserInsertionRuleRoot {
	public NSWorkspaceRoot(NSSession session, WResource res) {
		super(session, res);
	}

}
