package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;

/**
 * This class represents the the root node for the "Users" part of the server. All Users are
 * descendents of this node in the resource tree. We need to do this, because the User resource
 * is not one accessible by normal methods, thus is has no "real" parent. However it does have
 * a parent in the UI.
 */
public class NSUserRoot extends NSInsertionRuleRoot {
	public NSUserRoot(NSSession session, WResource res) {
		super(session, res);
	}

	@SuppressWarnings("rawtypes") 
	@Override
	public Class[] getInsertableChildTypes()
	{
		return new Class[]{NSDomain.class };
	}

}
