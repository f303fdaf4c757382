/*
 * Opens the modeler's VCS diff panel, comparing one resource with its latest version, from either
 * the database tree or the check-in view. Both constructors pass the same key to VcsBaseAction:
 * one takes a tree, the other a view context and check-in view. The Main hooks work on the tree's
 * namespace node and subject. The CheckinView hooks read the single selected row of the check-in
 * table.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VcsCompareWithLatestAction extends VcsBaseAction
{
	public static final String KEY = "studio.action.vcs.CompareWithLatest";


	public VcsCompareWithLatestAction(final DbTree tree)
	{
		super(KEY, tree);
	}

	public VcsCompareWithLatestAction(final CsViewActionContext viewMenuContext, final VcsCheckinView vcsCheckinView)
	{
		super(KEY, viewMenuContext, vcsCheckinView, false);
	}


	@Override
	protected void doitMain(@NotNull final CsActionState state, final VcsInfo vcsInfo, final NamespaceNode filteredSelectedNamespaceNode)
	{
		// The node's resource goes straight to the diff panel, which fetches the latest version to
		// compare against.
		Utility.getModelerPanel().showVcsDiffPanel(filteredSelectedNamespaceNode.getResource());
	}

	@Override
	protected void doitCheckinView(@NotNull final CsActionState state, final VcsInfo vcsInfo, final List<VcsChangeData> filteredResources)
	{
		// The selected table row, not the filtered list, decides what is compared; with no
		// selection nothing happens.
		VcsChangeData selectedResource = vcsCheckinView.getTable().getSelectedResource();

		if(selectedResource != null) {
			Utility.getModelerPanel().showVcsDiffPanel(new VcsResource(selectedResource));
		}
	}

	@Override
	protected boolean shouldBeEnabledMain()
	{
		// Both checks must pass: VCS configured overall, and compare allowed for the current
		// subject.
		return VcsHelper.IsVcsConfigured() && VcsHelper.IsCompareEnabled(getSubject());
	}

	@Override
	protected boolean shouldBeEnabledCheckinView()
	{
		VcsChangeData selectedResource = vcsCheckinView.getTable().getSelectedResource();
		// Enabled only with a selected row whose change type is Modified or New; any other change
		// type leaves the action disabled.
		return selectedResource != null && shouldBeEnabledForLocalChangesView(selectedResource.getChangeType());
	}

	private boolean shouldBeEnabledForLocalChangesView(final VcsChangeData.VcsChangeType changeType)
	{
		return changeType == VcsChangeData.VcsChangeType.Modified || changeType == VcsChangeData.VcsChangeType.New;
	}

}
