/*
 * Fetches a single namespace node back to the revision picked in a history view, after a
 * confirmation dialog that also asks whether to include privileges. Only a VcsHistoryView supplies
 * a node; getNode returns null for the connection history view, so the action stays disabled
 * there. The request goes through VcsHelper.RollbackResource with a SwingSynchronizationCallback.
 * Its handlers either report success in the status bar and refresh the VCS status and tree, or
 * show an error. Selection, resource, table and VcsInfo are all looked up from the view on each
 * call.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryView;
import com.telrator.ui.modeler.VCS.History.VcsHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsBooleanResponseModel;
import com.telrator.ui.modeler.VCS.VcsConfirmWithPrivilegesDialog;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsFetchThisVersionAction extends CsAction implements IVcsAction
{

	/**
	 * Also looked up as a resource string to title the confirmation and error dialogs.
	 */
	private static final String KEY = "studio.action.vcs.history.Fetch";

	private CsView view;


	public VcsFetchThisVersionAction(final CsViewActionContext viewMenuContext, final CsView view)
	{
		super(Utility.getResourceBundle(), KEY, viewMenuContext);

		this.view = view;
	}

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		// Index 0 is safe only because shouldBeEnabled allowed exactly one selected row.
		Object historyItem = this.getSelectedData()[0];

		// Stays null for a non-log-entry row; String.format then prints it as "null" in the
		// confirmation message.
		String revisionNumber = null;
		if (historyItem instanceof VCSLogEntryModel)
			revisionNumber = ((VCSLogEntryModel)historyItem).revision;

		// Copied to a final local so the anonymous callback can capture it.
		final String revisionNumberFinal = revisionNumber;
		// Taken from the view; used only for the connection name in the callback messages.
		final VcsInfo vcsInfo = geVcsInfo();
		final String title = Utility.getResourceString(KEY);
		
		// The message is HTML-style (uses <br>), so the dialog renders markup; getNode() is non-null
		// here, as ensured by shouldBeEnabled.
		final String message = String.format("Warning: You are about to fetch \"%s\" revision \"%s\".<br><br>Are you sure you wish to continue?", getNode().getName(), revisionNumber);
		VcsConfirmWithPrivilegesDialog dlg = new VcsConfirmWithPrivilegesDialog(title, message);
		// Cancelling returns before any request is sent.
		if (!dlg.isOkPressed())
			return; //cancelled
		
		
		// Runs after RollbackResource finishes; the swing prefix suggests the handlers are
		// delivered on the Swing thread.
		final SwingSynchronizationCallback<VcsBooleanResponseModel> callback = new SwingSynchronizationCallback<VcsBooleanResponseModel>()
		{
			@Override
			public void swingCompleted(VcsBooleanResponseModel result)
			{								
				// Success updates the status bar, then refreshes the VCS status and the tree view
				// so the fetched content shows.
				Utility.setStatus(null, "Successfully fetched \"" + vcsInfo.getName() + "\" revision \"" + revisionNumberFinal + "\"");
				VcsHelper.refreshVcsStatusAndTreeView();
			}

			@Override
			public void swingFailed(Throwable cause)
			{
				// Failure shows the cause under the same dialog title used for confirmation.
				VcsHelper.showErrorMessage("Failed to fetch \"" + vcsInfo.getName() + "\" revision \"" + revisionNumberFinal + "\"", title, cause);
			}
		};
		
		// The privileges choice made in the dialog is forwarded with the node and revision.
		VcsHelper.RollbackResource(vcsInfo, revisionNumber, getNode(), dlg.isIncludePrivileges(), callback);
		
	}


	/**
	 * Enabled for exactly one selected row in a view with a node, whatever the row type, so the
	 * revision may be null.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		Object historyItems[] = this.getSelectedData();
		return historyItems != null && historyItems.length == 1 && getNode() != null;
	}

	/**
	 * Returns null for a view that is neither history view type, which keeps the action disabled.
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

	/**
	 * Returns the resource of either history table, or null for other views.
	 */
	private NSResource getResource()
	{
		if (this.view instanceof VcsHistoryView)
		{
			VcsHistoryTable table = ((VcsHistoryView)this.view).getTable();
			return table.getResource();
		}

		if (this.view instanceof VcsConnectionHistoryView)
		{
			VcsConnectionHistoryTable table = ((VcsConnectionHistoryView)this.view).getTable();
			return table.getResource();
		}

		return null;
	}
	
	/**
	 * Only a VcsHistoryView supplies a node; the connection history view and any other view give
	 * null, which disables the action.
	 */
	private NamespaceNode getNode()
	{
		if (this.view instanceof VcsHistoryView)
		{
			VcsHistoryTable table = ((VcsHistoryView)this.view).getTable();
			return table.getNode();
		}

		if (this.view instanceof VcsConnectionHistoryView)
			return null;

		return null;
	}
	
	
	/**
	 * Returns the table of either history view as a plain Object, or null for other views.
	 */
	private Object getTablePanel()
	{
		if (this.view instanceof VcsHistoryView)
			return ((VcsHistoryView)this.view).getTable();
		else if (this.view instanceof VcsConnectionHistoryView)
			return ((VcsConnectionHistoryView)this.view).getTable();
		
		return null;
	}
	
	/**
	 * Returns the VcsInfo of either history view, or null for other views.
	 */
	private VcsInfo geVcsInfo()
	{
		if (this.view instanceof VcsHistoryView)
			return ((VcsHistoryView)this.view).getVcsInfo();
		else if (this.view instanceof VcsConnectionHistoryView)
			return ((VcsConnectionHistoryView)this.view).getVcsInfo();
		
		return null;
	}
}
