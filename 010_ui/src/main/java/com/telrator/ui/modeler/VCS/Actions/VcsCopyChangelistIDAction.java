/*
 * Copies the revision of the single selected history row to the application clipboard. The action
 * registers itself as a clipboard content listener in the constructor, so every clipboard change
 * re-runs the enabling checks. dispose removes that registration, so it must run to detach the
 * action. The selected rows come from whichever of the two history view types the action was built
 * with.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.clip.ContentChangeEvent;
import com.telrator.ui.common.clip.ContentChangeListener;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.Disposable;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryView;
import com.telrator.ui.modeler.VCS.History.VcsHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import org.jetbrains.annotations.NotNull;

public class VcsCopyChangelistIDAction extends CsAction implements ClipboardOwner, ContentChangeListener, IVcsAction
{

	/**
	 * Resource key used for the action's label and registration with the base action.
	 */
	private static final String KEY = "studio.action.vcs.history.copyID";

	private CsView view;



	public VcsCopyChangelistIDAction(final CsViewActionContext viewMenuContext, final CsView view)
	{
		super(Utility.getResourceBundle(), KEY, viewMenuContext);
		this.view = view;
		// Registration here is undone only in dispose.
		CsClipboard.getClipboard().addContentChangeListener(this);
	}

	@Override
	protected void doit(@NotNull final CsActionState state)
	{
		// Relies on shouldBeEnabled having seen exactly one selected row, so index 0 is that row.
		Object historyItem = this.getSelectedData()[0];

		StringSelection selection = null;
		// For any other row type the selection stays null, so the clipboard ends up cleared
		// instead of filled.
		if (historyItem instanceof VCSLogEntryModel)
		{
			selection = new StringSelection(((VCSLogEntryModel)historyItem).revision);
		}

		// clear the clipboard before setting the new contents
		CsClipboard.getClipboard().setContents(null, this);
		// This action is passed as owner, so lostOwnership below is where replaced contents are
		// handled.
		CsClipboard.getClipboard().setContents(selection, this);
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		Object historyItems[] = this.getSelectedData();
		return historyItems != null && historyItems.length == 1;
	}


	@Override
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
		// Only contents implementing Disposable are disposed; a plain StringSelection from the JDK
		// is not one, so this action's own strings pass through untouched.
		if (contents instanceof Disposable)
		{
			((Disposable)contents).dispose();
		}
	}

	@Override
	public void contentChanged(ContentChangeEvent event)
	{
		// Any clipboard change triggers a fresh enabling check.
		updateEnabling();
	}

	@Override
	public void dispose()
	{
		// Listener removal comes before the base dispose, balancing the constructor's
		// registration.
		CsClipboard.getClipboard().removeContentChangeListener(this);
		super.dispose();
	}


	/**
	 * Returns null for a view that is neither history view type, which keeps shouldBeEnabled
	 * false.
	 */
	private Object[] getSelectedData()
	{
		Object selectedItems[] = null;

		if (this.view instanceof VcsHistoryView)
		{
			VcsHistoryTable table = ((VcsHistoryView)this.view).getTable();
			selectedItems = table.getSelectedRows();

		}
		else if (this.view instanceof VcsConnectionHistoryView)
		{
			VcsConnectionHistoryTable table = ((VcsConnectionHistoryView)this.view).getTable();
			selectedItems = table.getSelectedRows();
		}
		return selectedItems;
	}
}
