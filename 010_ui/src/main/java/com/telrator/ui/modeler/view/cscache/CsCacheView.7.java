package com.telrator.ui.modeler.view.cscache;

import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Cache settings view for one resource node. The panel tree is built in setLayout() and ends in
 * allPanel, with an optional toolbar above a scrolling main panel.
 */
public class CsCacheView extends CsView {
    /**
     * This is a sentinel matched by reference in setLayout(). It is built with new Integer(1) so
     * it is a distinct instance, and a different Integer holding 1 would not hide the toolbar.
     */
    public static final Object VIEW_HIDE_TOOLBAR = new Integer(1);

    protected NamespaceNode adminNode;

    protected JPanel allPanel = new JPanel();

    protected Font boldFont = new Font("SansSerif", Font.BOLD, 12);

    protected JPanel combinedToolbarPanel = new JPanel();

    protected JPanel lastLoadPanel = new JPanel();
    protected JPanel sizePanel = new JPanel();
    protected JPanel refreshPanel = new JPanel();
    protected JPanel expirePanel = new JPanel();

    protected JPanel afterPanel = new JPanel();

    protected JPanel advancedPanel = new JPanel();
    protected JPanel cachePolicyPanel = new JPanel();
    protected JSeparator pullSep = new JSeparator(SwingConstants.HORIZONTAL);
    protected JComboBox cachePolicyCombo = new JComboBox();
    private JButton openCachePolicyButton = new JButton(Utility.getResourceString("csCacheView.openPolicy"));

    protected Dimension buttonSize = new Dimension(20,20);

    protected JPanel statusPanel = new JPanel();
    protected JLabel cacheSizeLabel = new JLabel();
    protected JLabel loadTimeLabel = new JLabel();
    protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
    protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));
    protected JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));
    protected String errorText = "";
    protected String detailedErrorText = "";

    protected JPanel mainPanel;

    protected RefreshRateControl refreshControl = new RefreshRateControl();
    protected RefresherHandler refresherHandler = new RefresherHandler();

    protected JButton refreshNowButton = new JButton(Utility.getResourceString("csCacheView.refreshNow"));

    protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
    protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
    protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));

    protected CsDateTimeEntry startOnDateTimeEntry;
    protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this,Utility.getResourceString("csCacheView.refreshEvery"));

    protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
    protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
    protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this,null);

    protected JTextField preRefreshCallback = new JTextField();
    protected ProcedureListener preProcedureListener = new ProcedureListener(preRefreshCallback,0);
    protected JTextField postRefreshCallback = new JTextField();
    protected ProcedureListener postProcedureListener = new ProcedureListener(postRefreshCallback,1);

    protected JButton preBrowseButton = new JButton(Utility.getResourceString("general.browse"));
    protected JButton openPreRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JButton postBrowseButton = new JButton(Utility.getResourceString("general.browse"));
    protected JButton openPostRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));

    protected JRadioButton prePostRefreshCaching = new JRadioButton(Utility.getResourceString("csCacheView.prePostRefreshCaching"));
    protected JRadioButton pullBasedIncremental = new JRadioButton(Utility.getResourceString("csCacheView.pullBasedIncremental"));

    protected JTextField snapShotLoader = new JTextField();
    protected ProcedureListener snapShotListener = new ProcedureListener(snapShotLoader,0);
    protected JTextField deltaLoader = new JTextField();
    protected ProcedureListener deltaListener = new ProcedureListener(deltaLoader,1);

    protected JButton snapshotBrowseButton = new JButton(Utility.getResourceString("general.browse"));
    protected JButton openSnapshot = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JButton deltaBrowseButton = new JButton(Utility.getResourceString("general.browse"));
    protected JButton openDelta = new JButton(Utility.getResourceString("csCacheView.openProc"));

    protected JLabel preRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.preRefreshCallback"));
    protected JLabel postRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.postRefreshCallback"));
    protected JLabel snapshotLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.snapShotLoader"));
    protected JLabel deltaLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.deltaLoader"));

    protected JComboBox cacheClearCombo = new JComboBox();

    /**
     * Compared by identity against VIEW_HIDE_TOOLBAR. Any other value, including null, keeps the
     * toolbar.
     */
    protected Object view;

    /**
     * Builds every section and wires its listeners. It reads adminNode, view and the user
     * preferences, so those must be set before this runs. Otherwise the node-specific rows and the
     * toolbar choice come out wrong.
     */
    private void setLayout() {
        // Takes the refresh button's current size so the detail and clear buttons match it. Before
        // the component is laid out this size may still be zero.
        buttonSize = refreshNowButton.getSize();
        detailButton.setSize(buttonSize);

        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DetailsDialog dlg = new DetailsDialog( Utility.getResourceString("csCacheview.errorDetails"),
                                                       errorText + detailedErrorText);
                dlg.setSize(new Dimension(500, 400));
                Utility.centerOverApplication(dlg);
                dlg.show();
            }
        });

        clearNowButton.setSize(buttonSize);

        refreshControl.addActionListener( refresherHandler );

// ---------------------------- Cache Details Section ---------------------------
        statusPanel.setLayout(new GridBagLayout());

        JPanel enPanel = new JPanel();
        enPanel.setLayout(new BoxLayout(enPanel,BoxLayout.X_AXIS));
            enPanel.add(enableCheckBox);
            // The incremental option appears only when the preference is on and the resource is a
            // SQL table editor or a physical table node. For any other node the checkbox is never
            // added.
            if (UserPreference.getCMSEnabling() && (sqlTableEditor != null || adminNode instanceof PhysicalTableNode)) {
                enPanel.add(Box.createHorizontalStrut(20));
                enPanel.add(incrementalCheckBox);

                // incremental refresh is not available while request enabling is in use
                incrementalCheckBox.setEnabled(!UserPreference.getRequestEnabling());
            }
        // Status grid, row 0: enable options in column 0, a weighted glue in column 1 and the last
        // load time in column 2. The glue's wx=1 pushes column 2 to the right edge.
        statusPanel.add(enPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));

        lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel, BoxLayout.X_AXIS));

        lastLoadPanel.add(new JLabel(Utility.getResourceString("csCacheView.lastLoadTime_")));
        lastLoadPanel.add(loadTimeLabel);
        loadTimeLabel.setFont(boldFont);
        lastLoadPanel.add(Box.createHorizontalGlue());
        statusPanel.add(lastLoadPanel, Utility.gbc("y=0,x=2,fill=h,anchor=e,insets=2"));

        statusPanel.add(Box.createGlue(), Utility.gbc("y=0,x=1,fill=h,anchor=e,insets=2,wx=1"));

        JPanel statusLightPanel = new JPanel();
        statusLightPanel.setLayout(new BoxLayout(statusLightPanel,BoxLayout.X_AXIS));
            statusLightPanel.add(new JLabel(Utility.getResourceString("csCacheView.status_")));
            statusLightPanel.add(getCurrentStatus());
            statusLightPanel.add(Box.createHorizontalGlue());
        statusPanel.add(statusLightPanel, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));

        sizePanel.setLayout(new BoxLayout(sizePanel,BoxLayout.X_AXIS));
        sizePanel.add(new JLabel(Utility.getResourceString("csCacheView.size_")));
        sizePanel.add(cacheSizeLabel);
            cacheSizeLabel.setFont(boldFont);
            sizePanel.add(Box.createHorizontalGlue());
        statusPanel.add(sizePanel, Utility.gbc("y=1,x=2,fill=h,anchor=w,insets=2"));

        // The error panel spans all three status columns (w=3) on its own row.
        statusPanel.add(getErrorPanel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,w=3"));
        statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")));

        // Storage controls are built here, before the main panel is assembled. addStorage() later
        // places them in that panel.
        storageLayout();

        // --------------------------- REFRESH PANEL ------------------------------
        refreshPanel.setLayout(new GridBagLayout());

        ButtonGroup refreshGroup = new ButtonGroup();
        refreshGroup.add(manualRadio);
        refreshGroup.add(onceRadio);
        refreshGroup.add(periodicRadio);



        manualRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                disableRefreshPeriod();
            }
        });
        // Manual is the initial refresh mode. Its listener disables the refresh period. Selecting
        // it in code here fires no action event, so it does not run that listener.
        manualRadio.setSelected(true);
        refreshPanel.add(manualRadio, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(onceRadio, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(periodicRadio, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(refreshPeriodPanel, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));

        // Periodic mode re-enables both the start time and the period. This relies on
        // startOnDateTimeEntry, which is created further down, so the entry exists before any user
        // click.
        periodicRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                startOnDateTimeEntry.setEnabled(true);
                refreshPeriodPanel.setEnabled(true);
            }
        });

        refreshPanel.add(refreshNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2"));
        refreshNowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestRefreshCache();
            }
        });


        JPanel startOnPanel = new JPanel();
        startOnPanel.setLayout(new BoxLayout(startOnPanel,BoxLayout.X_AXIS));
            JLabel startOnLabel = new JLabel(Utility.getResourceString("csCacheView.startOn"));
            startOnPanel.add(Box.createHorizontalStrut(10));
            // Built here, not at field init, because it takes its label and this view. The
            // periodic listener above dereferences it, so it must stay assigned within
            // setLayout().
            startOnDateTimeEntry = new CsDateTimeEntry(this, startOnLabel);
            startOnPanel.add(Box.createHorizontalStrut(5));
            startOnPanel.add(startOnDateTimeEntry);

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
            tempPanel.add(startOnPanel,BorderLayout.WEST);
        refreshPanel.add(tempPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,w=2,wx=1"));

        refreshPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.refresh")));

        // --------------------------- EXPIRE PANEL ------------------------------
        expirePanel.setLayout(new GridBagLayout());
        ButtonGroup expireGroup = new ButtonGroup();
        expireGroup.add(neverExpireRadio);
        expireGroup.add(expireAfterRadio);
        neverExpireRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                disableExpirePeriod();
            }
        });
        // Expire-after is the initial choice, so the expire period starts enabled. The neverExpire
        // listener is the only place that disables it.
        expireAfterRadio.setSelected(true);
        afterPanel.setLayout(new GridBagLayout());
        afterPanel.add(neverExpireRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        afterPanel.add(expireAfterRadio, Utility.gbc("y=1,x=0,fill=h,anchor=s,insets=2"));
        expireAfterRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expirePeriodPanel.setEnabled(true);
            }
        });
        expireAfterRadio.setSelected(true);
        afterPanel.add(expirePeriodPanel, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2"));
        tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
            tempPanel.add(afterPanel,BorderLayout.WEST);
        expirePanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
        expirePanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.expire")));

        // ------------------------------ CACHE POLICY --------------------------------
        cachePolicyPanel.setLayout(new GridBagLayout());
        cachePolicyPanel.add(new JLabel(Utility.getResourceString("csCacheView.cacheGroup")), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        cachePolicyPanel.add(cachePolicyCombo, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=4,wx=1"));
        cachePolicyPanel.add(openCachePolicyButton, Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
        openCachePolicyButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // The combo item is cast to String. With no selection this passes null to
                // openResource. A false result from openResource shows the "cannot locate policy"
                // error.
                final String policyPathName = (String) cachePolicyCombo.getSelectedItem();
                if (!Utility.openResource(policyPathName, (short) 20, true)) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                                  Utility.getResourceString("csCacheView.cannotLocatePolicy"),
                                                  Utility.getResourceString("general.error"),
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        cachePolicyPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.cacheGroup")));

        // ---------------------------- ADVANCED PANEL ------------------------------
        ButtonGroup pullBasedGroup = new ButtonGroup();
        pullBasedGroup.add(prePostRefreshCaching);
        pullBasedGroup.add(pullBasedIncremental);

        JPanel pullPanel = new JPanel();
        pullPanel.add(prePostRefreshCaching);
        pullPanel.add(pullBasedIncremental);
        // Pre/post refresh caching is the initial pull mode. Both radios route to
        // pullBasedActionChange(), which handles switching the visible rows.
        prePostRefreshCaching.setSelected(true);
        prePostRefreshCaching.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pullBasedActionChange();
            }
        });

        pullBasedIncremental.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pullBasedActionChange();
            }
        });

        // Clearing acts immediately on the node's resource, so adminNode must be non-null by the
        // time the button is clicked.
        clearNowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adminNode.getResource().clearCache();
            }
        });


        advancedPanel.setLayout(new GridBagLayout());
        advancedPanel.add(pullPanel, Utility.gbc("y=0,x=0,w=2,fill=none,anchor=w,insets=2,wx=1"));
        advancedPanel.add(pullSep, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,w=4"));
        advancedPanel.add(preRefreshCallbackLabel, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        advancedPanel.add(preRefreshCallback, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
        advancedPanel.add(preBrowseButton, Utility.gbc("y=2,x=3,fill=none,anchor=w,insets=2"));
        advancedPanel.add(openPreRefresh, Utility.gbc("y=2,x=4,fill=none,anchor=w,insets=2"));

        advancedPanel.add(postRefreshCallbackLabel, Utility.gbc("y=3,x=0,fill=none,anchor=w,insets=2"));
        advancedPanel.add(postRefreshCallback, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));
        advancedPanel.add(postBrowseButton, Utility.gbc("y=3,x=3,fill=none,anchor=w,insets=2"));
        advancedPanel.add(openPostRefresh, Utility.gbc("y=3,x=4,fill=none,anchor=w,insets=2"));

        // The callback fields can be typed into as well as filled by the browse listeners.
        // ProcedureListener is given 0 for pre and 1 for post to tell the two fields apart.
        preRefreshCallback.setEditable(true);
        preRefreshCallback.setBackground(Color.white);
        preBrowseButton.addActionListener(preProcedureListener);
        openPreRefresh.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(preRefreshCallback.getText(), (short) 3, true);
            }
        });
        openPostRefresh.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(postRefreshCallback.getText(), (short) 3, true);
            }
        });
        postRefreshCallback.setEditable(true);
        postRefreshCallback.setBackground(Color.white);
        postBrowseButton.addActionListener(postProcedureListener);
        // The snapshot and delta rows share columns 1 to 4 with the callback rows above. The text
        // fields span two columns (w=2).
        advancedPanel.add(snapshotLoaderLabel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(snapShotLoader, Utility.gbc("y=4,x=1,fill=h,w=2,anchor=w,insets=2"));
        advancedPanel.add(snapshotBrowseButton, Utility.gbc("y=4,x=3,fill=none,w=1,anchor=w,insets=2"));
        advancedPanel.add(openSnapshot, Utility.gbc("y=4,x=4,fill=none,w=1,anchor=w,insets=2,wx=1"));
        openSnapshot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(snapShotLoader.getText(), (short) 3, true);
            }
        });

        advancedPanel.add(deltaLoaderLabel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(deltaLoader, Utility.gbc("y=5,x=1,fill=h,w=2,anchor=w,insets=2,wx=1"));
        advancedPanel.add(deltaBrowseButton, Utility.gbc("y=5,x=3,fill=none,w=1,anchor=w,insets=2"));
        advancedPanel.add(openDelta, Utility.gbc("y=5,x=4,fill=none,w=1,anchor=w,insets=2"));
        openDelta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(deltaLoader.getText(), (short) 3, true);
            }
        });

        snapShotLoader.setEditable(true);
        snapShotLoader.setBackground(Color.white);
        snapshotBrowseButton.addActionListener(snapShotListener);
        deltaLoader.setEditable(true);
        deltaLoader.setBackground(Color.white);
        deltaBrowseButton.addActionListener(deltaListener);

        // The minimum size keeps the combo from collapsing when the grid is narrow.
        cacheClearCombo.setMinimumSize(new Dimension(50,30));
        // Items are added in a fixed order: manual, when refresh fails, when refresh begins.
        // Anything that reads the selection by index depends on this order.
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.manualClear"));
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshFails"));
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshBegins"));

        // loader components start out hidden
        snapShotLoader.setVisible(false);
        snapshotBrowseButton.setVisible(false);
        deltaLoader.setVisible(false);
        deltaBrowseButton.setVisible(false);
        snapshotLoaderLabel.setVisible(false);
        deltaLoaderLabel.setVisible(false);

        openSnapshot.setVisible(false);
        openDelta.setVisible(false);

        // The open buttons start disabled. They are presumably enabled once a procedure path is
        // present.
        openSnapshot.setEnabled(false);
        openDelta.setEnabled(false);
        openPreRefresh.setEnabled(false);
        openPostRefresh.setEnabled(false);

        advancedPanel.add(new JLabel(Utility.getResourceString("csCacheView.cacheClears")), Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(cacheClearCombo, Utility.gbc("y=6,x=1,fill=h,anchor=w,w=1,insets=2"));
        advancedPanel.add(clearNowButton, Utility.gbc("y=6,x=4,fill=none,anchor=e,insets=2,wx=1"));

        variantTextField = new JTextField();
        variantTextField.setEditable(true);
        // Default max-variant text is "0" for SQL and physical table nodes and "32" for every
        // other node.
        if(adminNode instanceof SqlTableNode || adminNode instanceof PhysicalTableNode) {
            variantTextField.setText("0");
        } else {
            variantTextField.setText("32");
        }
        variantTextField.setBackground(Color.white);
        variantTextField.setMaximumSize( new Dimension(200,100));
        // The variant row is shown only for procedure nodes. For other nodes the field still
        // exists but is disabled and never added to the panel.
        if(!(adminNode instanceof ProcedureNode)) {
            variantTextField.setEnabled(false);
        }
        else {
            advancedPanel.add(new JLabel(Utility.getResourceString("csCacheView.maxvariant")), Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=2"));
            advancedPanel.add(variantTextField, Utility.gbc("y=7,x=1,fill=h,w=2,anchor=w,insets=2,wx=1"));
        }

        advancedPanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.advanced")));

        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.add(statusPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
        addStorage(mainPanel);
        // A cache policy node gets no policy selector, so grid row 2 stays empty for it.
        if (!(adminNode instanceof CachePolicyNode)) {
            mainPanel.add(cachePolicyPanel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1"));
        }
        // Main panel rows go in this order: status, storage, policy, refresh, expire, advanced.
        // The gaps between the row numbers are left for what addStorage() places.
        mainPanel.add(refreshPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1"));
        mainPanel.add(expirePanel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2,wx=1"));
        mainPanel.add(advancedPanel, Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=2,wx=1"));
        // The weighted vertical glue (wy=1) takes the spare height so the sections stay packed at
        // the top.
        mainPanel.add(Box.createVerticalGlue(), Utility.gbc("y=7,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));

        final CsScrollPane mainScroll = new CsScrollPane(mainPanel);
        // A 16-pixel unit increment makes wheel and arrow scrolling move a readable step. The
        // scroll pane's small default makes the long form crawl.
        mainScroll.getVerticalScrollBar().setUnitIncrement(16);

        // This fixed component name lets the container be looked up by name. Changing it breaks
        // that lookup.
        allPanel.setName("component.modeler.find.viewcaching.container");
        allPanel.setLayout(new BorderLayout());
        if (view != VIEW_HIDE_TOOLBAR) {
            allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
        }
        allPanel.add(mainScroll, BorderLayout.CENTER);
    }
}
