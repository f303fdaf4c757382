package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.configuration.CsConfigDiag;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ConfigureServerAction extends CsUserAction {
	public static final String KEY = "manager.action.configureServer";
	
	protected ConfigureServerAction() {
		super( Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}
	
	public void doit(@NotNull CsActionState state) {
		helpUserConfigureSomething( null);
	}
	
	@Override
	protected boolean shouldBeEnabled() {
		return Utility.hasRight(CaUserRight.READ_ALL_CONFIG);
	}

	/**
	 * Allows the user to configure something. It requires at least Read-All-Config rights to proceed.
	 * If the key is not null, it also attempts to select the given component.
	 */
	public static boolean helpUserConfigureSomething( String key) {
		// Without the right, nothing opens and false is returned so the caller can react.
		if( Utility.hasRight(CaUserRight.READ_ALL_CONFIG)) {
			CsConfigDiag dlg = new CsConfigDiag();
			dlg.setSize( 850, 600);
			Utility.centerOverApplication( dlg);
			// A null key opens the dialog with no particular node chosen.
			dlg.setCurrentNodeByKey( key);
			dlg.setVisible( true);
			return true;
		}
		return false;
	}
}
