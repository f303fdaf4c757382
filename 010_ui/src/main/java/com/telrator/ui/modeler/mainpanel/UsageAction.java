/*
 * Opens a usage dialog at a fixed size, centered over the application, and enables it only when
 * there is a current session with the MODIFY_ALL_RESOURCES right.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.admin.UsageDialog;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;

import org.jetbrains.annotations.NotNull;

public class UsageAction extends CsUserAction {

	public static final String KEY = "manager.action.metrics";

	private int defaultWidth = 520;
	private int defaultHeight = 450;

	public UsageAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		UsageDialog dlg = new UsageDialog(Utility.getResourceString("usage.title"));
		// pack lays out the components first; setSize then replaces the packed size with the 520
		// by 450 defaults.
		dlg.pack();
		dlg.setSize(new Dimension(defaultWidth, defaultHeight));
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	}

	@Override
	protected boolean shouldBeEnabled() {
        // The null check comes first, so the action is disabled when no session exists.
        return (NSSession.getCurrentSession() != null) && NSSession.getCurrentSession().hasRight(CaUserRight.MODIFY_ALL_RESOURCES);
	}

}
