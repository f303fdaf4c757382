/*
 * Builds the Swing panel where a user picks which resources of a data source to introspect and
 * how. The left side holds a resource tree with a search box, a view filter and bulk buttons. The
 * right side edits properties of the selected tree node, and checkboxes at the bottom hold the run
 * options. The constructors call setLayout, which reads performFullIntrospection to choose either
 * the full-mode or the incremental-mode tree and progress panels. Tree selections reach the
 * property panel through "SelectedNode" property changes, and search keystrokes are debounced by a
 * timer. getIntrospectionPlan then merges tree adds and removes with property edits into one plan.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanAction;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaLinkableResourceIdList;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.datasource.IntrospectDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

@SuppressWarnings("unchecked")
public class IntrospectPanel2 extends JPanel {
    /**
     * Only read by getParamMap, which uses it only when it is a ChooseResourcesDlg2.
     */
    protected IntrospectDialog parent;
    protected Path dsPath;

    protected AttributeDefPanel attributeDefPanel;
    /**
     * Handed to the progress panel (full mode only) and to the tree panel when they are built.
     */
    protected List<CaAttribute> attributeList = null;
    /**
     * Holds either a plain TreeListPanel or a TreeListPanelCADS, depending on
     * performFullIntrospection at build time.
     */
    public TreeListPanel treeListPanel;

    JComboBox treeCombo;
    JTextField searchText;

    JSplitPane splitPane;

    JToggleButton hideEmptyToggle;
    JScrollPane attributeDefScrollPane;

    JCheckBox reIntrospectCheckBox;
    JCheckBox commitOnFailureCheckBox;
    JCheckBox failFastCheckBox;

    /**
     * Holds a ResourceLoadingPanel in full mode or a ResourceLoadingPanelIncremental otherwise;
     * the two typed getters below cast according to the same flag.
     */
    JLayeredPane progressPanel;

    /**
     * Debounce timer: SearchActionListener runs 300 ms after the last key release and stops the
     * timer so it fires once per pause in typing.
     */
    private Timer searchTimer = new Timer(300, new SearchActionListener());
    /**
     * Last vertical scroll value of the tree, restored on each resize so expanding or collapsing
     * nodes does not make the view jump.
     */
    private int savedScrollPos = 0;

    /**
     * Must be set before setLayout runs, because setLayout picks the tree and progress panel types
     * from it.
     */
    public boolean performFullIntrospection; // else, incremental introspection

    public IntrospectPanel2() {
        setLayout();
    }

    public IntrospectPanel2(IntrospectDialog parent, Path dsPath,
                            List<CaAttribute> attributeList, boolean performFullIntrospection) {
        // Fields are assigned before setLayout because the layout code reads dsPath, attributeList
        // and the mode flag.
        this.parent = parent;
        this.dsPath = dsPath;
        this.attributeList = attributeList;
        this.performFullIntrospection = performFullIntrospection;
        setLayout();
    }

    /**
     * Overloads Container.setLayout(LayoutManager), which the next line calls, and builds every
     * child component once from the constructors.
     */
    protected void setLayout() {
        setLayout(new GridBagLayout());

        JPanel searchPanel = new JPanel();
        searchPanel.setLayout(new GridBagLayout());
        searchPanel.add(new JLabel(Utility.getResourceString("introspection2.find_")), Utility.gbc("x=0,y=0,wx=0,anchor=w"));
        searchText = new JTextField();
        searchPanel.add(searchText, Utility
                                            .gbc("x=1,y=0,wx=1,fill=h"));
        searchText.addKeyListener(new IntrospectKeyListener());

        JLabel helpIconLabel = new JLabel();
        helpIconLabel.setIcon(IconUtil.getIcon("common/action/help.png"));
        helpIconLabel.setToolTipText(Utility.getResourceString("introspection2.searchToolTip"));
        searchPanel.add(helpIconLabel, Utility.gbc("x=2,y=0,anchor=e"));

        JPanel treePanel = new JPanel();
        JPanel resourcePanel = new JPanel();
        // Tree and search controls go on the left, the property tabs on the right; the divider
        // starts 320 pixels from the left.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, resourcePanel);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        splitPane.setDividerLocation(320);
        add(splitPane, Utility.gbc("x=0,y=1,wy=1,wx=1,fill=both"));

        treePanel.setLayout(new GridBagLayout());

        // progress indicator panel
        if (performFullIntrospection) {
            // Full introspection uses the plain tree panel; the incremental branch below uses the
            // CADS tree panel and its own progress panel.
            progressPanel = new ResourceLoadingPanel(dsPath.toString(), this, attributeList);
            treeListPanel = new TreeListPanel(this, dsPath, attributeList);
        } else {
            progressPanel = new ResourceLoadingPanelIncremental(dsPath.toString(), this);
            treeListPanel = new TreeListPanelCADS(this, dsPath, attributeList);
        }

        // The property panel's modified-attribute cache map is shared with the tree panel, so both
        // see the same pending attribute edits.
        attributeDefPanel = new AttributeDefPanel(dsPath, treeListPanel);
        treeListPanel.setAttributeDefMap(attributeDefPanel.getAttributeModifiedCacheMap());
        treeListPanel.addPropertyChangeListener("SelectedNode", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                // A node value updates the border title and shows that node's attribute
                // definitions.
                if (e.getNewValue() instanceof ResourceIdValue) {
                    ResourceIdValue selectedNode = (ResourceIdValue) e.getNewValue();
                    // an unnamed node of type 8 stands for the data source itself
                    if (selectedNode.toString().trim().length() == 0 && selectedNode.getPathType().type == 8) {
                        attributeDefScrollPane.setBorder(
                                new TitledBorder(Utility.getResourceString("introspection2.propertiesFor") + " " + dsPath.getName()));
                    } else {
                        attributeDefScrollPane.setBorder(
                                new TitledBorder(Utility.getResourceString("introspection2.propertiesFor") + " " + selectedNode.toString()));
                    }
                    attributeDefPanel.displayAttributeDefs(selectedNode);
                    repaint();
                }
                // A null value means nothing is selected: the title and the property view are
                // cleared.
                if (e.getNewValue() == null) {
                    attributeDefScrollPane.setBorder(new TitledBorder(""));
                    attributeDefPanel.displayAttributeDefs(null);
                    repaint();
                }
            }
        });

        treePanel.add(searchPanel, Utility.gbc("x=0,y=0,wy=0,wx=1,anchor=nw,fill=h,it=4,il=5"));

        JPanel treeFilterPanel = new JPanel();
        treeFilterPanel.setLayout(new GridBagLayout());
        treePanel.add(treeFilterPanel, Utility.gbc("x=0,y=1,wy=0,fill=h,anchor=w,il=4"));
        treeFilterPanel.add(new JLabel(Utility.getResourceString("introspection2.show")), Utility.gbc("x=0,y=0,anchor=w"));
        // The order of these entries must match the case indices in applyFilter; index 0 is the
        // first one added here.
        ArrayList<String> filterTypes = new ArrayList<>();
        filterTypes.add(Utility.getResourceString("introspection2.filter_introspectable"));
        filterTypes.add(Utility.getResourceString("introspection2.filter_introspected"));
        filterTypes.add(Utility.getResourceString("introspection2.filter_changes"));
        filterTypes.add(Utility.getResourceString("introspection2.filter_adds"));
        filterTypes.add(Utility.getResourceString("introspection2.filter_removes"));
        treeCombo = new JComboBox(filterTypes.toArray());
        treeCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                applyFilter();
            }
        });
        treeFilterPanel.add(treeCombo, Utility.gbc("x=1,y=0,anchor=w"));
        // Empty filler panel with horizontal weight pushes the toolbar to the right edge.
        treeFilterPanel.add(new JPanel(), Utility.gbc("x=2,y=0,fill=h,wx=1"));

        JToolBar treeFilterToolBar = new JToolBar();
        treeFilterToolBar.setFloatable(false);
        treeFilterToolBar.setBorderPainted(false);

        treeFilterPanel.setName("container.introspection.filter");

        treeFilterPanel.add(treeFilterToolBar, Utility.gbc("x=3,y=0,anchor=e"));

        hideEmptyToggle = new JToggleButton();
        hideEmptyToggle.setIcon(IconUtil.getIcon("common/action/hideEmpty.png"));
        hideEmptyToggle.setToolTipText(Utility.getResourceString("introspection2.hideEmpty.tooltip"));
        // The tree starts with empty containers hidden, so the button starts selected.
        hideEmptyToggle.setSelected(true);
        hideEmptyToggle.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A selected button hides empty containers.
                treeListPanel.setHideEmptyContainers(hideEmptyToggle.isSelected());
            }
        });
        treeFilterToolBar.add(hideEmptyToggle);

        JPanel treeRowPanel = new JPanel();
        treeRowPanel.setLayout(new GridBagLayout());
        treePanel.add(treeRowPanel, Utility.gbc("x=0,y=2,wy=1,wx=1,fill=both"));

        // add the progress indicator
        treePanel.add(progressPanel, Utility.gbc("x=0,y=3,wx=1,fill=h,anchor=w"));

        // add buttons to respective button bar:
        JButton addAllButton = new JButton();
        // Component names like this one give the buttons stable identifiers, independent of icon
        // or locale.
        addAllButton.setName("add.all.button");
        addAllButton.setIcon(IconUtil.getIcon("common/action/checkAll.gif"));
        addAllButton.setToolTipText(Utility.getResourceString("modeler.datasource.introspect.introspectPanel2.checkAll"));
        addAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                treeListPanel.addAllResource();
            }
        });
        treeFilterToolBar.add(addAllButton);

        JButton remAllButton = new JButton();
        remAllButton.setName("remove.all.button");
        remAllButton.setIcon(IconUtil.getIcon("common/action/uncheckAll.gif"));
        remAllButton.setToolTipText(Utility.getResourceString("modeler.datasource.introspect.introspectPanel2.unCheckAll"));
        remAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                treeListPanel.removeAllResource();
            }
        });
        treeFilterToolBar.add(remAllButton);

        JButton expAllButton = new JButton();
        expAllButton.setName("expand.all.button");
        expAllButton.setIcon(IconUtil.getIcon("common/action/expandTree.gif"));
        expAllButton.setToolTipText(Utility.getResourceString("modeler.datasource.introspect.introspectPanel2.expandAll"));
        expAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                treeListPanel.expandAllResource();
            }
        });
        treeFilterToolBar.add(expAllButton);

        JButton colAllButton = new JButton();
        colAllButton.setName("collapse.all.button");
        colAllButton.setIcon(IconUtil.getIcon("common/action/collapseTree.gif"));
        colAllButton.setToolTipText(Utility.getResourceString("modeler.datasource.introspect.introspectPanel2.expandAll"));
        colAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                treeListPanel.collapseAllResource();
            }
        });
        treeFilterToolBar.add(colAllButton);

        // Each scroll bar move is recorded so a later resize can restore the same position.
        final JScrollPane treeScrollPane = new JScrollPane(treeListPanel);
        treeScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                savedScrollPos = e.getValue();
            }
        });
        // Captures the scroll position just before a node expands or collapses, since the
        // following resize would otherwise reset the view.
        treeListPanel.getModel().getTreePathSupport().addTreeWillExpandListener(new TreeWillExpandListener() {

            @Override
            public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
                JScrollBar sb = treeScrollPane.getVerticalScrollBar();
                savedScrollPos = sb.getValue();
            }

            @Override
            public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                JScrollBar sb = treeScrollPane.getVerticalScrollBar();
                savedScrollPos = sb.getValue();
            }
        });
        treeListPanel.addComponentListener(new ComponentListener() {

            @Override
            public void componentShown(ComponentEvent e) { }

            @Override
            public void componentResized(ComponentEvent e) {
                Dimension size = e.getComponent().getSize();

                JScrollBar sb = treeScrollPane.getVerticalScrollBar();
                // Sizes scrolling to the tree: a page step is one twentieth of the panel height
                // and a line step is three rows. Example: height 2000 and row height 18 give a
                // block step of 100 and a unit step of 54, after which the saved position is
                // restored.
                sb.setBlockIncrement(size.height / 20);
                int scrollHeight = treeListPanel.getRowHeight() * 3;
                sb.setUnitIncrement(scrollHeight);
                sb.setValue(savedScrollPos);
            }

            @Override
            public void componentMoved(ComponentEvent e) { }

            @Override
            public void componentHidden(ComponentEvent e) { }

        });
        treeRowPanel.add(treeScrollPane, Utility.gbc("x=1,y=0,wx=1,wy=1,fill=both"));

        JTabbedPane resourceTabbedPane = new JTabbedPane();
        resourcePanel.setLayout(new GridBagLayout());
        resourcePanel.add(resourceTabbedPane, Utility.gbc("wx=1,wy=1,fill=both"));
        attributeDefScrollPane = new CsScrollPane(attributeDefPanel);
        // A 16-pixel unit step keeps wheel scrolling in the property view from crawling one pixel
        // at a time.
        attributeDefScrollPane.getVerticalScrollBar().setUnitIncrement(16);
        attributeDefScrollPane.setBorder(new TitledBorder(""));
        resourceTabbedPane.add(Utility.getResourceString("introspection2.properties"), attributeDefScrollPane);

        JPanel checkboxesPanel = new JPanel();
        checkboxesPanel.setLayout(new GridBagLayout());
        checkboxesPanel.setBorder(new TitledBorder(""));
        add(checkboxesPanel, Utility.gbc("x=0,y=2,wy=0,fill=h,anchor=w,il=4,ir=2,ib=0"));

        reIntrospectCheckBox = new JCheckBox(Utility.getResourceString("introspection2.reintrospect"));
        commitOnFailureCheckBox = new JCheckBox(Utility.getResourceString("introspection2.commitOnFailure"));
        failFastCheckBox = new JCheckBox(Utility.getResourceString("introspection2.failFast"));

        // for wrapped introspectors...
        if (attributeDefPanel.isWrappedIntrospector()) {
            reIntrospectCheckBox.setSelected(true);
            reIntrospectCheckBox.setEnabled(false); // and the checkbox is not enabled
            reIntrospectCheckBox.setToolTipText(Utility.getResourceString("introspection2.support.incremental"));

            commitOnFailureCheckBox.setSelected(false);
            commitOnFailureCheckBox.setEnabled(false);
            commitOnFailureCheckBox.setToolTipText(Utility.getResourceString("introspection2.support.partialCommit"));

            failFastCheckBox.setSelected(true);
            failFastCheckBox.setEnabled(false);
            failFastCheckBox.setToolTipText(Utility.getResourceString("introspection2.support.failFast"));

        } else {
            // The Re-Introspect button should be selected and disabled for SOAP data sources.
           if (getTreeListPanel().isSoapDataSource()) {
                reIntrospectCheckBox.setSelected(true);
                reIntrospectCheckBox.setEnabled(false);
                reIntrospectCheckBox.setToolTipText(Utility.getResourceString("introspection2.support.incremental"));
            } else {
                // Plain data sources leave all three boxes enabled and start them unselected.
                reIntrospectCheckBox.setSelected(false);
                reIntrospectCheckBox.setEnabled(true);
                reIntrospectCheckBox.setToolTipText(null);
            }
            commitOnFailureCheckBox.setSelected(false);
            commitOnFailureCheckBox.setEnabled(true);
            commitOnFailureCheckBox.setToolTipText(null);

            failFastCheckBox.setSelected(false);
            failFastCheckBox.setEnabled(true);
            failFastCheckBox.setToolTipText(Utility.getResourceString("introspection2.support.failFast"));
        }

        checkboxesPanel.add(reIntrospectCheckBox, Utility.gbc("x=0,y=0,anchor=w"));
        checkboxesPanel.add(commitOnFailureCheckBox, Utility.gbc("x=0,y=1,anchor=w"));
        checkboxesPanel.add(failFastCheckBox, Utility.gbc("x=0,y=2,anchor=w"));

        checkboxesPanel.add(Box.createHorizontalGlue(), Utility.gbc("x=1,y=0,fill=h,wx=1"));

        // A search pattern saved earlier for this data source path is restored and applied at
        // once, without waiting for the timer.
        if (UserPreference.getIntrospectionSearchPattern(dsPath.toString()).length() > 0) {
            searchText.setText(UserPreference.getIntrospectionSearchPattern(dsPath.toString()));
            applySearchString();
        }
    }

    /**
     * Returns the param map if the parent is a ChooseResourcesDlg2,
     * otherwise null.
     */
    public Map getParamMap() {
        if (parent instanceof ChooseResourcesDlg2) {
            return ((ChooseResourcesDlg2)parent).getParamMap();
        }

        return null;
    }

    public int getDivider() {
        return splitPane.getDividerLocation();
    }

    public void setDivider(int position) {
        splitPane.setDividerLocation(position);
    }

    public void applyFilter() {
        // Maps the combo position to a filter constant in the same order the entries were added; a
        // selected index of -1 matches no case and changes nothing.
        switch (treeCombo.getSelectedIndex()) {
        case 0:
            treeListPanel.applyFilter(IntrospectionFilterConstants.Introspectable);
            break;
        case 1:
            treeListPanel.applyFilter(IntrospectionFilterConstants.Introspected);
            break;
        case 2:
            treeListPanel.applyFilter(IntrospectionFilterConstants.Changes);
            break;
        case 3:
            treeListPanel.applyFilter(IntrospectionFilterConstants.Adds);
            break;
        case 4:
            treeListPanel.applyFilter(IntrospectionFilterConstants.Removes);
            break;
        }
    }

    public void applySearchString() {
        treeListPanel.applySearchString(searchText.getText());
    }

    public TreeListPanel getTreeListPanel() {
        return treeListPanel;
    }

    /**
     * Returns null in incremental mode, where the progress panel is of the other type.
     */
    public ResourceLoadingPanel getResourceLoadingPanel() {
        if (performFullIntrospection) {
            return (ResourceLoadingPanel) progressPanel;
        }
        return null;
    }

    /**
     * Returns null in full mode, the mirror of getResourceLoadingPanel.
     */
    public ResourceLoadingPanelIncremental getIncrementalLoadingPanel() {
        if (!performFullIntrospection) {
            return (ResourceLoadingPanelIncremental) progressPanel;
        }
        return null;
    }

    public AttributeDefPanel getAttributeDefPanel() {
        return attributeDefPanel;
    }

    public boolean getReIntrospectFlag() {
        return reIntrospectCheckBox.isSelected();
    }

    public JCheckBox getReIntrospectionCheckBox() {
    	return reIntrospectCheckBox;
    }

    public boolean getCommitOnFailureFlag() {
        return commitOnFailureCheckBox.isSelected();
    }

    public boolean getFailFastFlag() {
        return failFastCheckBox.isSelected();
    }

    /**
     * Pressing a key stops any pending search and releasing one starts or restarts the timer, so
     * the search runs 300 ms after the last key release.
     */
    class IntrospectKeyListener implements KeyListener {

        @Override
        public void keyPressed(KeyEvent e) {
            searchTimer.stop();
        }

        @Override
        public void keyReleased(KeyEvent e) {
            if (searchTimer.isRunning()) {
                searchTimer.restart();
            } else {
                searchTimer.start();
            }
        }

        @Override
        public void keyTyped(KeyEvent e) {
        }

    }

    /**
     * Stopping first keeps the repeating Swing timer from firing again until the next key release.
     */
    class SearchActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            searchTimer.stop();
            applySearchString();
        }
    }

    /**
     * Stores the search text under the data source path, so the next panel for the same path
     * restores it in setLayout.
     */
    private void saveIntrospectionPreference() {
        UserPreference.setIntrospectionSearchPattern(dsPath.toString(), searchText.getText());
    }

    /**
     * Refreshes the tree model, if there is one.
     */
    public void refreshModel() {
        if (treeListPanel != null) {
            treeListPanel.refreshModel();
        }
    }

    /**
     * This method will compile and add up all of the different entries,
     * and return it as a "plan".
     *
     */
    public CaIntrospectionPlan getIntrospectionPlan() {

        // Building a plan is also the point where the current search pattern is saved.
        saveIntrospectionPreference();

        CaIntrospectionPlan plan = new CaIntrospectionPlan();
        // A TreeMap keyed by generateKey orders entries by key text and keeps one entry per path,
        // type and subtype; a later put for the same key replaces the earlier entry.
        Map<String, CaIntrospectionPlanEntry> entryMap = new TreeMap<String, CaIntrospectionPlanEntry>();

        CaLinkableResourceIdList orderedAdds = treeListPanel.getAdds();
        CaLinkableResourceIdList removes = treeListPanel.getRemoves();

        if ((orderedAdds != null && !orderedAdds.isEmpty()) ||
            (removes != null && !removes.isEmpty())) {

            // build action entries for added resources

            if (orderedAdds != null && !orderedAdds.isEmpty()) {

                // Only containers already processed in this loop are recorded, so a child listed
                // before its recursive parent still gets its own entry.
                Set<Path> recursivelyAddedContainers = new HashSet<Path>();

                for (CaLinkableResourceId add : orderedAdds) {

                    Path resourcePath = new Path(add.getResourceId().getPath());

                    // if parent was already recursively added, child gets "subsumed", and we SHOULDN'T add
                    // it explicitly to plan.

                    if (isRecursiveParentInMap(recursivelyAddedContainers, resourcePath)) {
                        continue;
                    }

                    CaIntrospectionPlanEntry entry = new CaIntrospectionPlanEntry();
                    entry.setResourceId(add.getResourceId());

                    // Whether a recursive action is allowed is decided by the tree panel; only
                    // recursive containers are recorded for later subsumption checks.
                    if (treeListPanel.canUseAddOrUpdateRecursivelyInPlan(add)) {
                        entry.setAction(CaIntrospectionPlanAction.ADD_OR_UPDATE_RECURSIVELY);
                        recursivelyAddedContainers.add(resourcePath);
                    } else {
                        entry.setAction(CaIntrospectionPlanAction.ADD_OR_UPDATE);
                    }

                    entryMap.put(generateKey(add.getResourceId()), entry);
                }
            }

            // build action entries for removed resources:

            if (removes != null && !removes.isEmpty()) {
                // Removes are put after adds, so a resource in both lists ends with a REMOVE
                // entry.
                for (CaLinkableResourceId remove : removes) {
                    CaIntrospectionPlanEntry entry = new CaIntrospectionPlanEntry();
                    entry.setResourceId(remove.getResourceId());
                    entry.setAction(CaIntrospectionPlanAction.REMOVE);

                    entryMap.put(generateKey(remove.getResourceId()), entry);
                }
            }
        }

        // Now "collect" the remaining entries as they are currently selected

        attributeDefPanel.getUserInput(entryMap);

        // With no entries in the map, setEntries is never called on the plan.
        if (!entryMap.isEmpty()) {
            List<CaIntrospectionPlanEntry> entries = new ArrayList<CaIntrospectionPlanEntry>();
            for (String key : entryMap.keySet()) {
                CaIntrospectionPlanEntry entry = entryMap.get(key);
                entries.add(entry);
            }
            plan.setEntries(entries);
        }

        // The three run options are copied from the checkboxes as they are now; automatic scanning
        // for new resources is always turned off here.
        plan.setCommitOnFailure(commitOnFailureCheckBox.isSelected());
        plan.setFailFast(failFastCheckBox.isSelected());
        plan.setUpdateAllIntrospectedResources(reIntrospectCheckBox.isSelected());

        plan.setScanForNewResourcesToAutoAdd(false);

        return plan;
    }

    /**
     * Walks the prefixes of childPath from the root down and tests each against the set, with a
     * path's absoluteness matching the child's. Only proper prefixes are checked: the prefix is
     * tested before part i is appended, so the full child path is never looked up. Example: child
     * /a/b/c with set {/a} tests /, then /a, and returns true. A child with no parts, or an empty
     * set, gives false. Lookups rely on Path equality.
     */
    private boolean isRecursiveParentInMap(Set<Path> recursivelyAddedContainers, Path childPath) {

        if (recursivelyAddedContainers.isEmpty()) {
            return false;
        }

        Path parentPath = new Path();
        parentPath.setAbsolute(childPath.isAbsolute());

        for (int i = 0; i < childPath.getNumParts(); i++) {
            if (recursivelyAddedContainers.contains(parentPath)) {
                return true;
            }

            parentPath.append(childPath.getPart(i));
        }

        return false;
    }


    static String generateKey(CaPathTypeSubtype resource) {
        // Joins the path with short codes for type and subtype using underscores, so one path with
        // two types yields two separate plan entries.
        return resource.getPath() + "_" + CaConvertUtil.convertResourceTypeToShort(resource.getType()) + "_" +
                CaConvertUtil.convertResourceSubTypeToShort(resource.getSubtype());
    }

}
