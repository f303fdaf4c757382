/*
 * Opens the server's policy manager page through HtmlDisplayer. The URL is built from the host and
 * port of the shared session configuration, followed by MANAGER_PATH. When the encrypt preference
 * is set, the scheme changes to https and the port is raised by two. Enablement is delegated to
 * Utility.hasRight with a fixed list of administrative rights.
 */
package com.telrator.ui.modeler.view.policy;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class EditPolicyAction extends CsAction {
	/** Action name. */
	public static final String KEY = "modeler.textview.editPolicy";

	/** Path of the manager page for policies. */
	public static final String MANAGER_PATH = "/manager/#auth.cellmaskingsecurity";

	/**
	 * Constructs the action.
	 */
	public EditPolicyAction(final PolicyView view) {
		// Registers with the policy view's highlight manager.
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doit(@NotNull final CsActionState state) {

		String host = Utility.getCaSessionPool().getSharedSessionConfig().getHost();
		int port = Utility.getCaSessionPool().getSharedSessionConfig().getPort();

		String httpString = "http://";

		if (UserPreference.getEncrypt()) {
			port += 2;
			httpString = "https://";
		}

		String managerUrl = httpString + host + ":" + port + MANAGER_PATH;

		HtmlDisplayer.display(managerUrl);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean shouldBeEnabled() {
		return Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.UNLOCK_RESOURCE, CaUserRight.MODIFY_ALL_CONFIG,
				CaUserRight.MODIFY_ALL_RESOURCES, CaUserRight.MODIFY_ALL_STATUS, CaUserRight.MODIFY_ALL_USERS,
				CaUserRight.READ_ALL_STATUS);
	}

}
