/*
 * Opens a modal dialog holding a CustomFunctionPanel, which receives the main frame and the
 * dialog, at its packed size and centred over the application. The action is enabled only when the
 * license allows this action's KEY.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.admin.CustomFunctionPanel;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;

import org.jetbrains.annotations.NotNull;

public class CustomFunctionAction extends CsUserAction {
	public static final String KEY = "manager.action.customFunction";
	
	protected CustomFunctionAction() {
		super( Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}
	
	public void doit(@NotNull CsActionState state) {
		CsDialog dlg = new CsDialog( Application.getApplication().getMainFrame(),
				Utility.getResourceString("customFunctionPanel.customFunctions"), true);

		dlg.getContentPane().setLayout( new BorderLayout());
		dlg.getContentPane().add( new CustomFunctionPanel(
				Application.getApplication().getMainFrame(), dlg), BorderLayout.CENTER);
		dlg.pack();		
		Utility.centerOverApplication( dlg);
		dlg.setVisible( true); 
	}

	protected boolean shouldBeEnabled() {
		// The license check is keyed by the action's own KEY string, so changing KEY also changes
		// which license entry is consulted.
		return Utility.isLicenseAllow( KEY);
	}
}
