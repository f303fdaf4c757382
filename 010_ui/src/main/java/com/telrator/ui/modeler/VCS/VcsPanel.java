package com.telrator.ui.modeler.VCS;

import com.telrator.ui.common.component.CsTabbedPaneWithCloseIcons;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryView;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.diff.VcsDiffPanel;
import com.telrator.ui.modeler.mainpanel.ModelerPanel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.ws.rs.client.InvocationCallback;

/**
 * The VCS panel that hosts the various VCS views.
 */
public class VcsPanel extends JPanel
{
    /**
     * Icons are static and shared by all VcsPanel instances.
     */
    private static Icon iconCheckin = IconUtil.getIcon("common/action/pencilpaper.png");
    private static Icon iconClockHistory = IconUtil.getIcon("common/action/clockhistory.png");
    private static Icon iconCalendarHistory = IconUtil.getIcon("common/action/date-previous.png");
    private static Icon iconDiff = IconUtil.getIcon("common/action/unbalance.png");
    /**
     * The main tab pane holds history and diff tabs directly, and the two bottom-tabbed panes as
     * nested tabs with one sub-tab per VCS connection.
     */
    private CsTabbedPaneWithCloseIcons vcsMainTabPane               = new CsTabbedPaneWithCloseIcons();
    private CsTabbedPaneWithCloseIcons vcsLocalChangesTabPane       = new CsTabbedPaneWithCloseIcons(CsTabbedPaneWithCloseIcons.BOTTOM);
    private CsTabbedPaneWithCloseIcons vcsConnectionHistoryTabPane  = new CsTabbedPaneWithCloseIcons(CsTabbedPaneWithCloseIcons.BOTTOM);
    private ModelerPanel modelerPanel;
    private VcsPanelModel model;


    // ================================================================================================
    /**
     * Construct the VCS panel.
     *
     * @param modelerPanel the main modeler panel
     */
    public VcsPanel(ModelerPanel modelerPanel)
    {
        this.modelerPanel = modelerPanel;

        model = new VcsPanelModel();

        initLayout();
    }

    // ================================================================================================
    /**
     * Construct the layout of the VCS panel.
     */
    private void initLayout()
    {
        setLayout(new BorderLayout());
        
        setMinimumSize(new Dimension(0, 0)); // allow the panel to shrink freely

        ActionListener tabCloseHandler = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Runs for a close in any of the three panes, since a closed sub-tab can leave its
                // nested pane empty.
                cleanupBottomSplitter();
            }
        };

        // clean up empty tab panes whenever a tab is closed
        vcsMainTabPane.addClosedListener(tabCloseHandler);
        vcsLocalChangesTabPane.addClosedListener(tabCloseHandler);
        vcsConnectionHistoryTabPane.addClosedListener(tabCloseHandler);

        add(vcsMainTabPane, BorderLayout.CENTER);
    }

    // ================================================================================================
    /**
     * Removes tabs if necessary after a tab is closed.
     *
     * Also hides the VCS panel if no tabs remain.
     */
    private void cleanupBottomSplitter()
    {
        // An empty nested pane is removed from the main pane so no blank 'Local Changes' or 'Full
        // History' tab remains.
        if (doesCheckInTabExist())
        {
            if (vcsLocalChangesTabPane.getTabCount() < 1)
                vcsMainTabPane.remove(vcsLocalChangesTabPane);
        }

        if (doesVcsConnectionHistoryTabExist())
        {
            if (vcsConnectionHistoryTabPane.getTabCount() < 1)
                vcsMainTabPane.remove(vcsConnectionHistoryTabPane);
        }

        // Checked last, after empty nested panes are removed, so removing them can make the whole
        // panel hide.
        if (vcsMainTabPane.getTabCount() < 1)
            modelerPanel.showVcsPanel(false);
    }

    // ================================================================================================
    /**
     * Obtain the latest list of version control connections.
     */
    private void getAllVcsConnections(final InvocationCallback<Object> callback)
    {
        // Wraps the caller's typed callback in a raw one to fit the model's raw InvocationCallback
        // parameter; results and failures are passed through unchanged.
        model.getAllVcsConnections( new InvocationCallback()
        {
            @Override
            public void completed(Object o)
            {
                callback.completed(o);
            }

            @Override
            public void failed(Throwable throwable)
            {
                callback.failed(throwable);
            }
        });
    }

    // ================================================================================================
    /**
     * Show the 'Full History' view and focus on the specified namespace source, if one was selected.
     *
     * @param vcsInfo the namespace source to focus; may be null
     */
    public void showVcsConnectionHistoryTab(final VcsInfo vcsInfo)
    {
        // show the "Full History" tab if necessary
        if (!doesVcsConnectionHistoryTabExist())
            addNewTabPanel("Full History", iconCalendarHistory, vcsConnectionHistoryTabPane);

        // The nested pane is added first so it exists in the main pane before its sub-tabs are
        // rebuilt when the fetch completes.
        getAllVcsConnections(new InvocationCallback<Object>()
        {
            //**********************************************************************************
            public void completed(Object o)
            {
                generateVcsConnectionHistoryTabs();
                setVisible(true);

                // select the tab once the new tabs have been added
                SwingUtilities.invokeLater( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        bringVcsTabToFront(vcsInfo, vcsConnectionHistoryTabPane);
                    }
                });
            }

            //**********************************************************************************
            public void failed(Throwable throwable)
            {
                VcsHelper.showErrorMessage("Fail to construct version control Full History view", throwable);
            }
        } );

        // This posted task has an empty body and does nothing.
        SwingUtilities.invokeLater( new Runnable()
        {
            @Override
            public void run()
            {
            }
        });
    }

    // ================================================================================================
    /**
     * Show the 'Local Changes' view and focus on the specified namespace source, if one was selected.
     *
     * @param vcsInfo the namespace source to focus; may be null
     */
    public void showVcsCheckinTab(final VcsInfo vcsInfo)
    {
        // show the "Local Changes" tab if necessary
        if (!doesCheckInTabExist())
            addNewTabPanel("Local Changes", iconCheckin, vcsLocalChangesTabPane);

        getAllVcsConnections(new InvocationCallback<Object>()
        {
            //**********************************************************************************
            public void completed(Object o)
            {
                generateVCSCheckinTabs();
                setVisible(true);

                // select the tab once the new tabs have been added
                SwingUtilities.invokeLater( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        bringVcsTabToFront(vcsInfo, vcsLocalChangesTabPane);
                    }
                });
            }

            //**********************************************************************************
            public void failed(Throwable throwable)
            {
                VcsHelper.showErrorMessage("Fail to construct version control Local Changes view", throwable);
            }
        } );
    }

    // ================================================================================================
    /**
     * Selects the given tabbed pane and, within it, the tab of the given VCS connection.
     */
    private void bringVcsTabToFront(final VcsInfo vcsInfo, JTabbedPane tabbedPane)
    {
        // With no connection given, neither the nested pane nor a sub-tab is selected.
        if (vcsInfo == null)
        {
            return;
        }
        // ensure the specified sub panel is selected
        vcsMainTabPane.setSelectedIndex(vcsMainTabPane.indexOfComponent(tabbedPane));

        for (int i = 0; i < tabbedPane.getTabCount(); i++)
        {
            Component tabContent = tabbedPane.getComponentAt(i);
            // point the child tab pane to the namespace source specified
            if (tabContent instanceof VcsCheckinView)
            {
                VcsCheckinView checkinView = ((VcsCheckinView) tabContent);
                // Tabs are matched by connection name; getVcsInfo() on the view may refresh its
                // info through VcsHelper.
                if (checkinView.getVcsInfo().getName().equals(vcsInfo.getName()))
                {
                    // source tab found, show that tab
                    tabbedPane.setSelectedIndex(i);
                    // ensure the sub panel is selected
                    vcsMainTabPane.setSelectedIndex(vcsMainTabPane.indexOfComponent(tabbedPane));
                }
            }
            else if (tabContent instanceof VcsConnectionHistoryView
                     && vcsInfo.getName().equals(tabbedPane.getTitleAt(i)))
            {
                // history tabs are titled with the connection name
                tabbedPane.setSelectedIndex(i);
            }
        }
    }
        
    // ================================================================================================
    /**
     * Generates the connection history tab panels.
     */
    private void generateVcsConnectionHistoryTabs()
    {
        // Assumes the model has been filled by a completed fetch; before that the list is null and
        // size() would throw.
        List<VcsInfo> vcsList = model.getAllVcsSources();

        // remove all old tabs
        vcsConnectionHistoryTabPane.removeAll();

        // With no sources the pane stays empty after removeAll, yet remains in the main pane.
        if (vcsList.size() > 0)
        {
            // go through each source creating a VcsConnectionHistoryView
            for (VcsInfo vcsInfo : vcsList)
            {
                // Connections without namespace root paths get no tab.
                if (vcsInfo.hasNamespaceRootPaths() )
                {
                    String descripton = vcsInfo.getDescription();
                    if (descripton != null && descripton.isEmpty())
                        descripton = null; // just to make sure "" shows up as a null description
                        
                    // The description becomes the tab tooltip; null means no tooltip.
                    vcsConnectionHistoryTabPane.addTab(vcsInfo.getName(),
                                                       null,
                                                       new VcsConnectionHistoryView(vcsInfo),
                                                       descripton);
                    
                }
            }
            vcsConnectionHistoryTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        }
    }

    // ================================================================================================
    /**
     * Generates VCS checkinTab panels.
     */
    private void generateVCSCheckinTabs()
    {
        // Same precondition as above: only call after getAllVcsConnections has completed.
        List<VcsInfo> vcsList = model.getAllVcsSources();

        // remove all old tabs
        vcsLocalChangesTabPane.removeAll();

        if (vcsList.size() > 0)
        {
            // go through each source creating a VcsCheckinView
            for (VcsInfo vcsInfo : vcsList)
            {
                // Only connections with namespace root paths are shown.
                if (vcsInfo.hasNamespaceRootPaths() )
                {
                    String descripton = vcsInfo.getDescription();
                    if (descripton != null && descripton.isEmpty())
                        descripton = null; // just to make sure "" shows up as a null description
                    
                    vcsLocalChangesTabPane.addTab(vcsInfo.getName(), 
                                                  null, 
                                                  new VcsCheckinView(vcsInfo), 
                                                  descripton);
                }
            }
            vcsLocalChangesTabPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        }
    }

    // ================================================================================================
    /**
     * Show the version history tab for the given resource, reusing an already open one.
     *
     * @param namespaceNode namespace tree node
     * @param vcsInfo namespace source
     * @param vcsResource project, folder or resource
     */
    public void showVcsHistoryTab(NamespaceNode namespaceNode, VcsInfo vcsInfo, VcsResource vcsResource)
    {
        Component tab = (vcsResource != null) ? doesHistoryTabExist(vcsResource) : null;

        // An open history tab for the same resource is reused and refreshed rather than
        // duplicated.
        if (tab != null)
        {
            // tab already open, focus on tab
            vcsMainTabPane.setSelectedComponent(tab);
            // refresh the history shown in the open tab
            ((VcsHistoryView) tab).refresh();
            return;
        }
        addVcsHistoryTab(namespaceNode, vcsInfo, vcsResource);
        // Unlike an existing tab, a new tab shows the panel through addNewTabPanel when it is the
        // first tab.
        setVisible(true);

    }
    // ================================================================================================
    /**
     * Is the 'Full History' tab visible.
     *
     * @return returns <b>true</b> if the 'Full History' tab is visible
     */
    public boolean doesVcsConnectionHistoryTabExist()
    {
        // The nested panes are reused and only detached from the main pane, so presence means
        // being a child of the main pane.
        return vcsMainTabPane.indexOfComponent(vcsConnectionHistoryTabPane) >= 0;
    }

    // ================================================================================================
    /**
     * Is the 'Local Changes' check-in tab visible.
     *
     * @return returns <b>true</b> if the 'Local Changes' is visible
     */
    public boolean doesCheckInTabExist()
    {
        return vcsMainTabPane.indexOfComponent(vcsLocalChangesTabPane) >= 0;
    }

    // ================================================================================================
    /**
     * Check if a version history tab is already open for the specified resource ID.
     *
     * @param vcsResource the resource to check
     *
     * @return returns the tab component if tab for the resource exist or <code>null</code> otherwise.
     */
    public Component doesHistoryTabExist(VcsResource vcsResource)
    {
        // Only top-level tabs are searched; history tabs are never nested.
        int tabCount = vcsMainTabPane.getTabCount();

        for (int i = 0; i < tabCount; i++)
        {
            Component c = vcsMainTabPane.getComponentAt(i);
            if (c instanceof VcsHistoryView)
            {
                VcsHistoryView historyItem = (VcsHistoryView) c;
                // Matching relies on VcsResource.equals; vcsResource must not be null here.
                if (vcsResource.equals(historyItem.getVcsResource()))
                    return c;
            }
        }
        return null;
    }

    // ================================================================================================
    /**
     * Check if a diff tab is already open for the specified resource ID.
     *
     * @param vcsResource the resource to check
     *
     * @return returns the tab component if tab for the resource exist or <code>null</code> otherwise.
     */
    public Component getDiffTabFor(VcsResource vcsResource)
    {
        int tabCount = vcsMainTabPane.getTabCount();

        for (int i = 0; i < tabCount; i++)
        {
            Component c = vcsMainTabPane.getComponentAt(i);
            if (c instanceof VcsDiffPanel)
            {
                VcsDiffPanel diffItem = (VcsDiffPanel)c;
                if (vcsResource.equals(diffItem.getVcsResource()))
                    return c;
            }
        }
        return null;
    }

    // ================================================================================================
    /**
     * Refresh the diff panel tab for the given cached resource, if open.
     *
     * @param resource the given cached resource to check against the diff panel tab
     */
    public void refreshVcsDiffPanel(NSResource resource)
    {
        // A new VcsResource is built only for lookup, so it must compare equal to the one the diff
        // panel holds.
        Component c = getDiffTabFor(new VcsResource(resource));
        if (c != null && c instanceof VcsDiffPanel)
        {
            ((VcsDiffPanel)c).refresh();
        }
    }

    // ================================================================================================
    /**
     * Adds a resource tab for the specified resource ID which contains its version history.
     *
     * @param namespaceNode namespace tree node; its name is used if vcsResource is null
     * @param vcsInfo           namespace source
     * @param vcsResource       resource information; may be null
     */
    private void addVcsHistoryTab(NamespaceNode namespaceNode, VcsInfo vcsInfo, VcsResource vcsResource)
    {
        // With no resource, the namespace node's name is used for the title, so the node must then
        // be non-null.
        String name = (vcsResource != null) ? vcsResource.getName() : namespaceNode.getName();

        addNewTabPanel("History: " + name, iconClockHistory, new VcsHistoryView(namespaceNode, vcsInfo, vcsResource));
    }

    // ================================================================================================
    /**
     * Opens a diff tab for the specified resource.
     * 
     * @param vcsResource the resource to show the diff for
     */
    public void addVcsDiffTab(final VcsResource vcsResource)
    {
        addVcsDiffTab(new VcsDiffPanel(vcsResource));
    }
    
    // ================================================================================================
    /**
     * Opens a diff tab for the specified resource and revision.
     * 
     * @param vcsResource the resource to show the diff for
     * @param revisionId the revision id to be compared
     */
    public void addVcsDiffTab(final VcsResource vcsResource, final String revisionId)
    {
        addVcsDiffTab(new VcsDiffPanel(vcsResource, revisionId));
    }

    // ================================================================================================
    /**
     * Opens a diff tab for the specified resource and revisions.
     * 
     * @param vcsResource the resource to show the diff for
     * @param firstRevisionId the first revision id
     * @param secondRevisionId the second revision id
     */
    public void addVcsDiffTab(final VcsResource vcsResource, final String firstRevisionId, final String secondRevisionId)
    {
        addVcsDiffTab(new VcsDiffPanel(vcsResource, firstRevisionId, secondRevisionId));
    }

    // ================================================================================================
    /**
     * Opens a diff tab for the given diff panel, replacing any open diff tab for the same resource.
     * 
     * @param diffPanel the given diff panel to add
     */
    public void addVcsDiffTab(final VcsDiffPanel diffPanel)
    {
        // Any diff tab for the same resource is replaced rather than reused, so the new revisions
        // are shown.
        Component diffTab = getDiffTabFor(diffPanel.getVcsResource());
        if (diffTab != null)
        {
            // Removing this tab does not trigger cleanupBottomSplitter; the addNewTabPanel below
            // keeps the main pane non-empty.
            vcsMainTabPane.remove(diffTab);
        }

        addNewTabPanel("Compare: " + diffPanel.getVcsResource().getName(), iconDiff, diffPanel);
    }

    // ================================================================================================
    /**
     * Removes the given diff tab.
     * 
     * @param diffPanel the diff panel to be removed
     */
    public void removeVcsDiffTab(final VcsDiffPanel diffPanel)
    {
        // Unlike a user close, this does not run the cleanup, so the panel stays shown even if no
        // tabs are left.
        vcsMainTabPane.remove(diffPanel);
    }

    // ================================================================================================
    /**
     * Helper method that adds a new tab panel and sets the main panel to be visible.
     *
     * @param title the tab title
     * @param icon the tab icon
     * @param panel the tabbed pane component to add as the tab
     */
    private void addNewTabPanel(String title, Icon icon, JComponent panel)
    {
        vcsMainTabPane.addTab(title, icon, panel);
        vcsMainTabPane.setSelectedComponent(panel);

        // make the vcs panel visible if it's the first tab
        if (vcsMainTabPane.getTabCount() == 1)
            modelerPanel.showVcsPanel(true);

        setVisible(true);
    }

}
