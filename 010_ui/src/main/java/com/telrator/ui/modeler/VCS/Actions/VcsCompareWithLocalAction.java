/*
 * Compares the local copy of a resource with one revision picked in a history view. The view is
 * either a VcsHistoryView or a VcsConnectionHistoryView. The private helpers branch on that type
 * to reach the table, its selected rows and its resource; for any other view they return null.
 * doit repeats the enabling checks, reports failures in dialogs, then passes the selected row's
 * revision to showVcsDiffPanel.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryView;
import com.telrator.ui.modeler.VCS.History.VcsHistoryTable;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class VcsCompareWithLocalAction extends CsAction implements IVcsAction
{
	public static final String KEY = "studio.action.vcs.history.compareLocal";

	/**
	 * Set once by the constructor; only the two history view types are recognised by the helpers
	 * below.
	 */
	private CsView view;


	public VcsCompareWithLocalAction(final CsViewActionContext viewMenuContext, final CsView view)
	{
		super(Utility.getResourceBundle(), KEY, viewMenuContext);
		this.view = view;
	}

	@Override
	protected void doit(@NotNull final CsActionState state)
	{
		Object[] selectedItems = getSelectedData();

		// The row count is checked first so that a wrong selection gets its own informational
		// message; for example, two selected rows show compareLocalError1 and stop here.
		if (selectedItems == null || selectedItems.length != 1)
		{
			JOptionPane.showMessageDialog(Utility.getCsMainFrame(), Utility.getResourceString("vcsDiffDialog.compareLocalError1"), Utility.getResourceString("studio.action.vcs.compareLocal"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// With exactly one row selected, this fails only when there is no table or compare is not
		// allowed for the resource, and it shows an error dialog.
		if (!shouldBeEnabled())
		{
			JOptionPane.showMessageDialog(Utility.getCsMainFrame(), Utility.getResourceString("vcsDiffDialog.compareLocalError2"), Utility.getResourceString("studio.action.vcs.compareLocal"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		// A row that is not a VCSLogEntryModel yields an empty revision string rather than null.
		String revisionNumber = getEntryRevisionNumber(selectedItems[0]);

		NSResource resource = getResource();
		Utility.getModelerPanel().showVcsDiffPanel(resource, revisionNumber);
	}

	/**
	 * Returns the table's selected rows for the two history views, and null for any other view.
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
	
	private Object getTablePanel()
	{
		if (this.view instanceof VcsHistoryView)
			return ((VcsHistoryView)this.view).getTable();
		else if (this.view instanceof VcsConnectionHistoryView)
			return ((VcsConnectionHistoryView)this.view).getTable();
		
		return null;
	}
	
	private String getEntryRevisionNumber(Object selectedItem)
	{
		// The revision field of the log entry is the value handed to the diff panel.
		if (selectedItem instanceof VCSLogEntryModel)
			return ((VCSLogEntryModel)selectedItem).revision;
		else
			return "";
	}
	
	/**
	 * Checks in order: the view has a table, compare is allowed for its resource, and exactly one
	 * row is selected. An unknown view fails at the first check.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{

		Object tablePanel = getTablePanel();
		if (tablePanel == null)
			return false;

		NSResource resource = getResource();
		if (! VcsHelper.IsCompareEnabled(resource))
			return false;

		Object[] selectedItems = getSelectedData();
		if (selectedItems == null || selectedItems.length != 1)
			return false;

		return true;
	}
}
