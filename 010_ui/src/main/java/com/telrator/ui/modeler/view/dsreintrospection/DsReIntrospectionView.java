/*
 * Edits a data source's scheduled re-introspection and also starts an immediate re-introspection
 * on request. initializeGUI fetches the data source by path and reads its password-persistence
 * flag into forceLockDown. It then turns the stored re-introspect trigger into an Exec, builds the
 * listeners and layout, and loadData copies the Exec's timer, recipient and preview flag into the
 * controls. On save, webAPISave validates the minute interval, and gatherData writes the controls
 * back into the Exec and pushes it to the data source as the trigger. The fields dbRes, exec, ts,
 * trigger and forceLockDown carry this state between the load, edit and save steps.
 */
package com.telrator.ui.modeler.view.dsreintrospection;

import com.telrator.cdms.webapi.Exec;
import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.PasswordEntryDialog;
import com.telrator.ui.common.component.TimerPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.datasource.introspect.SubmitIntrospectionPlan;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as an Editor and also keeps the Editor passed to edit, whose modified flag is cleared
 * together with this view's after loading.
 */
public class DsReIntrospectionView extends CsView implements Editor {
    private static final Logger logger = Logger.getLogger(DsReIntrospectionView.class);

    /**
     * The shared dataPropertyChangeListener is registered on this node, so rebinding or disposing
     * must first remove it here.
     */
    private NamespaceNode cNode; // the repo node currently selected
    /**
     * Scheduling state for the data source: built from the fetched re-introspect trigger, or a new
     * Exec when there is none; loadData reads it and gatherData writes it.
     */
    private Exec exec;
    /**
     * Timer of the current Exec; set in initializeGUI before loadData reads its type and
     * frequency, and replaced by a new TimerSpec on each save that has a schedule.
     */
    private TimerSpec ts = null;
    /**
     * Null while the data source has no re-introspect trigger; gatherData creates one on the first
     * save.
     */
    private WTrigger trigger;

    /**
     * Data source fetched by the node's path; if the fetch throws it stays at its previous value,
     * and while null checkPasswordPersist and reIntrospectNow return without acting.
     */
    private WDataSource dbRes;
    /**
     * True when the data source property persistPassword is exactly FALSE; it keeps enableControls
     * from re-enabling anything, makes loadData show None, and makes reIntrospectNow ask for a
     * password.
     */
    private boolean forceLockDown = false;
    private TimerPanel startPanel = new TimerPanel();
    private JCheckBox previewChangesCheckBox = new JCheckBox(Utility.getResourceString("DsReIntrospectionView.previewChanges"));
    private JCheckBox reportOnlyCheckBox = new JCheckBox(Utility.getResourceString("DsReIntrospectionView.reportOnly"));
    private JTextField emailTextField = new JTextField(25);
    private JButton reIntrospectNowButton = new JButton(Utility.getResourceString("DsReIntrospectionView.rINow"));
    private JButton clearButton = new JButton(Utility.getResourceString("DataSourceEditView.clearSAP"));
    private JTextField intField = new JTextField("15", 5); // default time to 15 minutes
    private JCheckBox inheritCheckbox = new JCheckBox(Utility.getResourceString("DsReIntrospectionView.copyPrivileges"));
    private JRadioButton noneRadioButton = new JRadioButton(Utility.getResourceString("DsReIntrospectionView.none"));
    private JRadioButton minuteRadioButton = new JRadioButton(Utility.getResourceString("DsReIntrospectionView.repeatEvery") + " ");
    private JRadioButton hourlyRadioButton = new JRadioButton(Utility.getResourceString("DsReIntrospectionView.repeatHourly"));
    private JRadioButton dailyRadioButton = new JRadioButton(Utility.getResourceString("DsReIntrospectionView.repeatDaily"));
    private JRadioButton weeklyRadioButton = new JRadioButton(Utility.getResourceString("DsReIntrospectionView.repeatWeekly"));
    private Editor editor;

    public DsReIntrospectionView() {
        super(Utility.getResourceBundle(), "DsReIntrospectionView.reIntrospection");
    }

    /**
     * Moves the change listener from the previous node to the new one, so only the node being
     * edited drives updates of this view.
     */
    public void edit(final Object data, final Object view) {
        if (cNode != null)
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        cNode = (NamespaceNode) data;
        editor = (Editor) view;
        initGUI();
        cNode.addPropertyChangeListener(dataPropertyChangeListener);
        // Only the scheduling controls and the immediate button are disabled here; clearButton and
        // inheritCheckbox keep their state.
        if (!isEditable()) {
            startPanel.enablePanel(false);
            previewChangesCheckBox.setEnabled(false);
            reportOnlyCheckBox.setEnabled(false);
            emailTextField.setEnabled(false);
            reIntrospectNowButton.setEnabled(false);
            intField.setEnabled(false);
            noneRadioButton.setEnabled(false);
            minuteRadioButton.setEnabled(false);
            hourlyRadioButton.setEnabled(false);
            dailyRadioButton.setEnabled(false);
            weeklyRadioButton.setEnabled(false);
        }
    }

    @Override
    public void dispose() {
        if (cNode != null)
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        dataPropertyChangeListener = null;
        super.dispose();
    }

    /**
     * Re-fetches dbRes under the current session without reloading the trigger or the controls; on
     * failure the old dbRes stays in use.
     */
    public void refreshSession() {
        try {
            WResource res = cNode.getResource().getWResource();
            dbRes = WDataSource.get(Utility.getSession(), res.getPathname());
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }
    }

    /**
     * The order matters: dbRes must be fetched before checkPasswordPersist and the trigger lookup,
     * and forceLockDown must be known before loadData decides between a schedule and None.
     */
    public void initializeGUI() {
        try {
            final WResource res = cNode.getResource().getWResource();
            dbRes = WDataSource.get(Utility.getSession(), res.getPathname());
            checkPasswordPersist();
            trigger = dbRes.fetchReintrospectTrigger();
            // With no trigger, an empty Exec is used so a schedule can still be entered and saved.
            if (trigger != null)
                exec = trigger.makeExec();
            else
                exec = new Exec();
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }
        // Layout is built even when the fetch failed; if exec is still null, loadData is skipped
        // and the controls keep their defaults.
        init();
        if (exec != null) {
            ts = exec.getTimer();
            loadData();
        }
        // Added after loadData, so displaying the stored start time does not reach this listener.
        startPanel.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                setModified(true);
            }
        });
        // Loading fires doClick and document listeners that call setModified(true); these two
        // calls clear that so a freshly loaded view and its parent editor read as unmodified.
        setModified(false);
        editor.setModified(false);
    }

    /**
     * Only an explicit FALSE locks the controls; a missing or TRUE flag unlocks them, and a null
     * property map leaves forceLockDown and the controls unchanged.
     */
    public void checkPasswordPersist() {
        if (dbRes == null)
            return;
        try {
            final Map pMap = dbRes.fetchProperties();
            if (pMap != null) {
                final Boolean result = (Boolean) pMap.get("persistPassword");
                if (result != null && result.equals(Boolean.FALSE)) {
                    forceLockDown = true;
                    // Selecting None first means that enableControls(false) also keeps report-only
                    // disabled.
                    noneRadioButton.setSelected(true);
                    reportOnlyCheckBox.setEnabled(false);
                    enableControls(false);
                } else {
                    forceLockDown = false;
                    enableControls(true);
                }
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    public void doStopEditing() {
    }

    /**
     * Re-reads the lock flag and reloads the schedule on every node change except
     * childResourceRemoved.
     */
    public void doUpdate(final PropertyChangeEvent event) {
        if (!"childResourceRemoved".equals(event.getPropertyName())) {
            checkPasswordPersist();
            loadData();
        } else
            logger.info("DsReIntrospectionView:doUpdate() - loadData() skipped because this resource is being removed.");
    }

    public void cancelEditing() {
    }

    /**
     * Report-only and email need a schedule other than None, and the interval field needs the
     * minute option. Because this also marks the view modified, calls made during layout and
     * loading must be followed by setModified(false).
     */
    private void updateFieldEnablings() {
        reportOnlyCheckBox.setEnabled(!noneRadioButton.isSelected());
        emailTextField.setEnabled(!noneRadioButton.isSelected());
        intField.setEnabled(minuteRadioButton.isSelected());
        setModified(true);
    }

    private void init() {
        /* call updateFieldEnablings() when a radio button is selected or the interval field changes */
        noneRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                updateFieldEnablings();
            }
        });
        minuteRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                updateFieldEnablings();
            }
        });
        // Typing in the interval field marks the view modified through updateFieldEnablings.
        intField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent evt) {
                updateFieldEnablings();
            }

            public void removeUpdate(final DocumentEvent evt) {
                updateFieldEnablings();
            }

            public void changedUpdate(final DocumentEvent evt) {
                updateFieldEnablings();
            }
        });
        hourlyRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                updateFieldEnablings();
            }
        });
        dailyRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                updateFieldEnablings();
            }
        });
        weeklyRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                updateFieldEnablings();
            }
        });

        // perform reintrospection immediately when button clicked
        reIntrospectNowButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                // dbRes and forceLockDown are read at click time, so a later refreshSession or
                // checkPasswordPersist changes what a click uses.
                reIntrospectNow(dbRes, inheritCheckbox.isSelected(), forceLockDown);
            }
        });

        // clear SAP BW cache immediately when button clicked
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Sends one STRING attribute dataSourcePath holding this data source's path to the
                // named server action.
                final String path = dbRes.getPathname();
                try {
                    final List<CaAttribute> attrs = new ArrayList<CaAttribute>();
                    final CaAttribute attr = new CaAttribute();
                    attr.setName("dataSourcePath");
                    attr.setType(CaAttributeType.STRING);
                    attr.setValue(path);
                    attrs.add(attr);

                    final CaSessionPool pool = Utility.getCaSessionPool();
                    final CaPerformServerActionResponse response = pool.getServerPort().performServerAction("XXClearSAPBWCache", attrs);

                    // On any non-SUCCESS status each returned message is appended with CRLF and
                    // shown as an error; when the message list is null, no dialog appears.
                    if (CaOperationStatus.SUCCESS.equals(response.getStatus())) {
                        JOptionPane.showMessageDialog(
                            UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("DsReIntrospectionView.clearSAPBWCacheSuccess"),
                            Utility.getResourceString("general.information"),
                            JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        final List<CaMessageEntry> caMessages = response.getMessages();
                        final StringBuffer errBuffer = new StringBuffer();
                        if (caMessages != null) {
                            for (int me = 0; me < caMessages.size(); me++) {
                                errBuffer.append(caMessages.get(me));
                                errBuffer.append("\r\n");
                            }
                            JOptionPane.showMessageDialog(
                                UserPreference.getCsModelerFrame(),
                                errBuffer.toString(),
                                Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                        }
                    }
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            }
        });

        // preview changes
        previewChangesCheckBox.setSelected(true);
        previewChangesCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                setModified(true);
            }
        });

        // only generate a report
        reportOnlyCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent ae) {
                setModified(true);
            }
        });

        setLayout();
    }

    private void setLayout() {
        final JPanel allPanel = new JPanel();
        allPanel.setLayout(new GridBagLayout());
        // create immediate panel
        final JPanel butPanel = new JPanel();
        butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
        butPanel.add(Box.createHorizontalStrut(5));

        // The clear button appears only when the driver equals "SAP BW" or "SAP BW BEx", ignoring
        // case; with a null driver it stays hidden.
        boolean showSapButton = false;
        if (dbRes != null && dbRes.driver != null) {
            if (dbRes.driver.equalsIgnoreCase("SAP BW") || dbRes.driver.equalsIgnoreCase("SAP BW BEx"))
                showSapButton = true;
        }
        if (showSapButton) {
            butPanel.add(clearButton);
            butPanel.add(Box.createHorizontalStrut(15));
        }
        butPanel.add(reIntrospectNowButton);
        butPanel.add(Box.createHorizontalStrut(20));
        butPanel.add(inheritCheckbox);
        // The copy-privileges checkbox is reset from the user preference each time the layout is
        // built.
        inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
        butPanel.add(Box.createHorizontalGlue());

        final JPanel immPanel = new JPanel();
        immPanel.setLayout(new BoxLayout(immPanel, BoxLayout.Y_AXIS));
        immPanel.add(butPanel);
        immPanel.add(Box.createVerticalStrut(5));
        immPanel.setBorder(new TitledBorder(Utility.getResourceString("DsReIntrospectionView.immediateReIntrospection")));

        allPanel.add(immPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));

        final JPanel repeatPanel = new JPanel();
        repeatPanel.setLayout(new BoxLayout(repeatPanel, BoxLayout.Y_AXIS));
        // create buttons and add them to a button group
        final ButtonGroup selectGroup = new ButtonGroup();
        selectGroup.add(noneRadioButton);
        selectGroup.add(minuteRadioButton);
        selectGroup.add(hourlyRadioButton);
        selectGroup.add(dailyRadioButton);
        selectGroup.add(weeklyRadioButton);
        // default is none
        noneRadioButton.setSelected(true);

        // report only checkbox
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(reportOnlyCheckBox);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);
        repeatPanel.add(Box.createVerticalStrut(20));

        // store radio button and text field together in horizontal BoxLayouts,
        // then store these Box in a vertically oriented Box (for centering)
        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(noneRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(minuteRadioButton);
        final JPanel intPanel = new JPanel();
        intPanel.setLayout(new BorderLayout());
        intPanel.add(intField, BorderLayout.WEST);
        // Caps the field's size so the horizontal BoxLayout does not stretch the interval field
        // across the row.
        intField.setMaximumSize(new Dimension(20, 20));
        intPanel.add(new JLabel(" " + Utility.getResourceString("DsReIntrospectionView.minuteLabel")));
        tempPanel.add(intPanel);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        // add hourly, daily, and weekly options to panel
        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(hourlyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);
        repeatPanel.add(Box.createVerticalStrut(4));
        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(dailyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);
        repeatPanel.add(Box.createVerticalStrut(4));
        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(weeklyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);
        repeatPanel.add(Box.createVerticalStrut(20));

        startPanel.setBorder(new TitledBorder(Utility.getResourceString("DsReIntrospectionView.startingAt")));
        repeatPanel.add(startPanel);

        repeatPanel.add(Box.createVerticalStrut(10));

        // create deliver to panel
        repeatPanel.add(getDeliverPanel());

        repeatPanel.setBorder(new TitledBorder(Utility.getResourceString("DsReIntrospectionView.scheduledReIntrospection")));
        repeatPanel.setMinimumSize(new Dimension(0, 0));
        allPanel.add(repeatPanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
        // An empty filler cell in row 2 takes all extra space in both directions, which keeps the
        // two panels at the top left.
        allPanel.add(Box.createVerticalBox(),
            Utility.gbc("y=2,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));

        final CsScrollPane scroll = new CsScrollPane(allPanel);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(scroll);
        allPanel.setBorder(BorderFactory.createEmptyBorder());
        scroll.setBorder(BorderFactory.createEmptyBorder());
        // Applies the enablings for the default None selection: report-only, email and interval
        // start disabled. It also marks the view modified, which initializeGUI clears afterwards.
        updateFieldEnablings();
    }

    /**
     * @return JPanel used to create deliver to section of window
     */
    private JPanel getDeliverPanel() {
        final JPanel deliverPanel = new JPanel();
        deliverPanel.setBorder(new TitledBorder(Utility.getResourceString("DsReIntrospectionView.deliverTo")));
        deliverPanel.setLayout(new GBLayout());
        final JLabel label = new JLabel(Utility.getResourceString("DsReIntrospectionView.email"), SwingConstants.LEFT);
        deliverPanel.add(label, "x=0,y=0");
        deliverPanel.add(emailTextField, "x=1,y=0,fill=both,wx=1");

        // Any edit to the address marks the view modified.
        emailTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent evt) {
                setModified(true);
            }

            public void removeUpdate(final DocumentEvent evt) {
                setModified(true);
            }

            public void changedUpdate(final DocumentEvent evt) {
                setModified(true);
            }
        });
        return deliverPanel;
    }

    /**
     * Preview "T", in any case, leaves report-only unchecked; any other value, or a missing one,
     * checks it. For example, "t" unchecks it and "F" checks it.
     */
    private void loadData() {
        if (exec == null)
            return;
        Map otherInfoMap = exec.getOtherInfo();
        String sPreview = (String) otherInfoMap.get("Preview");
        if (sPreview != null && sPreview.equalsIgnoreCase("T"))
            reportOnlyCheckBox.setSelected(false);
        else
            reportOnlyCheckBox.setSelected(true);

        if (exec.getEnabled() && !forceLockDown) {
            // Type 11 maps to the minute option with its frequency in the field (type 11 with freq
            // 30 gives the minute option and "30"), 12 to hourly, 13 to daily, and any other type
            // to weekly.
            if (ts.getType() == 11) {
                // doClick fires the button's listeners, so the enablings update before the
                // interval text is set.
                minuteRadioButton.doClick();
                intField.setText(new Integer(ts.getFreq()).toString());
            } else {
                if (ts.getType() == 12) {
                    hourlyRadioButton.doClick();
                } else {
                    if (ts.getType() == 13) {
                        dailyRadioButton.doClick();
                    } else {
                        /* it better be 14 */
                        weeklyRadioButton.doClick();
                    }
                }
            }
            // The start time and recipient are shown only for an enabled, unlocked schedule.
            startPanel.displayTimerSpec(ts);
            emailTextField.setText(exec.getRecipient());
        } else {
            /* none selected */
            /*
             * The action listeners are removed while clicking the button so that
             * the click does not trigger them, then added back.
             */
            final ActionListener[] al = noneRadioButton.getActionListeners();
            // The listeners are put back in the order they were read, so later clicks on None
            // behave as before.
            for (int ii = 0; ii < al.length; ii++)
                noneRadioButton.removeActionListener(al[ii]);
            noneRadioButton.doClick();
            for (int ii = 0; ii < al.length; ii++)
                noneRadioButton.addActionListener(al[ii]);
        }
    }

    /**
     * Checks the login, asks for a password if locked, and tests the connection before anything is
     * submitted. Any failure is reported through handleException and nothing is submitted. The
     * submitted plan does not commit on failure and does not stop at the first error. It updates
     * all introspected resources and scans for new resources to add automatically.
     */
    public static void reIntrospectNow(WDataSource dbRes, boolean inherit, boolean forceLockDown) {
        Map<String, Object> pMap = null;
        List<CaAttribute> attributeList = null;
        if (dbRes == null)
            return;

        try {
            pMap = dbRes.fetchProperties();
            String login = (String) pMap.get("login");
            // Only an empty login string, not a missing one, triggers the pass-through check.
            if ("".equals(login)) {
                String isPassthru = (String) pMap.get("isPassThrough");
                if ("Enabled".equals(isPassthru))
                    throw new Exception("Re-introspection requires a login name saved in data source connection properties.");
            }
            // force user to enter password only if persistence is turned off
            if (forceLockDown) {
                final PasswordEntryDialog pd = new PasswordEntryDialog(UserPreference.getCsModelerFrame());
                Utility.centerOverApplication(pd);
                pd.show();
                // If isOk is false, the method returns without submitting and without reporting an
                // error.
                if (!pd.isOk())
                    return;
                // The password goes into both pMap and a password attribute; without a lock,
                // attributeList stays null.
                pMap.put("password", pd.getPassword());
                final CaAttribute attribute = new CaAttribute();
                attribute.setName("password");
                attribute.setType(CaAttributeType.STRING);
                attribute.setValue(pd.getPassword());
                if (attributeList == null)
                    attributeList = new ArrayList<CaAttribute>();
                attributeList.add(attribute);
                // test connection
                final Map<String, Object> testMap = new HashMap<String, Object>(pMap);
                dbRes.testConnection(testMap);
            }
        } catch (Exception e) {
            Utility.handleException(e);
            return;
        }

        final CaIntrospectionPlan plan = new CaIntrospectionPlan();
        plan.setCommitOnFailure(false);
        plan.setFailFast(false);
        plan.setUpdateAllIntrospectedResources(true);
        plan.setScanForNewResourcesToAutoAdd(true);

        SubmitIntrospectionPlan.submitPlan(dbRes.getPathname(), plan, pMap, inherit, attributeList, null);
    }

    /**
     * enableControls
     * 
     * @param bVal boolean
     */
    private void enableControls(boolean bVal) {
        // While locked down, a request to enable is ignored entirely; a request to disable still
        // applies.
        if (forceLockDown && bVal == true) // never set true if forcing lock down.
            return;
        previewChangesCheckBox.setEnabled(bVal);
        // Report-only stays disabled while None is selected, and the interval field is enabled
        // only when enabling with the minute option chosen.
        if (noneRadioButton.isSelected())
            reportOnlyCheckBox.setEnabled(false);
        else
            reportOnlyCheckBox.setEnabled(bVal);
        noneRadioButton.setEnabled(bVal);
        minuteRadioButton.setEnabled(bVal);
        if (bVal == true && minuteRadioButton.isSelected())
            intField.setEnabled(true);
        else
            intField.setEnabled(false);
        hourlyRadioButton.setEnabled(bVal);
        dailyRadioButton.setEnabled(bVal);
        weeklyRadioButton.setEnabled(bVal);
        startPanel.enablePanel(bVal);
        // The email field is made read-only rather than disabled.
        emailTextField.setEditable(bVal);
    }

    /**
     * Sets the icon shown on the immediate re-introspection button; defaultIcon removes it again.
     */
    public void setDlgIcon(final Icon icon) {
        reIntrospectNowButton.setIcon(icon);
    }

    public void defaultIcon() {
        reIntrospectNowButton.setIcon(null);
    }

    /**
     * Report-only is stored inverted: unchecked writes Preview "T" and checked writes "F". When
     * None is selected, the Exec is only disabled, and its previous timer and recipient stay as
     * they were.
     */
    private void gatherData() {
        if (exec == null) {
            logger.info("Cannot fetch exec object");
            return;
        }
        Map otherInfoMap = exec.getOtherInfo();
        if (!reportOnlyCheckBox.isSelected())
            otherInfoMap.put("Preview", "T");
        else
            otherInfoMap.put("Preview", "F");

        if (!noneRadioButton.isSelected()) {
            int type = 0;
            int freq = 1;
            if (hourlyRadioButton.isSelected()) {
                type = 12;
                freq = 1;
            } else if (dailyRadioButton.isSelected()) {
                type = 13;
                freq = 1;
            } else if (weeklyRadioButton.isSelected()) {
                type = 14;
                freq = 1;
            } else if (minuteRadioButton.isSelected()) {
                type = 11;
                // Relies on validateInput having already accepted the text; for example, " 45 "
                // becomes type 11 with freq 45.
                freq = new Integer(intField.getText().trim());
            }
            final String emailRecipient = emailTextField.getText().trim();

            // Both the start and the last argument use the start panel time, and Long.MAX_VALUE is
            // passed as the end.
            ts = new TimerSpec(type, startPanel.getTimeInMillis(), Long.MAX_VALUE, freq, startPanel.getTimeInMillis());
            exec.setEnabled(true);
            exec.setTimer(ts);
            exec.setRecipient(emailRecipient);
            // check if we have proper email hosts specified
            if (!emailRecipient.isEmpty()) {
                Utility.checkEmailHost(null);
            }
        } else {
            exec.setEnabled(false);
        }

        try {
            // The first save of a data source without a trigger creates one here.
            if (trigger == null) {
                trigger = new WTrigger();
            }
            trigger.updateFromExec(exec);
            dbRes.updateReintrospectTrigger(trigger);
        } catch (final Exception ex) {
            // A failed update is reported and then turned into AbortActionException, so webAPISave
            // stops before clearing the modified flag.
            Utility.handleException(this, ex);
            throw new AbortActionException();
        }
    }

    /**
     * validateInput
     * 
     * @return boolean
     */
    private boolean validateInput() {
        // The minute interval must parse as a positive int: "0", "-5" or "abc" move focus to the
        // field, show an error and reject the save.
        if (minuteRadioButton.isSelected()) {
            final String userString = intField.getText().trim();
            boolean number_problem = false;
            try {
                final int iNum = new Integer(userString);
                if (iNum <= 0)
                    number_problem = true;
            } catch (final NumberFormatException nfe) {
                number_problem = true;
            }

            if (number_problem) {
                intField.requestFocus();
                JOptionPane.showMessageDialog(this,
                    Utility.getResourceString("DsReIntrospectionView.invalidMinuteInput"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        // With None selected, the address is cleared; this fires the email listener, and
        // webAPISave then resets the modified flag.
        if (noneRadioButton.isSelected())
            emailTextField.setText("");
        return true;
    }

    /**
     * A valid form is gathered and saved and then marked unmodified. Invalid input, or a failure
     * inside gatherData, throws AbortActionException and leaves the view modified.
     */
    public void webAPISave() {
        if (validateInput()) {
            gatherData();
            setModified(false);
        } else
            throw new AbortActionException();
    }

}
