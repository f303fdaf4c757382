/*
 * Runs a two-step modal wizard for introspecting a physical data source. Step one shows
 * IntrospectPanel2, where the user picks resources and attributes; Next (handleOk) builds a
 * CaIntrospectionPlan, checks that it changes something and swaps in PlanSubmissionPanel. On step
 * two, Finish submits the plan, and Back swaps the panels again or returns to the data source
 * wizard. okButton, userChanged and currentPanel are shared by the listeners and track which step
 * is showing and whether OK may be pressed. Hiding the dialog always disposes it, which stops
 * panel work, and closing saves the window size and divider to user preferences.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.cdms.datasource.DataSourceTypeUtil;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.common.repository.Path;
import com.telrator.common.security.EncryptedString;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.datasource.IntrospectDialog;
import com.telrator.ui.modeler.datasource.soap.SoapUtil;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ChooseResourcesDlg2 extends IntrospectDialog implements NSNewResourceDialog, IntrospectionResultListener {
    /**
     * Set true when OK is pressed and reset on Back or on a failed submission; isOk reports it to
     * callers.
     */
    protected boolean success = false;
    protected Path dsPath;
    protected JButton okButton = new JButton(Utility.getResourceString("chooseResourcesDlg.next"));
    protected JButton backButton = new JButton(Utility.getResourceString("chooseResourcesDlg.back"));
    protected JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));

    protected IntrospectPanel2 introspectPanel;
    private boolean userChanged = false;
    private PlanSubmissionPanel planSubmissionPanel;
    /**
     * The constructor adds an encrypted password attribute here when a password was supplied, and
     * the list is passed to both panels.
     */
    private List<CaAttribute> attributeList = new ArrayList<>();
    private JPanel currentPanel;
    protected Map paramMap = null;
    /**
     * Set by introspectionUpdate when a status named Error arrives; introspectionCompleted reads
     * it to keep the dialog open.
     */
    private boolean introspectError = false;
    private OkActionListener okActionListener = new OkActionListener();
    /**
     * Decided from the driver in the constructor before init, because IntrospectPanel2 receives it
     * when the layout is built.
     */
    protected boolean performFullIntrospection = true;
    private DsWizardDlg dsWizardDlg;


    public ChooseResourcesDlg2() {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("chooseResourcesDlg.Title"), true);
        init();
    }

    /**
     * init runs only for a physical resource of type 8 whose setup does not throw; for any other
     * resource no panels are created. Exceptions from path parsing, encryption or driver lookup
     * are reported, not rethrown.
     */
    public ChooseResourcesDlg2(WResource res, String title, Map pMap) {
        super(UserPreference.getCsModelerFrame(), title, true);
        paramMap = pMap;
        // 8 is the data source resource type
        if (res.getType() == 8) {
            if (res.isPhysical()) {
                try {
                    dsPath = new Path(res.getPathname());
                    // The clear-text password from the property map is encrypted and stored, with
                    // the prefix "Encrypted:", as a password-typed attribute.
                    if (paramMap.containsKey("password")) {
                        CaAttribute attribute = new CaAttribute();
                        attribute.setName("password");
                        attribute.setType(CaAttributeType.PASSWORD_STRING); //password
                        EncryptedString password = EncryptedString.createFromClearText((String) paramMap.get("password"));
                        attribute.setValue("Encrypted:" + password);
                        attributeList.add(attribute);
                    }
                    performFullIntrospection = DataSourceTypeUtil.isFullIntrospectableFetchSafe(((WDataSource) res).fetchDriver());
                    init();
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            }
        }
    }


    /**
     * Passing null hides the Back button; a non-null wizard shows it and lets handleBack reopen
     * the wizard from the first step.
     */
    public void setDsWizardDlg(DsWizardDlg dsWizardDlg) {
        this.dsWizardDlg = dsWizardDlg;
        backButton.setVisible(dsWizardDlg != null);
    }

    public List<CaAttribute> getAttributeList() {
        return attributeList;
    }

    protected void init() {
        // Closing from the title bar goes through the listener, so the size and divider are saved
        // before setVisible(false) disposes the dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                UserPreference.setIntrospectDivider(introspectPanel.getDivider());
                UserPreference.setIntrospectWidth((int) getSize().getWidth());
                UserPreference.setIntrospectHeight((int) getSize().getHeight());
                setVisible(false);
            }
        });

        setLayout();
        pack();
    }


    // this panel (introspectPanel) is removed later by
    // addPlanSubmissionPanel(), called by handleOk().

    protected void setLayout() {

        final int DLG_MINIMUM_WIDTH = 550;
        final int DLG_MINIMUM_HEIGHT = 350;


        setMinimumSize(new Dimension(DLG_MINIMUM_WIDTH, DLG_MINIMUM_HEIGHT));

        getContentPane().setLayout(new BorderLayout());
        introspectPanel = new IntrospectPanel2(this, this.dsPath, attributeList, performFullIntrospection);
        currentPanel = introspectPanel;
        // OK starts enabled only when the re-introspect flag is set; otherwise it waits for a user
        // change. Setting userChanged true stops the checkbox listener below from controlling OK.
        if (introspectPanel.getReIntrospectFlag()) {
            userChanged = true;
            okButton.setEnabled(true);
        } else {
            userChanged = false;
            okButton.setEnabled(false);
        }

        getContentPane().add(introspectPanel, BorderLayout.CENTER);

        introspectPanel.getReIntrospectionCheckBox().addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Until the user edits the tree or the attributes, the re-introspection
                        // checkbox alone decides whether OK is enabled; after an edit OK stays
                        // enabled whatever the checkbox says.
                        if (!userChanged) {
                            okButton.setEnabled(introspectPanel.getReIntrospectionCheckBox().isSelected());
                        }
                    }
                });

        LnFColor.adjustSizeForButtonRow(backButton);
        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        // inheritCheckbox comes from the superclass; it starts at the user's copy-permissions
        // default, and its value is passed to the plan submission panel.
        inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
        inheritCheckbox.setVisible(true);
        buttonPanel.add(Box.createHorizontalStrut(10));
        buttonPanel.add(inheritCheckbox);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(Box.createGlue());
        buttonPanel.add(backButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));

        final JPanel wrapPanel = LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
        getContentPane().add(wrapPanel, BorderLayout.SOUTH);

        // Hidden on the first step unless setDsWizardDlg shows it; handleOk shows it on the second
        // step.
        backButton.setVisible(false);
        backButton.addActionListener(
                new AbstractAction() {
                    public void actionPerformed(ActionEvent e) {
                        handleBack();
                    }
                });

        // Any edit in the resource tree or the attribute panel enables OK and marks the dialog as
        // user-changed.
        introspectPanel.getTreeListPanel().addUserActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        okButton.setEnabled(true);
                        userChanged = true;
                    }
                });

        introspectPanel.getAttributeDefPanel().addUserActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        okButton.setEnabled(true);
                        userChanged = true;
                    }
                });

        okButton.addActionListener(okActionListener);

        cancelButton.addActionListener(
                new AbstractAction() {
                    public void actionPerformed(ActionEvent e) {
                        // Save the divider position of the tree and attributes
                        // panels
                        UserPreference.setIntrospectDivider(introspectPanel.getDivider());
                        UserPreference.setIntrospectWidth((int) getSize().getWidth());
                        UserPreference.setIntrospectHeight((int) getSize().getHeight());
                        setVisible(false);
                    }
                });
    }


    public Map getParamMap() {
        return paramMap;
    }

    private void addPlanSubmissionPanel(CaIntrospectionPlan plan) {
        // Created once, then refreshed through setPlan when the user goes Back and presses Next
        // again, so it gets the current flags, permissions choice, parameters and attributes each
        // time.
        if (planSubmissionPanel == null) {
            planSubmissionPanel = new PlanSubmissionPanel(this, introspectPanel.getTreeListPanel(), dsPath.toString(), plan, introspectPanel.getReIntrospectFlag(), introspectPanel.getCommitOnFailureFlag(), introspectPanel.getFailFastFlag(), inheritCheckbox.isSelected(), paramMap, attributeList);
        } else {
            planSubmissionPanel.setPlan(plan, introspectPanel.getReIntrospectFlag(), introspectPanel.getCommitOnFailureFlag(), introspectPanel.getFailFastFlag(), inheritCheckbox.isSelected(), paramMap, attributeList);
        }
        currentPanel = planSubmissionPanel;
        getContentPane().remove(introspectPanel);
        getContentPane().add(planSubmissionPanel, BorderLayout.CENTER);
    }


    /**
     * Hiding also disposes. Cancel, the title bar, Finish, Back to the wizard and a completed
     * introspection all close the dialog through this method.
     */
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            dispose();
        }
    }

    /**
     * Each panel is checked for null because dispose can run before setLayout created them, or
     * before the second step was reached.
     */
    public void dispose() {
        // Stop the treeListPanel work if running.
        if (introspectPanel != null && introspectPanel.getTreeListPanel() != null) {
            introspectPanel.getTreeListPanel().disposeClose();
        }
        // Dispose the resource loading panel
        if (introspectPanel != null && introspectPanel.getResourceLoadingPanel() != null) {
            introspectPanel.getResourceLoadingPanel().dispose();
        }
        if (planSubmissionPanel != null) {
            planSubmissionPanel.disposeClose();
        }
        super.dispose();

        // explicitly request GC
        Runtime.getRuntime().gc();
    }

    /**
     * From the second step, this restores the first panel with Next enabled, so the user can
     * change the selection and build a new plan. From the first step with a linked wizard, it
     * disposes this dialog and reshows the wizard after refreshing its buttons. Otherwise it only
     * clears success.
     */
    protected void handleBack() {
        success = false;
        if (currentPanel instanceof PlanSubmissionPanel) {
            getContentPane().remove(planSubmissionPanel);
            getContentPane().add(introspectPanel, BorderLayout.CENTER);
            currentPanel = introspectPanel;
            backButton.setVisible(dsWizardDlg != null);
            okButton.setText(Utility.getResourceString("chooseResourcesDlg.next"));
            if (!okButton.isEnabled()) {
                okButton.setEnabled(true);
            }
            introspectPanel.updateUI();

            // explicitly request GC
            Runtime.getRuntime().gc();
        } else if (currentPanel instanceof IntrospectPanel2 && dsWizardDlg != null) {
            setVisible(false);
            Utility.centerOverApplication(dsWizardDlg);
            dsWizardDlg.updateButtonStatusAfterReturn();
            dsWizardDlg.setVisible(true);
        }
    }

    /**
     * OK is disabled and its listener detached while this runs, so repeated clicks cannot
     * re-enter. Each exit either closes the dialog or reattaches the listener: the error paths do
     * so immediately, the others through invokeLater after the current event.
     */
    protected void handleOk() {
        success = true;
        okButton.setEnabled(false);
        okButton.removeActionListener(okActionListener);

        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        boolean shouldBeEnabled = true;

        if (currentPanel instanceof IntrospectPanel2) {
            // A SOAP data source needs hasOneServiceAndPortNode to be true before a plan is built;
            // otherwise an error is shown and the dialog stays on the first step.
            if (introspectPanel.getTreeListPanel().isSoapDataSource()) {
                if (!introspectPanel.getTreeListPanel().hasOneServiceAndPortNode()) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("introspection2.chooseOneServiceAndPort4Soap"),
                            Utility.getResourceString("general.error"),
                            JOptionPane.ERROR_MESSAGE);
                    setCursor(null);
                    okButton.addActionListener(okActionListener);
                    return;
                }
            }

            // The counts are computed on this plan so the no-change test below can read the
            // totals.
            CaIntrospectionPlan plan = introspectPanel.getIntrospectionPlan();

            // Set the counts
            introspectPanel.getTreeListPanel().performPlanModificationCounts(plan, introspectPanel.getReIntrospectFlag());
            // Without re-introspection, a plan with zero adds, removes and updates is rejected
            // unless a SOAP data source has changed attributes. For example, editing only a SOAP
            // attribute still moves on with all three counts at zero. On rejection userChanged is
            // cleared, so the checkbox governs OK again.
            if (!introspectPanel.getReIntrospectFlag() && introspectPanel.getTreeListPanel().getTotalToBeAddedCount() == 0 && introspectPanel.getTreeListPanel().getTotalToBeRemovedCount() == 0 && introspectPanel.getTreeListPanel().getTotalToBeUpdatedCount() == 0 &&
                    // check attribute changed only if total change count is zero
                    (!introspectPanel.getTreeListPanel().isSoapDataSource() || !SoapUtil.isSoapNodeChanged(introspectPanel.getAttributeDefPanel().getAttributeModifiedCacheMap()))) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("introspection2.noResourceChange"),
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
                okButton.setEnabled(false);
                userChanged = false;
                setCursor(null);
                okButton.addActionListener(okActionListener);
                return;
            }

            // After the swap, OK reads Finish and Back is shown even without a linked wizard,
            // since Back now returns to the first step.
            addPlanSubmissionPanel(plan);
            okButton.setText(Utility.getResourceString("chooseResourcesDlg.finish"));
            backButton.setVisible(true);
            // disable OK button after Removing ALL items in the wrapped base user type
            if (introspectPanel.attributeDefPanel.isWrappedIntrospector() &&
                    introspectPanel.treeListPanel.isRemoveAll()) {
                // shouldBeEnabled false keeps OK disabled after the deferred re-enable below, so
                // the plan cannot be finished in this state.
                okButton.setEnabled(false);
                shouldBeEnabled = false;
                JOptionPane.showMessageDialog(this, Utility.getResourceString("PlanSubmissionDlg.removeWarning"),
                        Utility.getResourceString("general.warning"),
                        JOptionPane.WARNING_MESSAGE);
            }

            // Runs right after the panel swap, so SOAP properties are updated when the user moves
            // to the second step rather than at submission.
            doAdditionalTask();
        } else if (currentPanel instanceof PlanSubmissionPanel) {
            okButton.removeActionListener(okActionListener);
            // A successful submission clears introspectError and closes; on failure success is
            // reset and OK is re-enabled below so the user can retry.
            if (planSubmissionPanel.submitPlan(dsWizardDlg)) {
                introspectError = false;
                setVisible(false);
                return;
            }
            success = false;
        }
        // Avoid double click for re-entrance if introspection is further performed.

        final boolean finalShouldBeEnabled = shouldBeEnabled;
        // OK is re-enabled and its listener restored only on a later event-queue turn, so the
        // button stays disabled for the rest of the current event.
        setCursor(null);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                okButton.setEnabled(finalShouldBeEnabled);
                okButton.addActionListener(okActionListener);
            }
        });
    }


    /**
     * SOAP properties are written for the data source path only when the attribute panel's
     * modified cache reports a SOAP node change.
     */
    private void doAdditionalTask() {
        if (introspectPanel.getTreeListPanel().isSoapDataSource()) {
            if (SoapUtil.isSoapNodeChanged(introspectPanel.getAttributeDefPanel().getAttributeModifiedCacheMap())) {
                SoapUtil.updateSoapProperties(dsPath.toString(), paramMap);
            }
        }
    }

    public boolean isOk() {
        return success;
    }

    public String getNewResourceName() {
        return dsPath.getName();
    }

    /**
     * Always true, so callers open the dialog for any resource that reached construction.
     */
    public boolean canEdit() {
        // should perform more checks for more complex objects
        return true;
    }

    public String getSelectedPathToRemember() {
        // only used when path is not in the tree already, i.e.,
        // user is creating some new resource rather than working with
        // one that already exists.
        return null;
    }

    public String getNewResourceType() {
        return null;
    }

    public IntrospectPanel2 getIntrospectPanel() {
        return introspectPanel;
    }

    @Override
    public void introspectionStarted(String taskName, String taskId) {
    }

    @Override
    public void introspectionCompleted(String taskName) {
        // The dialog stays open after completion only if an Error status arrived during the run;
        // otherwise it is hidden and disposed.
        setVisible(introspectError);
    }

    @Override
    public void introspectionUpdate(String dataSourceName, CaIntrospectionStatus status) {
        // The name match ignores case, and nothing here clears the flag; only a successful
        // submission resets it.
        if (dataSourceName.equalsIgnoreCase("Error")) {
            introspectError = true;
        }
    }


    /**
     * Saves the divider and window size after handleOk, whether or not handleOk closed the dialog.
     */
    class OkActionListener extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            handleOk();
            // Save the divider position of the tree and attributes panels
            UserPreference.setIntrospectDivider(introspectPanel.getDivider());
            UserPreference.setIntrospectWidth((int) getSize().getWidth());
            UserPreference.setIntrospectHeight((int) getSize().getHeight());
        }
    }
}
