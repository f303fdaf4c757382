/*
 * Opens a modal dialog holding a CustomEventHandlerPanel, which receives both the main frame and
 * the dialog. The dialog is packed, widened by a fifth and centred over the application. The
 * action is enabled only when a session exists and grants MODIFY_ALL_RESOURCES.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.admin.CustomEventHandlerPanel;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;

import org.jetbrains.annotations.NotNull;

public class CustomEventHandlerAction extends CsUserAction {
	public static final String KEY = "manager.action.customEventHandler";
	
	protected CustomEventHandlerAction() {
		super( Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}
	
	public void doit(@NotNull CsActionState state) {
		CsDialog dlg = new CsDialog( Application.getApplication().getMainFrame(),
				Utility.getResourceString("customEventHandlersPanel.customEventHandlers"), true);

		dlg.getContentPane().setLayout( new BorderLayout());
		dlg.getContentPane().add( new CustomEventHandlerPanel(
				Application.getApplication().getMainFrame(), dlg), BorderLayout.CENTER);
		dlg.pack();
		Dimension dim = dlg.getSize(); 
		// The int width is multiplied before dividing, e.g. a packed 500 px becomes 600, and 499
		// gives 59880/100, truncated to 598; the height stays as packed.
		dlg.setSize( new Dimension( (int)dim.getWidth()*120/100, (int)dim.getHeight()));
		Utility.centerOverApplication( dlg);
		dlg.setVisible( true); 
	}

	protected boolean shouldBeEnabled() {
		// The null check comes first, so hasRight is never called when no session is open.
		return NSSession.getCurrentSession() != null
				&& NSSession.getCurrentSession().hasRight( CaUserRight.MODIFY_ALL_RESOURCES);
	}
	
}
