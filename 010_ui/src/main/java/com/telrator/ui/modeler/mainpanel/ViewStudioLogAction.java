/*
 * Shows the studio log for the modeler frame, enabled only when the current session holds the
 * ACCESS_TOOLS right.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ViewStudioLogAction extends CsUserAction {

	public static final String KEY = "manager.action.viewStudioLog";

	public ViewStudioLogAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		Utility.displayStudioLogging(UserPreference.getCsModelerFrame());
	}

	@Override
	protected boolean shouldBeEnabled() {
		// The rights check runs against the current session each time the enabled state is
		// evaluated.
		return NSSession.getCurrentSession().hasRight(CaUserRight.ACCESS_TOOLS);
	}

}
