/*
 * View hosting the history of one resource. It keeps the node, VcsInfo and VcsResource given to
 * it, and initializeGUI uses them to build the toolbar, a popup of refresh, compare, fetch,
 * copy-ID and two-revision compare actions, and a VcsHistoryTable in the centre. Each action
 * receives this view, whose getters expose the current VcsInfo and resource. The table exists only
 * after initializeGUI, so getTable and refresh need that to have run.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.VCS.Actions.VcsCompareTwoRevisionsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCompareWithLocalAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCopyChangelistIDAction;
import com.telrator.ui.modeler.VCS.Actions.VcsFetchThisVersionAction;
import com.telrator.ui.modeler.VCS.Actions.VcsRefreshHistoryAction;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

import org.jetbrains.annotations.Nullable;

public class VcsHistoryView extends CsView {

	private DynamicToolbar toolBar;
	private JPopupMenu popupMenu;
	private NamespaceNode namespaceNode;
	private VcsInfo vcsInfo;
	private VcsResource vcsResource;
	private VcsHistoryTable vcsHistoryTable;

	public VcsHistoryView(NamespaceNode node, VcsInfo vcsInfo, VcsResource vcsResource) {
		super(Utility.getResourceBundle(), "studio.action.vcs.history");
		this.namespaceNode = node ;
		this.vcsInfo = vcsInfo;
		this.vcsResource = vcsResource;
	}

	@Override
	public void initializeGUI() {
		setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
		setLayout(new BorderLayout());
		toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.vcs.history", getActionContext());

		CsAction vcsRefreshAction = new VcsRefreshHistoryAction(getActionContext(), this);
		CsAction vcsCompareWithLocalAction = new VcsCompareWithLocalAction(getActionContext(), this);
		CsAction vcsFetchAction = new VcsFetchThisVersionAction(getActionContext(), this);
		CsAction vcsCopyChangeListIDAction= new VcsCopyChangelistIDAction(getActionContext(), this);
		CsAction vcsCompareBetweenActionAction= new VcsCompareTwoRevisionsAction(getActionContext(), this);

		popupMenu = new JPopupMenu();
		popupMenu.add(new JMenuItem(vcsRefreshAction));
		popupMenu.add(new JSeparator());
		popupMenu.add(new JMenuItem(vcsCompareWithLocalAction));
		popupMenu.add(new JMenuItem(vcsFetchAction));
		popupMenu.add(new JMenuItem(vcsCopyChangeListIDAction));
		popupMenu.add(new JSeparator());
		popupMenu.add(new JMenuItem(vcsCompareBetweenActionAction));

		add(toolBar, BorderLayout.WEST);
		// The table receives the VcsInfo as it is at this point; later getVcsInfo calls update
		// only this view's field.
		add(vcsHistoryTable = new VcsHistoryTable(this.namespaceNode, vcsInfo, this.vcsResource, popupMenu, getActionContext(), getHighlightManager()), BorderLayout.CENTER);
	}

	@Override
	public void dispose() {
		super.dispose();
		// toolBar is null when initializeGUI never ran, hence the check; base disposal happens
		// first.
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
		// Each call replaces the stored value with what VcsHelper.getLatestVcsInfo returns for it,
		// so the next call starts from that result.
		this.vcsInfo = VcsHelper.getLatestVcsInfo(this.vcsInfo);
		return this.vcsInfo;
	}

	public VcsHistoryTable getTable() {
		return this.vcsHistoryTable;
	}

	public VcsResource getVcsResource() {
		if(this.vcsResource != null){
			return this.vcsResource;
		} else if (this.namespaceNode != null) {
			// Without an explicit resource, a new VcsResource is built from the node on each call;
			// with neither, null is returned.
			return new VcsResource(this.namespaceNode);
		}
		return null;
	}

	public void refresh() {
		// Needs initializeGUI to have created the table first.
		this.vcsHistoryTable.refresh();
	}
}
