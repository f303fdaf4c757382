/*
 * Rolls the whole VCS workspace of a connection back to the revision picked in a history view.
 * doit first refuses while any resource is checked out. It then asks for confirmation with a
 * privileges option and calls VcsHelper.RollbackVcsWorkspace with a SwingSynchronizationCallback.
 * Success reports in the status bar and refreshes every database tree; failure shows an error.
 * Unlike the fetch action, enabling needs only one selected row, so it works in both history view
 * types.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.Application;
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
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class VcsGetThisVersionAction extends CsAction implements IVcsAction
{

	/**
	 * Doubles as the dialog title through getTitle.
	 */
	private static final String KEY = "studio.action.vcs.history.rollback";

	private CsView view;


	public VcsGetThisVersionAction(final CsViewActionContext viewMenuContext, final CsView view)
	{
		super(Utility.getResourceBundle(), KEY, viewMenuContext);

		this.view = view;
	}

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		// Index 0 relies on shouldBeEnabled having allowed exactly one row.
		Object historyItem = this.getSelectedData()[0];

		// Stays null for a non-log-entry row and is then printed as "null" in the messages.
		String revisionNumber = null;
		if (historyItem instanceof VCSLogEntryModel)
			revisionNumber = ((VCSLogEntryModel)historyItem).revision;
		// Final copy so the anonymous callback can capture it.
		final String revisionNumberFinal = revisionNumber;

		// Parent window for the checked-out warning dialog.
		Component window = Application.getApplication().getMainFrame();
		final String title = getTitle();
		// Plain text with newlines, since it goes to JOptionPane, unlike the HTML-style
		// confirmation message below.
		final String checkoutMessage = "Warning: Your version control connection currently has resources checked out.\n\nPlease check-in or revert all changes before continuing to rollback to a previous revision.";
				
		final VcsInfo vcsInfo = geVcsInfo();
		// Any checked-out resource stops the rollback with a warning before the confirmation
		// dialog appears.
		if (!vcsInfo.isAllCheckedIn())
		{
			JOptionPane.showMessageDialog(window, checkoutMessage, title, JOptionPane.WARNING_MESSAGE);
			return;
		}

		// Uses <br> markup because the confirmation dialog renders it; the name comes from the
		// connection, not from a single node.
		final String message = String.format("Warning: You are about to rollback '%s' to revision '%s'.<br><br>Are you sure you wish to continue?", vcsInfo.getName(), revisionNumber);
		VcsConfirmWithPrivilegesDialog dlg = new VcsConfirmWithPrivilegesDialog(title, message);
		// Cancelling returns before any request is sent.
		if (!dlg.isOkPressed())
			return; //cancelled

		final SwingSynchronizationCallback<VcsBooleanResponseModel> callback = new SwingSynchronizationCallback<VcsBooleanResponseModel>()
		{
			@Override
			public void swingCompleted(VcsBooleanResponseModel result)
			{								
				Utility.setStatus(null, "Successfully rolled back \"" + vcsInfo.getName() + "\" to revision \"" + revisionNumberFinal + "\"");
				// Success refreshes all database trees by invoking the tree panel's refresh-all
				// action with a null argument.
				Utility.getDbTreesPanel().refreshAllAction.invoke(null);
			}

			@Override
			public void swingFailed(Throwable cause)
			{
				// The title is looked up again here instead of reusing the captured title.
				VcsHelper.showErrorMessage("Fail to rollback \"" + vcsInfo.getName() + "\" to revision \"" + revisionNumberFinal + "\"", getTitle(), cause);
			}
		};
		
		// The whole workspace is rolled back, with the privileges choice taken from the dialog.
		VcsHelper.RollbackVcsWorkspace(vcsInfo, revisionNumber, dlg.isIncludePrivileges(), callback);
		
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		Object historyItems[] = this.getSelectedData();
		// Needs only one selected row, so unlike the fetch action no node is required.
		return historyItems != null && historyItems.length == 1;
	}

	private String getTitle()
	{
		return Utility.getResourceString(KEY);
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
	 * Supplies the VcsInfo that doit checks for checked-out resources; null for other views.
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
