/*
 * Opens a modal dialog holding a CustomHookPanel, which receives the main frame and the dialog,
 * and centres it over the application. Unlike CustomFunctionAction, enabling depends on user
 * rights rather than the license: there must be a current session holding MODIFY_ALL_RESOURCES.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.admin.CustomHookPanel;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;

import org.jetbrains.annotations.NotNull;

public class CustomHookAction extends CsUserAction {
	public static final String KEY = "manager.action.customHook";
	
	public CustomHookAction() {
		super( Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}
	
	public void doit(@NotNull CsActionState state) {
		CsDialog dlg = new CsDialog( Application.getApplication().getMainFrame(),
				Utility.getResourceString("customHookPanel.customHooks"), true);
		
		dlg.getContentPane().setLayout( new BorderLayout());
		dlg.getContentPane().add( new CustomHookPanel(
				Application.getApplication().getMainFrame(), dlg), BorderLayout.CENTER);
		
		// The dialog is packed before it is centred and shown, so its size already comes from the
		// panel's preferred size when it is positioned.
		dlg.pack();	
		Utility.centerOverApplication( dlg);
		dlg.setVisible( true); 
	}

	protected boolean shouldBeEnabled() {
		return NSSession.getCurrentSession() != null
				&& NSSession.getCurrentSession().hasRight( CaUserRight.MODIFY_ALL_RESOURCES);
	}
}
