/*
 * Menu action that opens the user dialog over the main frame, built with the current session's
 * session pool, and is enabled only while the current domain is not external.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.admin.UserDialog;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ChangePasswordAction extends CsUserAction {
	public static final String KEY = "modeler.action.changePassword";
	
	public ChangePasswordAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}
	
	public void doit(@NotNull CsActionState state) {
		try {
			UserDialog dlg = new UserDialog(Application.getApplication().getMainFrame(),
					NSSession.getCurrentSession().getCaSessionPool());
			Utility.centerOverApplication( dlg);
			dlg.setVisible( true);
		} catch( Exception ex) {
			Utility.handleException( ex);
		} 
	}

	protected boolean shouldBeEnabled() {
		return !Utility.isCurrentDomainExternal();
	}
}
