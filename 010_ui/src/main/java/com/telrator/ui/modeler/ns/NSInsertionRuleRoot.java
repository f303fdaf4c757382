package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * This abstract class describes a NS resource that provides a set of insertion rules for its children.
 */
@SuppressWarnings("unchecked")
public abstract class NSInsertionRuleRoot extends NSContainer {

	/**
	 * Subclasses supply the insertable child types that folders beneath them delegate to.
	 */
	public NSInsertionRuleRoot(NSSession session, WResource res) {
		super(session, res);
	}
}
