/*
 * Global action that opens the connection history panel for the VCS connection of the object
 * selected in the main database tree. It is enabled only for a VCS user with VCS configured and
 * some connection in use.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsConnectionHistoryAction extends CsAction implements IVcsAction
{

	public static final String KEY = "studio.action.vcs.ConnectionHistory";


	public VcsConnectionHistoryAction()
	{
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}


	@Override
	protected void doit(@NotNull CsActionState state)
	{
		Object selectedObject = Utility.getDbTreesPanel().getDbTree().getHighlightManager().getSelection();
		NSResource nsResource = VcsHelper.getNSResourceFromKnownObject(selectedObject);

		// When the selection maps to no NSResource, vcsInfo stays null and the panel is still
		// opened with null.
		VcsInfo vcsInfo = null;
		if (nsResource != null)
		{
			vcsInfo = nsResource.GetVcsResourceInfo().GetVcsInfo();
		}

		Utility.getModelerPanel().showVcsConnectionHistoryPanel(vcsInfo);
	}

	@Override
	protected boolean shouldBeEnabled()
	{
		
		// Either missing role or missing configuration disables the action before connection use
		// is checked.
		if (!VcsHelper.IsVcsUser() || !VcsHelper.IsVcsConfigured())
			return false;
		
		return (VcsHelper.IsAnyVcsConnectionInUse());
	}

}
