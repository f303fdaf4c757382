/*
 * Dockable view showing the log of one VCS connection. initializeGUI builds a toolbar from the
 * menu manager, a popup with refresh, get-this-version and copy-changelist-ID actions that each
 * receive this view, and a connection history table in the centre. The table is created only in
 * initializeGUI, so getTable, getVcsInfo and refresh depend on that having run first.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.VCS.Actions.VcsCopyChangelistIDAction;
import com.telrator.ui.modeler.VCS.Actions.VcsGetThisVersionAction;
import com.telrator.ui.modeler.VCS.Actions.VcsRefreshHistoryAction;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

import org.jetbrains.annotations.Nullable;

public class VcsConnectionHistoryView extends CsView {

	private DynamicToolbar toolBar;
	private JPopupMenu popupMenu;
	private VcsInfo vcsInfo;
	private VcsConnectionHistoryTable vcsHistoryTable;

	public VcsConnectionHistoryView(VcsInfo vcsInfo) {
		super(Utility.getResourceBundle(), "studio.action.vcs.history");
		this.vcsInfo = vcsInfo;
	}

	@Override
	public void initializeGUI() {
		setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
		setLayout(new BorderLayout());
		toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.vcs.history", getActionContext());

		CsAction vcsRefreshAction = new VcsRefreshHistoryAction(getActionContext(), this);
		CsAction vcsRollbackAction = new VcsGetThisVersionAction(getActionContext(), this);
		CsAction vcsCopyChangeListIDAction= new VcsCopyChangelistIDAction(getActionContext(), this);

		popupMenu = new JPopupMenu();
		popupMenu.add(new JMenuItem(vcsRefreshAction));
		// The separator splits the refresh entry from the two entries below it.
		popupMenu.add(new JSeparator());
		popupMenu.add(new JMenuItem(vcsRollbackAction));
		popupMenu.add(new JMenuItem(vcsCopyChangeListIDAction));

		add(toolBar, BorderLayout.WEST);
		add(vcsHistoryTable = new VcsConnectionHistoryTable(vcsInfo, popupMenu, getActionContext(), getHighlightManager()), BorderLayout.CENTER);
	}

	@Override
	public void dispose() {
		// The base view is disposed first, then the toolbar, which is null if initializeGUI never
		// ran.
		super.dispose();
		if (toolBar != null)
			toolBar.dispose();
	}

	@Override
	public void edit(Object object, @Nullable Object params) {
	}

	@Override
	public void doUpdate(PropertyChangeEvent evt) {
	}
	
	public VcsInfo getVcsInfo(){
		// Read from the table rather than from the field passed to the constructor, and it needs
		// the table to exist.
		return getTable().getVcsInfo();
	}

	public VcsConnectionHistoryTable getTable() {
		return this.vcsHistoryTable;
	}

	public void refresh() {
		// Needs initializeGUI to have created the table first.
		this.vcsHistoryTable.refresh();
	}
}
