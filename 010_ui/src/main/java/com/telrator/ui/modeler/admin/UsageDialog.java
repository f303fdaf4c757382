/*
 * Lets a user configure where usage records are kept: a data source path and three table paths for
 * sessions, requests and resource usage. It fetches that configuration from the session and saves
 * it back. With no configuration, the centre shows instructions and a configure button; otherwise
 * it shows a read-only configuration panel with enable/disable, edit and delete controls. Edit
 * mode reveals the text fields, browse buttons, Apply and Back. Each table's browse button opens
 * UsageTableSelectionDialog, which walks a data source tree limited by DatasourceTableFiler and
 * can create a table through ShowDDLDialog. Saves and deletes end by refreshing the main database
 * tree model.
 */
package com.telrator.ui.modeler.admin;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.kpi.KPIConfigInfo;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.DataSourceSelectionFilter;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.tree.DbCellEditor;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ResourceTreeCellRenderer;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.tree.UsersNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Uses the okButton, cancelButton, extraButton and secondaryButton inherited from CsDialog. The
 * handlers share state through kpiInfo and editing and swap the contents of centerPanel between
 * the initial and configuration panels.
 */
public class UsageDialog extends CsDialog {
    
    /**
     * The window-closing handler hides the dialog only while this is null.
     */
    private Timer timer = null;
    private JButton createButton = new JButton(Utility.getResourceString("usage.configure"));
    private JButton editButton   = new JButton(Utility.getResourceString("usage.edit"));
    private JButton deleteButton = new JButton(Utility.getResourceString("usage.delete"));
    /**
     * Instruction pane shown on the initial panel; infoArea2 plays the same role on the
     * configuration panel.
     */
    private JTextPane infoArea = new JTextPane();
    private JTextPane infoArea2 = new JTextPane();
    /**
     * The one container kept in the content pane's centre; setCenterPanelComponent replaces what
     * it holds instead of replacing the panel itself.
     */
    private JPanel centerPanel = new JPanel();
    private JPanel initialPanel = new JPanel();
    private JPanel configPanel = new JPanel();
    /**
     * Created anew by every getConfigPanel call and null before the first one. That is why the
     * no-config branch of loadData checks them for null.
     */
    private UsageTablePanel sessionTable;
    private UsageTablePanel requestTable;
    private UsageTablePanel resourceTable;
    /**
     * Built in browse mode, so its text field is the one inside its BrowseDatasource. All three
     * table panels read the data source path from that same field.
     */
    protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("usage.singleTable"), true);
    /**
     * Status label and enable/disable buttons. updateUsageStatus chooses which of them to show,
     * and setEditable hides them all while editing.
     */
    protected JLabel labelStatus = new JLabel(Utility.getResourceString("usage.unknownStatus"));
    protected JButton enableButton = new JButton(Utility.getResourceString("usage.enable"));
    protected JButton disableButton = new JButton(Utility.getResourceString("usage.disable"));

    /**
     * Configuration as last fetched from the session; null when none exists or the fetch threw.
     */
    private KPIConfigInfo kpiInfo = null;
    
    // for editing kpi config info
    private Boolean editing = null;
    
    // constructor
    public UsageDialog(String title) {
        // Modal dialog owned by the modeler frame; setLayout builds the content and wires every
        // button.
        super(UserPreference.getCsModelerFrame(), title, true);
        setLayout();
    }

    private void setLayout() {
        // Closing is left to the window listener so that the timer check decides whether the
        // dialog hides.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                if(timer == null)
                    setVisible(false);
            }
        });

        getContentPane().setLayout(new BorderLayout());
        // Builds the centre first, which fetches the configuration and loads it into the fields,
        // then adds the button panel below it.
        updateCenterPanel();

        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        
        // show the configuration screen in edit mode
        createButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// getConfigPanel returns the configPanel field itself, so this local refers to the
            	// same rebuilt panel, now in edit mode with empty table fields.
            	JPanel configPanel = getConfigPanel(true);
                setCenterPanelComponent(configPanel, true);
                getContentPane().add(centerPanel, BorderLayout.CENTER);
                // OK is enabled so the new configuration can be saved and the dialog closed in one
                // step; setEditable(true) has already set editing to true.
                okButton.setEnabled(true);
            	labelStatus.setVisible(false);
                enableButton.setVisible(false);
            	enableButton.setVisible(false);
            }
        });

        enableButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // Errors are reported through handleException, and the status refresh below is
                    // queued whether or not the call succeeded. It re-fetches the configuration,
                    // so the label reflects the server's state.
                    Utility.getSession().enableKPI(true);
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateUsageStatus();
                    }
                });
            }
        });

        disableButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    Utility.getSession().enableKPI(false);
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateUsageStatus();
                        // The Back button is hidden after a disable so the view stays in its
                        // read-only form.
                        secondaryButton.setVisible(false);
                    }
                });
            }
        });
        
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Switches the current configuration panel to edit mode in place without
                // re-fetching, so the loaded values stay in the fields.
                setEditable(true);
            }
        });
        
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // After the delete, updateCenterPanel re-fetches. With no configuration left
                    // it shows the initial panel, and loadData(null) disables OK. OK is re-enabled
                    // afterwards so the dialog can still be closed with it.
                    Utility.getSession().deleteKPIConfigInfo();
                    updateCenterPanel();
                    okButton.setEnabled(true);
                    refreshDbTreeModel();
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            }
        });
        
        // apply: save the configuration and leave edit mode
        extraButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Stops at the first empty field, which has already shown its error and taken
                // focus.
                if(!validateForm())
                    return;
                try {
                    // save to the backend
                    KPIConfigInfo info = new KPIConfigInfo();
                    info.setDatabasePath(userDefinedRadio.getText());
                    info.setSessionTablePath(sessionTable.getTable());
                    info.setRequestTablePath(requestTable.getTable());
                    info.setResourceUsageTablePath(resourceTable.getTable());
                    Utility.getSession().updateKPIConfigInfo(info);
                }
                catch(Exception ex) {
                    Utility.handleException(ex);
                }
                // Queued even when the save failed. It leaves edit mode, re-fetches and reloads
                // the fields so they show what the server holds, then refreshes the main tree. If
                // the re-fetch throws, loadData(null) clears the fields and disables OK.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        setEditable(false);
                        try {
                            kpiInfo = Utility.getSession().fetchKPIConfigInfo();
                        } catch (Exception ex) {
                            kpiInfo = null;
                        }
                        loadData(kpiInfo);
                        refreshDbTreeModel();
                    }
                });
            }
        });
        
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // if the user is editing the kpi config, save the
                // config before closing the dialog.
                if(editing != null && editing == true) {
                    if(!validateForm())
                        return;
                    // The save is queued, so it runs after setVisible(false) below has hidden the
                    // dialog. It reads the values from components that are hidden but still in
                    // place.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            try {
                                // save to the backend
                                KPIConfigInfo info = new KPIConfigInfo();
                                info.setDatabasePath(userDefinedRadio.getText());
                                info.setSessionTablePath(sessionTable.getTable());
                                info.setRequestTablePath(requestTable.getTable());
                                info.setResourceUsageTablePath(resourceTable.getTable());
                                Utility.getSession().updateKPIConfigInfo(info);
                                refreshDbTreeModel();
                            } catch (Exception e) {
                                Utility.handleException(e);
                            }
                        }
                    });
                    
                    setVisible(false);
                    return;
                }
                // Not editing: nothing is saved, and OK only closes.
                setVisible(false);
            }
        });
        
        // code for returning to the summary screen in configuration screen
        secondaryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Discards unsaved edits by rebuilding from the stored configuration. The explicit
                // hiding below covers the initial-panel path, where setEditable is not called.
                updateCenterPanel();
                secondaryButton.setVisible(false);
                extraButton.setVisible(false);
            }
        });
        
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only hides. In view mode setEditable(false) disables Cancel, so this runs only
                // while editing, and unsaved edits stay in the fields.
                setVisible(false);
            }
        });
    }
    
    /**
     * Reloads the model of the main window's database tree so it reflects changes made on the
     * server from this dialog.
     */
    private void refreshDbTreeModel() {
        DbTree tree = Utility.getDbTreesPanel().getDbTree();
        DbTreeModel model = (DbTreeModel)tree.getModel();
        model.refresh();
    }
    
    /**
     * check the input and see if it is valid
     */
    private boolean validateForm() {
        // Checks in order: data source, session, request, resource. The first blank one gets an
        // error message and focus on its browse button. Relies on the table panels that exist once
        // getConfigPanel has run, which is true whenever Apply or an editing OK is reachable.
        if(!validateTextFiled(userDefinedRadio.getTextField())) {
            JOptionPane.showMessageDialog(
                    UserPreference.getCsModelerFrame(),
                    "Please select data source for usage",
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            userDefinedRadio.getBrowseButton().requestFocus();
            return false;
        }
        else if(!validateTextFiled(sessionTable.getTableTextField())) {
            JOptionPane.showMessageDialog(
                    UserPreference.getCsModelerFrame(),
                    "Please select session table for usage",
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            sessionTable.getBrowseButton().requestFocus();
            return false;
        }
        else if(!validateTextFiled(requestTable.getTableTextField())) {
            requestTable.getBrowseButton().requestFocus();
            JOptionPane.showMessageDialog(
                    UserPreference.getCsModelerFrame(),
                    "Please select request table for usage",                    
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        else if(!validateTextFiled(resourceTable.getTableTextField())) {
            resourceTable.getBrowseButton().requestFocus();
            JOptionPane.showMessageDialog(
                    UserPreference.getCsModelerFrame(),
                    "Please select resource table for usage",
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    
    private boolean validateTextFiled(JTextField tf) {
        // A null field, null text or whitespace-only text counts as empty; for example "  " fails
        // and " x " passes.
        if(tf == null || tf.getText() == null || tf.getText().trim().length() == 0)
            return false;
        return true;
    }
    
    private void updateCenterPanel() {
        // get kpiInfo, can be null
        try {
            // A fetch failure is treated the same as having no configuration.
            kpiInfo = Utility.getSession().fetchKPIConfigInfo();
        } catch (Exception e) {
            kpiInfo = null;
        }

        // check if KPI Config Info exits, if not, add initialPanel
        if(kpiInfo == null) {
            initialPanel = getInitialPanel();
            // Setting editing to null keeps the OK handler from trying to save from the initial
            // panel.
            editing = null;
            setCenterPanelComponent(initialPanel, false);
        } else {
        	// Rebuilds the configuration panel read-only. That creates new table panels, so
        	// loadData below must fill them.
        	configPanel = getConfigPanel(false);
        	editing = false;
            setCenterPanelComponent(configPanel, false);
        }
        // The same centerPanel object is added again. Swing removes a component from its old
        // parent before adding it, so it is not duplicated.
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        // Fills or clears the fields and sets the state of OK and the status controls, as
        // described in loadData.
        loadData(kpiInfo);
    }

    private void updateUsageStatus() {
        try {
            kpiInfo = Utility.getSession().fetchKPIConfigInfo();
        } catch (Exception ex) {
            kpiInfo = null;
        }
        // Overload that re-fetches from the session before updating, used after enable and
        // disable.
        updateUsageStatus(kpiInfo);
    }
    
    private void updateUsageStatus(KPIConfigInfo kpiInfo) {
        // With no configuration, the status reads unknown and only the disable button is offered.
        labelStatus.setVisible(true);
        // no config info: status is unknown
        if(kpiInfo == null) {
            labelStatus.setText(Utility.getResourceString("usage.unknownStatus"));
            enableButton.setVisible(false);
            disableButton.setVisible(true);
        }
        else {
            boolean enabled = kpiInfo.getEnabled();
            // While collection is enabled, edit and delete are disabled; disabling it shows Enable
            // and re-enables both.
            if(enabled == true) {
                labelStatus.setText(Utility.getResourceString("usage.enabledStatus"));
                enableButton.setVisible(false);
                disableButton.setVisible(true);
                editButton.setEnabled(false);
                deleteButton.setEnabled(false);
            } else {
                labelStatus.setText(Utility.getResourceString("usage.disabledStatus"));
                enableButton.setVisible(true);
                disableButton.setVisible(false);
                editButton.setEnabled(true);
                deleteButton.setEnabled(true);
            }
        }
    }
    
    
    protected JPanel getButtonPanel() {
        // Takes the inherited button row and relabels the extra button as Apply and the secondary
        // button as Back.
        JPanel panel = super.getButtonPanel();
        extraButton.setText(Utility.getResourceString("general.apply"));
        secondaryButton.setText(Utility.getResourceString("usage.back"));
        return panel;
    }
    
    private void loadData(KPIConfigInfo info) {
        // The null checks matter only for the table panels, which do not exist until the first
        // getConfigPanel call. With no configuration, OK is disabled and both status buttons are
        // hidden.
        if(info == null) {
            if(userDefinedRadio != null)
                userDefinedRadio.setText("");
            if(sessionTable != null)
                sessionTable.setTable("");
            if(requestTable != null)
                requestTable.setTable("");
            if(resourceTable != null)
                resourceTable.setTable("");
            enableButton.setVisible(false);
            disableButton.setVisible(false);
            okButton.setEnabled(false);             // if there is no config, ok button is disabled.
        }
        else {
            // A null database path becomes "". Table paths go through setTable, which clears the
            // field on null or empty and otherwise normalises the path. This branch assumes the
            // table panels exist, which holds because a configuration is present only after
            // getConfigPanel(false) has run.
            userDefinedRadio.setText(info.getDatabasePath()==null? "": info.getDatabasePath());
            sessionTable.setTable(info.getSessionTablePath());
            requestTable.setTable(info.getRequestTablePath());
            resourceTable.setTable(info.getResourceUsageTablePath());
            okButton.setEnabled(true);
            // Picks the status text and buttons from the configuration's enabled flag.
            updateUsageStatus(info);
        }
        
    }
    
    
    /**
     * add component into the center container
     * @param inner
     * @param updateUI
     */
    private void setCenterPanelComponent(JComponent inner, boolean updateUI) {
        // Drops whatever panel was shown before. The layout is reset because callers may have left
        // another one in place.
        centerPanel.removeAll();
        
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(inner, BorderLayout.CENTER);
        
        // updateUI reinstalls the look-and-feel delegate, which also revalidates and repaints. The
        // button handler needs that for a dialog already on screen; construction passes false.
        if(updateUI == true)
            centerPanel.updateUI();
    }
    
    /**
     * Builds the screen shown when no configuration exists: instruction text above a centred
     * Configure button.
     */
    private JPanel getInitialPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        
        // add instruction panel
        JPanel instructionPanel = getInstructionPanel();
        setInstructionText(infoArea, Utility.getResourceString("usage.desc"));
        panel.add(instructionPanel, BorderLayout.NORTH);
        
        // add button panel
        JPanel midPanel = new JPanel();
        midPanel.add(Box.createHorizontalGlue());
        midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
        midPanel.add(createButton);
        midPanel.add(Box.createHorizontalGlue());
        // 20 pixels of space below the button row.
        midPanel.setBorder(new EmptyBorder(0,0,20,0));
        
        JPanel cPanel = new JPanel();
        cPanel.setLayout(new BoxLayout(cPanel, BoxLayout.Y_AXIS));
        cPanel.add(Box.createVerticalStrut(8));
        cPanel.add(midPanel);
        cPanel.add(Box.createVerticalGlue());
        
        panel.add(cPanel, BorderLayout.CENTER);
        return panel;
    }
    
    
    /**
     * get the instruction panel
     */
    private JPanel getInstructionPanel() {
        // Wraps the shared infoArea pane. Its HTML content is set separately through
        // setInstructionText.
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        iPanel.add(infoArea);
        return iPanel;
    }
    
    /**
     * get the configuration panel
     * @param editable
     */
    private JPanel getConfigPanel(boolean editable) {
        // build config panel
        configPanel.removeAll();
        configPanel.setLayout(new GridBagLayout());
        int y = 0;
        infoArea2.setEditable(false);
        infoArea2.setContentType("text/html");
        infoArea2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setInstructionText(infoArea2, Utility.getResourceString("usage.desc2"));
        // Rows are numbered through y, which is incremented as each full-width row is placed; w=3
        // spans all three columns.
        configPanel.add(infoArea2, Utility.gbc(0, y++, "fill=h,anchor=w,insets=0,wx=1,w=3"));
        
        // path
        JPanel butPanel = new JPanel();
        butPanel.add(new JLabel(Utility.getResourceString("usage.datasource")), Utility.gbc(0, 0, "fill=none,anchor=w,insets=2"));
        butPanel.setLayout(new GridBagLayout());
        // Adding the data source text field and browse button here moves them out of their
        // BrowseDatasource panel, since a Swing component can have only one parent.
        butPanel.add(userDefinedRadio.getTextField(), Utility.gbc(1, 0, ",fill=h,anchor=w,insets=2,wx=1"));
        butPanel.add(userDefinedRadio.getBrowseButton(), Utility.gbc(2, 0, "fill=none,anchor=w,insets=2"));
        userDefinedRadio.setName("component.modeler.find.viewusage.browse");
        configPanel.add(butPanel, Utility.gbc(0, y++, "fill=h,anchor=w,insets=2,wx=1,w=3"));
        
        configPanel.add(new JLabel("Tables for storing usage information:"), Utility.gbc(0, y++, "fill=h,anchor=w,insets=2,wx=1,w=3"));
        
        // Each table panel gets the data source text field, so its browse dialog starts at
        // whatever data source is currently entered. No mirror field is used.
        sessionTable = new UsageTablePanel("Sessions", null, userDefinedRadio.getTextField());
        requestTable = new UsageTablePanel("Requests", null, userDefinedRadio.getTextField());
        resourceTable = new UsageTablePanel("Resources", null, userDefinedRadio.getTextField());
        
        configPanel.add(sessionTable.getLabel(), Utility.gbc(0, y, "fill=h,anchor=w,insets=2,il=20"));
        configPanel.add(sessionTable, Utility.gbc(1, y++, "fill=h,anchor=w,insets=2,wx=1"));
        configPanel.add(requestTable.getLabel(), Utility.gbc(0, y, "fill=h,anchor=w,insets=2,il=20"));
        configPanel.add(requestTable, Utility.gbc(1, y++, "fill=h,anchor=w,insets=2,wx=1"));
        configPanel.add(resourceTable.getLabel(), Utility.gbc(0, y, "fill=h,anchor=w,insets=2,il=20"));
        configPanel.add(resourceTable, Utility.gbc(1, y++, "fill=h,anchor=w,insets=2,wx=1"));
        // Enable and disable share the same cell; updateUsageStatus keeps at most one of them
        // visible at a time.
        configPanel.add(labelStatus, Utility.gbc(0, y, "fill=none,anchor=w,insets=2"));
        configPanel.add(enableButton, Utility.gbc(1, y, "fill=none,anchor=w,insets=2"));
        configPanel.add(disableButton, Utility.gbc(1, y++, "fill=none,anchor=w,insets=2"));
        
        // extra button
        configPanel.add(getExtraButtonPanel(), Utility.gbc(0, y++, "fill=none,anchor=w,insets=2"));
        
        // Must come last, because setEditable reaches into the table panels created just above.
        setEditable(editable);
        
        return configPanel;
    }
    
    private JPanel getExtraButtonPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(editButton);
        panel.add(deleteButton);
        return panel;
    }
    
    
    
    /**
     * enable / disable screen for editing the screen content
     * @param editable
     */
    private void setEditable(boolean editable) {
        // Records the mode that the OK handler checks before saving.
        editing = editable;     // for telling if it is for edting or not
        
        editButton.setVisible(!editable);
        deleteButton.setVisible(!editable);
        
        userDefinedRadio.getTextField().setEditable(editable);
        userDefinedRadio.getBrowseButton().setVisible(editable);

        sessionTable.getTableTextField().setEditable(editable);
        sessionTable.getBrowseButton().setVisible(editable);
        
        requestTable.getTableTextField().setEditable(editable);
        requestTable.getBrowseButton().setVisible(editable);

        resourceTable.getTableTextField().setEditable(editable);
        resourceTable.getBrowseButton().setVisible(editable);
        
        // apply button
        extraButton.setVisible(editable);
        
        // back button
        secondaryButton.setVisible(editable);
        
        // cancel button
        cancelButton.setEnabled(editable);

        // In view mode both status buttons become visible here. The updateUsageStatus call that
        // follows through loadData then hides the one that does not apply, so the two calls must
        // run in that order.
        labelStatus.setVisible(!editable);
        enableButton.setVisible(!editable);
        disableButton.setVisible(!editable);
    }
    
    
    
    /**
     * Wraps the text in an HTML table with the look-and-feel instruction background and a smaller
     * font. The string is built now and applied later on the event thread, and the runnable reads
     * the captured parameters, which are effectively final.
     */
    public void setInstructionText(JTextPane textPane, String text) {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                textPane.setText(strBuf.toString());
                textPane.updateUI();
            }
        });
    }
    
    /**
     * Panel made of a radio button plus either a plain text field or a BrowseDatasource. bBrowse
     * decides which of the two fields getTextField and getText use.
     */
    class RadioText extends JPanel {
        JRadioButton radio;
        BrowseDatasource browseDatasource = new BrowseDatasource();
        JTextField textField = new JTextField();
        
        boolean bBrowse = false;

        public RadioText(String name, boolean bBro) {
            bBrowse = bBro;
            radio = new JRadioButton(name);

            setLayout(new BorderLayout());
            add(radio, BorderLayout.WEST);
            if(!bBrowse)
                add(textField, BorderLayout.CENTER);
            else
                add(browseDatasource, BorderLayout.CENTER);
        }
        
        /**
         * The open button stays disabled while the field is empty, even when val is true.
         */
        public void setEnabled(boolean val) {
            radio.setEnabled(val);
            browseDatasource.getBrowseButton().setEnabled(val);
            getTextField().setEnabled(val);
            browseDatasource.getOpenButton().setEnabled(val);
            if(getTextField().getText().length() == 0)
                browseDatasource.getOpenButton().setEnabled(false);
        }
        
        public JRadioButton getRadioButton() {
            return radio;
        }

        public boolean isSelected() {
            return radio.isSelected();
        }

        public JButton getOpenButton() {
            return browseDatasource.getOpenButton();
        }

        public JButton getBrowseButton() {
            return browseDatasource.getBrowseButton();
        }

        /**
         * In browse mode the field inside BrowseDatasource is returned, not the unused plain
         * field.
         */
        public JTextField getTextField() {
            if(!bBrowse)
                return textField;
            else
                return browseDatasource.getTextField();
        }
        
        public String getText() {
            return getTextField().getText();
        }

        /**
         * Stores non-null text in the form produced by Path.toSqlString, so the field shows the
         * same format that browsing produces.
         */
        public void setText(String text) {
            if (text != null)
                getTextField().setText(new Path(text).toSqlString());
            else
                getTextField().setText("");
        }
    }
    
    /**
     * Horizontal row of a path text field, a Browse button that picks a data source from the tree,
     * and an Open button that opens the entered data source.
     */
    class BrowseDatasource extends JPanel {

        JLabel label = new JLabel();
        String   labelName = null;

        JTextField textField = new JTextField(25);
        JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
        JButton openButton = new JButton(Utility.getResourceString("usage.openDataSource"));


        public BrowseDatasource() {
            init();
        }
        
        private void init() {
            openButton.setToolTipText(Utility.getResourceString("usage.openDataSourceTooltip"));
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            add(textField);
            add(Box.createHorizontalStrut(2));
            add(browseButton);
            add(Box.createHorizontalStrut(2));
            add(openButton);

            browseButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    // Modal picker restricted to data source nodes through
                    // DataSourceSelectionFilter. It opens expanded at the current text, with
                    // popups and in-place editing turned off. show blocks until the picker closes.
                    TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
                            UserPreference.getCsModelerFrame(), PhysicalDataSourceNode.class, new DataSourceSelectionFilter(),
                            Utility.getResourceString("csDefPanel.selectDatasource"),
                            Utility.getResourceString("addPackagedQueryAction.enterName"), true);
                    resourceDialog.getDbTreesPanel().expandNode(textField.getText());
                    resourceDialog.getDbTreesPanel().setShowPopup(false);
                    resourceDialog.getDbTreesPanel().getDbTree().setEditable(false);
                    Utility.centerOverApplication(resourceDialog);
                    resourceDialog.show();
                    if(resourceDialog.isOk()) {
                        // Only an OK result changes the field, and the chosen pathname is
                        // normalised with Path.toSqlString.
                        textField.setText(new Path(resourceDialog.getDataSourceRes().getPathname()).toSqlString());
                    }
                }
            });

            openButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Reads userDefinedRadio's text, which in this dialog is this panel's own
                    // field, because userDefinedRadio is the only RadioText and it runs in browse
                    // mode.
                    String dsPathname = userDefinedRadio.getText();
                    // openResource returns false when the data source cannot be located, which
                    // triggers the error message.
                    if (!Utility.openResource(dsPathname, (short) 8, true)) {
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("usage.cannotLocateDs"),
                                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                    }

                }
            });
            
        }
        /**
         * Same rule as RadioText.setEnabled: an empty path keeps Open disabled.
         */
        public void setEnabled(boolean value) {
            label.setEnabled(value);
            textField.setEnabled(value);
            browseButton.setEnabled(value);
            openButton.setEnabled(value);
            
            if(getTextField().getText().length() == 0) {
                openButton.setEnabled(false);
            }
        }

        public JButton getBrowseButton() {
            return browseButton;
        }

        public JButton getOpenButton() {
            return openButton;
        }

        public JTextField getTextField() {
            return textField;
        }

    }
    
    
    
    
    /**
     * One table row of the configuration: a path field and a Browse button that opens
     * UsageTableSelectionDialog. Its name ("Sessions", "Requests" or "Resources") selects the
     * default table name and table type.
     */
    class UsageTablePanel extends JPanel {
        private String table;

        private String name = null;
        
        private boolean bModifying = false;
        
        /**
         * Optional second field that receives the chosen path as well; null in this dialog.
         */
        private JTextField fillTextField = null;
        
        /**
         * Field holding the data source path. Its text is copied into dsPath each time Browse is
         * used, and both createTable and DatasourceTableFiler read dsPath.
         */
        private JTextField dsTextFiled;
        private String dsPath = "";
        
        UsageTableSelectionDialog usageTableSelectionDialog;
        
        /**
         * Cleared when a DDL attempt fails with the error code checked in createTable. The
         * selection dialog reads it to hide its create and recreate buttons.
         */
        private boolean bSupported = true;
        
        
        private JTextField tableTextField = new JTextField();
        private JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

        
        public UsageTablePanel(String name, JTextField fillTextField, JTextField dsTextFiled) {
            this.name = name;
            this.fillTextField = fillTextField;
            this.dsTextFiled = dsTextFiled;
            init();
        }
        
        public JTextField getTableTextField() {
            return tableTextField;
        }

        public JButton getBrowseButton() {
            return browseButton;
        }
        
        public boolean getDdlSupported() {
            return bSupported;
        }

        public String getTable() {
            return tableTextField.getText();
        }

        private void setModified(boolean val) {
        }

        public String getName() {
            return name;
        }

        /**
         * Creates a new label on every call, so each caller places its own instance.
         */
        public JLabel getLabel() {
            return new JLabel(name + ":");
        }

        /**
         * Chooses a table type from the panel name: a name containing "Sessions" gives
         * metrics_sessions, one containing "Requests" gives metrics_requests, and anything else,
         * such as "Resources", keeps metrics_resources_usage. It shows ShowDDLDialog modally and
         * returns true only when the DDL was executed, after storing the dialog's table name in
         * the field.
         */
        public boolean createTable(String fullName, String tableName) {

            String title = Utility.getResourceString("usage.ddlFor") + " " + this.name;

            String tableType = "metrics_resources_usage";
            
            // Shadows the field with the same value, since getName returns that field.
            String name = getName();
            if (name.indexOf("Sessions") >= 0) {
                tableType = "metrics_sessions";
            } else if(name.indexOf("Requests") >= 0) {
                tableType = "metrics_requests";
            }
            try {
                // Passed as null, so the DDL dialog's text area starts empty.
                String text = null;
                ShowDDLDialog sd = new ShowDDLDialog(dsPath, fullName, tableName, tableType, title, text);
                sd.setSize(new Dimension(500, 400));
                Utility.centerOverApplication(sd);
                sd.show();
                if (!sd.isExec())
                    return false;

                // The dialog returns the table name it was given unless executeDDL replaced it.
                setTable(new Path(sd.getTableName()).toSqlString());
                return true;

            } catch (Exception ex) {
                // Every failure is reported and then returns false below. Only the matching error
                // code also marks the data source as lacking DDL support.
                Utility.handleException(ex);
                
                // this error code means the data source does not support DDL
                if (ex.getMessage() != null && (ex.getMessage()).indexOf("1900200") > -1) {
                    bSupported = false;
                }
            }
            return false;
        }

        /**
         * Null or empty clears the field; anything else is normalised with Path.toSqlString.
         */
        public void setTable(String name) {
            if (name != null && name.length() > 0)
                tableTextField.setText(new Path(name).toSqlString());
            else
                tableTextField.setText("");
        }

        private void init() {
            JPanel tempPanel = new JPanel();
            tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
            tempPanel.add(Box.createHorizontalStrut(3));
            
            tableTextField.setText(table);
            tempPanel.add(tableTextField);
            tempPanel.add(Box.createHorizontalStrut(3));
            tempPanel.add(browseButton);

            setLayout(new BorderLayout());
            add(tempPanel, BorderLayout.CENTER);

            tableTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                    setModified(true);
                }
                public void insertUpdate(DocumentEvent e) {
                    setModified(true);
                }
                public void removeUpdate(DocumentEvent e) {
                    setModified(true);
                }
            });

            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    browseTable(tableTextField.getText());
                }
            });

        }

        /**
         * Takes the current data source path from the shared field and opens a picker rooted
         * there, with a DatasourceTableFiler tied to this panel. The title contains the panel
         * name, for example "Select usage table for Sessions", and that choice sets the default
         * new-table name.
         */
        private void browseTable(String path) {
            bModifying = true;
            String title = "Select usage table for " + getName();
            
            if (dsTextFiled != null) {
                dsPath = dsTextFiled.getText();
            }

            usageTableSelectionDialog = new UsageTableSelectionDialog(UserPreference.getCsModelerFrame(), PhysicalTableNode.class, title,
                    "Name",
                    new DatasourceTableFiler(this), new Path(dsPath).toSqlString(), (short) 8, this);

            if (title.indexOf("Sessions") >= 0) {
                usageTableSelectionDialog.setDefaultName("metrics_sessions");
            } else if (title.indexOf("Requests") >= 0) {
                usageTableSelectionDialog.setDefaultName("metrics_requests");
            }  else {
               usageTableSelectionDialog.setDefaultName("metrics_resources_usage");    
            }
            
            Utility.centerOverApplication(usageTableSelectionDialog);
            usageTableSelectionDialog.show();

            // On OK the path comes from getCacheTableName: the selected table's path, or a
            // container path plus the typed name.
            if (usageTableSelectionDialog.isOk()) {
                tableTextField.setText(new Path(usageTableSelectionDialog.getCacheTableName()).toSqlString());
                
                if(fillTextField != null)
                    fillTextField.setText(new Path(usageTableSelectionDialog.getCacheTableName()).toSqlString());
            }
        }

    }
    
    /**
     * Modal picker with a filtered data source tree on the left and a right panel that changes
     * with the selection. A container shows a create-table form, a table shows its status and a
     * recreate button, and anything else shows an explanation. OK requires a selection; Cancel
     * clears it. Callers read isOk and getCacheTableName afterwards.
     */
    class UsageTableSelectionDialog extends CsDialog implements ActionListener, KeyListener {
        private JTextField nameTextField = new JTextField(32);
        private CsNode currentNode;
        private String subTitle = "";
        private DbTreesPanel dbTreePanel;
        /**
         * PhysicalTableNode.class as passed by UsageTablePanel. getCacheTableName and the
         * selection listener treat only nodes of exactly this class as tables.
         */
        private Class targetClassType;
        private boolean isOk = false;
        private String borderTitle = "";
        /**
         * Set to false in the constructor, so checkValid enables OK for any target-type node
         * without looking at nameTextField.
         */
        private boolean bNeedName = true;
        private UsageTablePanel usageTablePanel;
        private JPanel rightPanel = new JPanel();
        private JButton execButton = new JButton(Utility.getResourceString("usage.createTable"));
        private JButton reCreateButton = new JButton(Utility.getResourceString("usage.recreate"));
        private JTextField tableNameTextField = new JTextField(24);
        private JTextArea textPane = new JTextArea();
        private String rootPath;
        private short type;
        private DiscoveryFilter filter;
        private WDataSource dbRes = null;
        private boolean bSupportDdl = true;
        
        /**
         * Compared by the selection listener: at 0 a data source node can act as the container for
         * a new table, and at 1 a catalog node can.
         */
        private int containerDepth = 0;
        
        private CacheTableSelectionRenderer renderer  = new CacheTableSelectionRenderer();
        private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();
        
        public UsageTableSelectionDialog(JFrame parent, Class target, String title, String sText,
                DiscoveryFilter fi, String path, short ty, UsageTablePanel utp)
        {
            super(parent, title, true);
            

            subTitle = sText;
           
            bNeedName = false;
            targetClassType = target;
            usageTablePanel = utp;
            
            rootPath = path;
            type = ty;
            filter = fi;

            if(containerDepth < 0)
                containerDepth = 0;
            
            // Builds the tree and sets currentNode to the root's first child. When that node
            // exists, the right panel starts with the create form for it.
            setLayout();
            
            if(currentNode != null) {
                containerSelected(((NamespaceNode)currentNode));
            }
            
            setSize(new Dimension(700, 400));
            // Closing the window goes through Cancel, so isOk ends false and currentNode null.
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    cancelButton.doClick();
                }
            });
        }
        
        public DbTreesPanel getDbTreesPanel() {
            return dbTreePanel;
        }
        
        /**
         * Depth-first search from the tree root for a case-insensitive pathname match, discovering
         * children on the way. Each visited node is selected in turn, so the selection listener
         * fires during the walk.
         */
        public void selectNode(String pathName) {
            CsNode node = (CsNode)dbTreePanel.getTreeRoot();
            selectNode(node, pathName);
        }

        public void selectTableNode(String pathName) {
            CsNode node = (CsNode)dbTreePanel.getTreeRoot();
            selectTableNode(node, pathName);
        }

        /**
         * Like selectNode, but discovery and descent are skipped for resources whose type is 2,
         * and only DbTreeNode children are searched. Discovering children also makes the recreate
         * button visible.
         */
        public boolean selectTableNode(CsNode topNode, String pathName) {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
            
            WResource res = null;

            if (topNode instanceof NamespaceNode) {
                res = ((NamespaceNode)topNode).getResource().getWResource();
            }

            if ((res != null) && res.getPathname().equalsIgnoreCase(pathName)) {
                dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
                return true;
            }

            if ((!topNode.isDiscovered()) && (res.getType() != 2)) {
                topNode.discoverChildren(true);
                reCreateButton.setVisible(true);
            }
            
            if (((res != null) && (res.getType() != 2)) || (topNode.getChildCount() > 0)) {
                for (int i = 0; i < topNode.getChildCount(); i++) {
                    if ((topNode.getChildAt(i) instanceof DbTreeNode)  && selectTableNode((DbTreeNode) topNode.getChildAt(i), pathName)) {
                        return true;
                    }
                }
            }
            
            return false;
        }

        
        /**
         * Returns true at the first node whose resource pathname matches and leaves that node
         * selected; on false, the selection stays wherever the walk ended.
         */
        public boolean selectNode(CsNode topNode, String pathName) {
            dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
            WResource res = null;

            if (topNode instanceof NamespaceNode) {
                res = ((NamespaceNode)topNode).getResource().getWResource();
            }

            if ((res != null) && res.getPathname().equalsIgnoreCase(pathName)) {
                dbTreePanel.getDbTree().setSelectionPath(topNode.getPathToRoot());
                return true;
            }

            if (!topNode.isDiscovered()) {
                topNode.discoverChildren(true);
            }

            for (int i = 0; i < topNode.getChildCount(); i++) {
                if (selectNode((DbTreeNode) topNode.getChildAt(i), pathName))
                    return true;
            }
            
            return false;
        }

        /**
         * Prefills the name for a new table. The document listener below then enables the create
         * button because the text is non-empty.
         */
        public void setDefaultName(String name) {
            tableNameTextField.setText(name);
        }

        private void setLayout() {

            // Enter in the name field runs create if that button is shown and enabled, otherwise
            // recreate if that one is; an empty name does nothing.
            tableNameTextField.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (tableNameTextField.getText().length() > 0) {
                        if (execButton.isVisible() && execButton.isEnabled())
                            performCreateTable();
                        else if (reCreateButton.isVisible() && reCreateButton.isEnabled())
                            performRecreateTable();
                    }
                }
            });

            // Keeps the create button enabled only while the name is non-empty; deleting the last
            // character disables it.
            tableNameTextField.getDocument().addDocumentListener(new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    if (tableNameTextField.getText().length() > 0)
                        execButton.setEnabled(true);
                    else
                        execButton.setEnabled(false);
                }

                public void insertUpdate(DocumentEvent e) {
                    if (tableNameTextField.getText().length() > 0)
                        execButton.setEnabled(true);
                    else
                        execButton.setEnabled(false);
                }

                public void removeUpdate(DocumentEvent e) {
                    if (tableNameTextField.getText().length() > 0)
                        execButton.setEnabled(true);
                    else
                        execButton.setEnabled(false);
                }
            });

            reCreateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    performRecreateTable();
                }
            });

            execButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    performCreateTable();
                }
            });

            // OK and Cancel go through this dialog's actionPerformed. OK starts disabled until a
            // usable node is selected or a table is created.
            okButton.addActionListener(this);
            okButton.setEnabled(false);
            cancelButton.addActionListener(this);

            JPanel allPanel = new JPanel();
            allPanel.setLayout(new BorderLayout());

            dbTreePanel = new DbTreesPanel("FolderSelectionDialog",
                    UserPreference.getCsModelerFrame(), true, false, true,
                    false, true, filter);

            dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
            dbTreePanel.getDbTree().setCellRenderer(renderer);
            dbTreePanel.getDbTree().setCellEditor(new DbCellEditor(dbTreePanel.getDbTree(), renderer));
            dbTreePanel.setShowPopup(false);
            dbTreePanel.getDbTree().setEditable(false);
            
            // currentNode becomes the root's first child. A data source node supplies dbRes and
            // the DDL support flag and is expanded; any other node leads to a lookup of rootPath
            // with rediscovery, and the found node is expanded.
            if((dbTreePanel.getTreeRoot() != null) && (dbTreePanel.getTreeRoot() instanceof CsNode)) {
                currentNode = (CsNode)(dbTreePanel.getTreeRoot()).getChildAt(0);


                if ((currentNode != null) && (currentNode instanceof PhysicalDataSourceNode)) {                    
                    dbRes = ((PhysicalDataSourceNode)currentNode).getPhysicalDataSource().getWDataSource();
                    
                    // Read once here. containerSelected does nothing while this is false.
                    bSupportDdl = dbRes.supportsDdl();
                        
                    dbTreePanel.expandParticularNode(currentNode);
                } else if(currentNode != null) {
                    ServerRootNode root = dbTreePanel.getServerRoot();
                    NamespaceNode targetNode = root.findNodeWithRediscovery(new Path(rootPath), (short) 8);
                    if (targetNode != null)
                        dbTreePanel.expandParticularNode(targetNode);
                }
            }
            
            dbTreePanel.setBorder(new CompoundBorder(new TitledBorder(null,
                    borderTitle, TitledBorder.LEFT, TitledBorder.TOP, null),
                    new EmptyBorder(5, 5, 5, 5)));
            dbTreePanel.setPreferredSize(new Dimension(300, 250));
            // Tree on the left and the changing detail panel on the right, with the divider
            // starting 240 pixels from the left.
            JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, dbTreePanel, rightPanel);
            splitter.setDividerLocation(240);

            allPanel.add(splitter, BorderLayout.CENTER);

          if (containerDepth > 0 )          
              nothingSelected();

            allPanel.add(getButtonPanel(), BorderLayout.SOUTH);
            getContentPane().add(allPanel);
        }

        /**
         * Used from a table selection, so it passes the selected node's own pathname, unlike
         * performCreateTable, which appends the typed name. The user must confirm first. On
         * success with a table set, OK is clicked to close the dialog with this selection.
         */
        private void performRecreateTable() {
            if (currentNode == null) {
                return;
            }

            int userChoice = JOptionPane.showConfirmDialog(this, Utility.getResourceString("usage.recreateWarning"),
                    Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION);
            
            if (userChoice != JOptionPane.YES_OPTION) {
                return;
            }
                    
            String tableName = tableNameTextField.getText();

            String pathString = ((NamespaceNode)currentNode).getResource().getPathname();

            if (usageTablePanel.createTable(pathString, tableName)) {
                if (usageTablePanel.getTable().length() > 0) {
                    okButton.setEnabled(true);
                    okButton.doClick();
                }
            }
            okButton.setEnabled(true);
            
        }
    

        /**
         * Builds the new table's path from the selected container and the typed name; a container
         * at "A/B" with name "t" gives "A/B/t".
         */
        private void performCreateTable() {
            if (currentNode == null)
                return;

            String tableName = tableNameTextField.getText();

            String pathString = ((NamespaceNode)currentNode).getResource().getPathname() + "/" + tableName;

            if (usageTablePanel.createTable(pathString, tableName)) {
                // Refreshes the container's subtree so the new table appears before the dialog
                // closes.
                dbTreePanel.getTreeModel().refresh(currentNode);
                dbTreePanel.getDbTree().treeDidChange();
                dbTreePanel.getDbTree().updateUI();
                okButton.setEnabled(true);
                if (usageTablePanel.getTable().length() > 0) {
                    // Clicking OK sets isOk and hides the dialog. Since currentNode is still the
                    // container, getCacheTableName then returns the container path plus "/" plus
                    // the typed name.
                    okButton.doClick();
                }
            }

            // Once a DDL failure has marked the data source unsupported, the create and recreate
            // buttons are hidden and the explanation panel is shown.
            if (!usageTablePanel.getDdlSupported()) {
                bSupportDdl = false;
                execButton.setVisible(false);
                reCreateButton.setVisible(false);
                nothingSelected();
                getContentPane().repaint();
            }
            
            okButton.setEnabled(true);
        }

        public String getNewResourceName() {
            return nameTextField.getText();
        }

        /**
         * Empty names fail silently. Names longer than Utility.MAX_TEXT_LENGTH fail with an error
         * message.
         */
        private boolean nameCheck(String name) {
            if (name.length() == 0)
                return false;
            else if (name.length() > Utility.MAX_TEXT_LENGTH) {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            return true;
        }

        /**
         * Uses isAssignableFrom, so subclasses of the target type also count here, even though
         * getCacheTableName compares classes exactly.
         */
        private void checkValid() {
            if (targetClassType.isAssignableFrom(currentNode.getClass())) {
                if (!bNeedName) {
                    okButton.setEnabled(true);
                    return;
                }
                String name = nameTextField.getText().trim();
                if (!nameCheck(name))
                    okButton.setEnabled(false);
                else
                    okButton.setEnabled(true);
            } else
                okButton.setEnabled(false);
        }

        public CsNode getSelectedNode() {
            return currentNode;
        }

        /**
         * The resource behind the selected node, or null when nothing or a non-namespace node is
         * selected.
         */
        public WResource getDataSourceRes() {
            if(currentNode != null && currentNode instanceof NamespaceNode)
                return ((NamespaceNode)currentNode).getResource().getWResource();
            return null;
        }

        /**
         * Replaces the right panel with a form for naming and creating a table in the given
         * container; the border shows the container's name. OK stays disabled until a table has
         * been created.
         */
        public void containerSelected(NamespaceNode node) {

            if (!bSupportDdl) {
                return;
            }
            
                        
            rightPanel.removeAll();
            
            JPanel namePanel = new JPanel();
            namePanel.setLayout(new GridBagLayout());
            namePanel.add(new JLabel(Utility.getResourceString("usage.createTable")), Utility.gbc("y=0,x=0,fill=h,ix=2,anchor=w,insets=2"));
            namePanel.add(tableNameTextField, Utility.gbc("y=1,x=0,fill=h,ix=2,w=2,anchor=e,insets=2,wx=1"));
            rightPanel.add(namePanel, BorderLayout.CENTER);

            execButton.setText(Utility.getResourceString("usage.create"));

            JPanel tempPanel = new JPanel();
            tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
            tempPanel.add(Box.createHorizontalGlue());
            tempPanel.add(execButton);

            if (tableNameTextField.getText().length() > 0)
                execButton.setEnabled(true);
            else
                execButton.setEnabled(false);

            namePanel.add(tempPanel, Utility.gbc("y=2,x=0,fill=h,ix=2,anchor=e,insets=2,wx=1"));
            rightPanel.setBorder(new TitledBorder(node.getName()));
            tableNameTextField.requestFocus();
            rightPanel.updateUI();
            okButton.setEnabled(false);
        }

        /**
         * Adds two explanatory labels to the right panel and clears its border title.
         */
        public void nothingSelected() {
            rightPanel.setLayout(new BorderLayout());

            JLabel textLabel1 = new JLabel(Utility.getResourceString("usage.cacheSelectExplanation1"));
            JLabel textLabel2 = new JLabel(Utility.getResourceString("usage.cacheSelectExplanation2"));
            textLabel1.setBorder(new EmptyBorder(5, 10, 5, 2));
            textLabel2.setBorder(new EmptyBorder(5, 10, 5, 2));
            
            JPanel textPanel = new JPanel();
            textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));
            textPanel.add(textLabel1);
            textPanel.add(textLabel2);

            rightPanel.add(textPanel, BorderLayout.NORTH);
            rightPanel.setBorder(new TitledBorder(""));
            rightPanel.updateUI();
        }

        private boolean bCompareExact = false;

        public void setCompareExact() {
            bCompareExact = true;
        }

        /**
         * Shows the table's status text and a recreate button. The button follows
         * dbRes.supportsDdl() only after DDL has been flagged unsupported and dbRes is known;
         * otherwise it is shown. OK is disabled here, and the listener's checkValid call that
         * follows re-enables it.
         */
        public void tableSelected(NamespaceNode node) {
            rightPanel.removeAll();

            WTable tar = ((PhysicalTableNode)node).getTable().getWTable();
            
            Util.createDataType(tar);

            rightPanel.setLayout(new BorderLayout());
            String cResult = null;
            if (cResult != null) {
                textPane.setText(Utility.getResourceString("usage.notMatch") + "\r\n\r\n" + cResult);
                textPane.setForeground(Color.RED);
            } else {
                textPane.setText(Utility.getResourceString("usage.match"));
                textPane.setForeground(Color.BLACK);
            }
            textPane.setEditable(false);
            textPane.setBackground(Color.LIGHT_GRAY);
            CsScrollPane cp = new CsScrollPane(textPane);
            cp.setBorder(new EmptyBorder(2, 2, 5, 2));
            rightPanel.add(cp, BorderLayout.CENTER);

            if (!bSupportDdl && dbRes != null) {
                reCreateButton.setVisible(dbRes.supportsDdl());
            } else {
                reCreateButton.setVisible(true);
            }

            reCreateButton.setText(Utility.getResourceString("usage.recreate"));

            JPanel tempPanel = new JPanel();
            tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
            tempPanel.add(Box.createHorizontalGlue());
            tempPanel.add(reCreateButton);
            rightPanel.add(tempPanel, BorderLayout.SOUTH);
            rightPanel.setBorder(new TitledBorder(node.getName()));
            rightPanel.updateUI();
            okButton.setEnabled(false);
        }

        /**
         * OK without a selection shows an error and keeps the dialog open. Cancel clears the
         * selection so callers get an empty table name.
         */
        public void actionPerformed(ActionEvent event) {
            Object comp = event.getSource();
            if (comp == okButton) {
                if (currentNode == null) {
                    JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                    return;
                }
                isOk = true;
                setVisible(false);
            } else if (comp == cancelButton) {
                isOk = false;
                currentNode = null;
                setVisible(false);
            }
        }

        public boolean isOk() {
            return isOk;
        }

        /**
         * Returns "" with no selection. For a node of exactly the target class it returns that
         * node's own path; for a container it returns the container path plus "/" plus the typed
         * name, e.g. "A/B" and "t" give "A/B/t".
         */
        public String getCacheTableName() {
            if (currentNode == null) {
                return "";
            } else if (currentNode.getClass() == targetClassType) {
                return getDataSourceRes().getPathname();
            } else {
                return getDataSourceRes().getPathname() + "/" + tableNameTextField.getText();
            }
        }

        /**
         * Enter clicks OK and so follows the same selection check.
         */
        public void keyPressed(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.VK_ENTER)
                okButton.doClick();
        }

        public void keyReleased(KeyEvent e) {
        }

        public void keyTyped(KeyEvent e) {
        }
        
        
        /**
         * renderer for node of view select dialog
         *
         */
        class CacheTableSelectionRenderer extends ResourceTreeCellRenderer
        {
            @Override
            public Component getTreeCellRendererComponent(
                JTree tree,
                Object object,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus)
            {
                super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);
                
                if (object instanceof NamespaceNode) {
                    
                    NamespaceNode node = (NamespaceNode)object;
                    
                    NSResource resource = node.getResource();
                    
                    if (resource instanceof NSTable) {
                        WTable tar = ((NSTable)resource).getWTable();
                        
                        Util.createDataType(tar);
                        rightPanel.setLayout(new BorderLayout());

                        String cResult = null;
                        if (cResult != null) {
                            setForeground(Color.RED);
                        } else {
                            setForeground(Color.BLACK);
                        }
                    }
                }
                
                return this;
            }
        }
        
        /**
         * Reacts by the exact class of the newly selected namespace node; selections of other
         * objects leave currentNode unchanged.
         */
        class ViewTreeSelectionListener implements TreeSelectionListener
        {
            public void valueChanged(TreeSelectionEvent event)
            {
                final Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();

                if (nodeObj instanceof NamespaceNode) {

                    final NamespaceNode node = (NamespaceNode) nodeObj;

                    // currentNode is set before the checks. Branches that reject the node reset it
                    // to null, so OK cannot confirm it.
                    currentNode = node;
                    if ((currentNode.getClass() == PhysicalDataSourceNode.class)
                            && (containerDepth == 0)) {
                        WDataSource res = ((PhysicalDataSourceNode)currentNode).getPhysicalDataSource().getWDataSource();
                        nothingSelected();
                        // Only data sources whose driver name contains one of these two substrings
                        // get the create form; any other data source clears the selection.
                        if (res.driver != null
                                && (res.driver.indexOf("File-Cache") > -1 || res.driver.indexOf("MySQL") > -1)) {
                            containerSelected(node);
                        } else {
                            currentNode = null;
                            rightPanel.removeAll();
                            rightPanel.updateUI();
                        }
                        okButton.setEnabled(false);
                    } else if ((currentNode.getClass() == CatalogNode.class) && (containerDepth == 1)) {
                        containerSelected(node);
                        okButton.setEnabled(false);
                    } else if (currentNode.getClass() == SchemaNode.class) {
                        containerSelected(node);
                        okButton.setEnabled(false);
                    } else if (currentNode.getClass() == targetClassType) {
                        // Queued on the event thread so the table view is built after this event
                        // finishes. checkValid runs after tableSelected, so OK ends enabled for a
                        // table.
                        SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    tableSelected(node);
                                    checkValid();
                                }
                        });
                    } else {
                        nothingSelected();
                        currentNode = null;
                        rightPanel.removeAll();
                        rightPanel.updateUI();
                        okButton.setEnabled(false);
                    }
                }
            }        
        } 
        
    }
    
    
    /**
     * Discovery filter that keeps only the tree nodes on the way to, or below, the data source
     * path held by its UsageTablePanel. It reads dsPath again on every call.
     */
    public class DatasourceTableFiler implements DiscoveryFilter {
        UsageTablePanel usageTablePanel; 
        /**
         * Remembered after the first node whose path equals the data source path; from then on,
         * resources are accepted when their path starts with it.
         */
        String targetPathName = "";
        
        public DatasourceTableFiler(UsageTablePanel usageTablePanel) {
            this.usageTablePanel = usageTablePanel;
        }
        String tableName = "";

        public boolean shouldCreateChildNode(Object childObject) {        
            // Both sides of the prefix tests are normalised with Path.toSqlString, because the
            // data source field is filled through that method.
            tableName = usageTablePanel.dsPath;

            // Home, users and composite-services nodes are rejected before the cast to NSResource
            // below.
            if (((childObject instanceof Class) && (MyHomeNode.class.isAssignableFrom((Class) childObject)))
                    || ((childObject instanceof UsersNode)) || (childObject instanceof NSCompositeServicesRoot)) {
                return false;
            }

            String pathName = ((NSResource) childObject).getPathname();
            pathName = new Path(pathName).toSqlString();


            // A user node is kept only when the data source path starts with its path.
            if (childObject instanceof NSUser) {
                if (tableName.indexOf(pathName) != 0) {
                    return false;
                }
                return true;
            } else if (childObject instanceof NSResource) {

                // Before the data source node is found, a resource is kept when it is the data
                // source or one of its ancestors, e.g. "A" and "A/B" for data source path "A/B".
                // Afterwards it is kept when its path starts with the data source path, e.g.
                // "A/B/t".
                if (targetPathName.length() == 0) {
                    if (pathName.equalsIgnoreCase(tableName)) {
                        targetPathName = pathName;
                        return true;
                    } else if (tableName.indexOf(pathName) == 0) {
                        return true;
                    }
                } else if (pathName.indexOf(targetPathName) == 0) {
                    return true;
                }
            }
            
            // Containers that reach this point are kept only when they lie on the prefix of the
            // data source path.
            if (childObject instanceof NSContainer) {
                if ((childObject instanceof NSSchema) || (childObject instanceof NSCatalog) || (childObject instanceof NSFolder) || (childObject instanceof NSTable)) {
                    if (tableName.indexOf(pathName) == 0) {                        
                        return true;
                    } else {
                        return false;
                    }
                } else if (tableName.indexOf(pathName) == 0) {
                    return true;
                }
            }

            return false;
        }
        
    }

    /**
     * Modal dialog showing DDL text, with Execute and Cancel. isExec reports whether Execute
     * succeeded, and getTableName gives the table name, replaced only when execution returns one.
     */
    class ShowDDLDialog extends CsDialog {
        String ddlText = "";
        
        boolean bOK = false;
        JTextArea textPane = new JTextArea();
        String dsPath;
        String tablePath;
        String tableName;
        String dsTable;
        

        public ShowDDLDialog(String dsPath, String tablePath, String tableName, String dsTable, String title, String text) {
            super(UserPreference.getCsModelerFrame(), title, true);
            this.dsPath = dsPath;
            this.tablePath = tablePath;
            this.tableName = tableName;
            this.dsTable = dsTable;
            this.ddlText = text;
            
            setLayout();
        }
        
        private void setLayout() {

            getContentPane().setLayout(new BorderLayout());
            
            JPanel lPanel = new JPanel();
            lPanel.setLayout(new BorderLayout());

            textPane.setEditable(false);
            
            if (ddlText != null && ddlText.length() > 0) {
                textPane.setText(ddlText);
                textPane.setCaretPosition(0);
            }
            
            CsScrollPane scroll = new CsScrollPane(textPane);
            scroll.setMinimumSize(new Dimension(500, 300));
            lPanel.add(scroll, BorderLayout.CENTER);

            // The inherited OK button is relabelled and used as Execute.
            okButton.setText(Utility.getResourceString("usage.executeDDL"));
            
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)  {
                    executeDDL();
                }
            });

            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    setVisible(false);
                }
            });

            lPanel.add(getButtonPanel(), BorderLayout.SOUTH);
            okButton.setName("component.modeler.find.dll.dialog.execute");
            cancelButton.setName("component.modeler.find.dll.dialog.cancel");
            lPanel.setName("component.modeler.find.dll.dialog.container");

            getContentPane().add(lPanel, BorderLayout.CENTER);

        }
        
        boolean bExec = false;

        public boolean isExec() {
            return bExec;
        }
        
        public String getTableName() {
            return tableName;
        }

        /**
         * On success it reports the result, sets bExec and hides the dialog. An exception is
         * reported and the dialog stays open with bExec unchanged.
         */
        private void executeDDL() {
            try {
                String result = null;
                
                if (result != null)
                    tableName = result;
                
                JOptionPane.showMessageDialog(this, Utility.getResourceString("usage.ddlSuccess"),
                        Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
                
                bExec = true;
                setVisible(false);
                
            } catch (Exception e) {
                Utility.handleException(this, e);
            }
        }

    }


}
