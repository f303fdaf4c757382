/*
 * Modal dialog for editing VCS connections. A list panel sits on the west side, a card-switched
 * detail area in the centre, and a single Close button at the bottom. The dialog and both panels
 * share one VcsConfigurationDialogModel. updateEnabling picks the detail card from the model's
 * connection list and the list panel's current selection, then refreshes both panels. Closing
 * first checks the detail panel for unsaved edits and asks the user whether to continue editing,
 * revert or save. It then removes all model listeners before the dialog is disposed.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.ws.rs.client.InvocationCallback;

public class VcsConfigurationDialog extends CsDialog {
    private VcsConfigurationDetailPanel configPanel;
    private VcsConfigurationListPanel listPanel;

    private JTabbedPane configTabs;

    private CardLayout detailCardLayout;
    private JPanel detailPanel;
    /**
     * These are the keys of the three cards in detailPanel, and updateEnabling switches between
     * them.
     */
    private static final String CARD_DETAIL_CONFIG = "config";
    private static final String CARD_DETAIL_CREATE = "create";
    private static final String CARD_DETAIL_SELECT = "select";

    private VcsConfigurationDialogModel model;
    /**
     * While this is false, updateEnabling does nothing, because the panels and the card layout are
     * not created until initGui runs.
     */
    private boolean guiInitialized = false;

    public VcsConfigurationDialog() {
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("studio.vcs.configuration.title"), true, false);
        this.model = new VcsConfigurationDialogModel();
        // DO_NOTHING_ON_CLOSE stops Swing from hiding the window on its own. That lets unsaved
        // edits keep the dialog open.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        initGui();
    }

    /**
     * Called by the constructor to initialize the contents of this dialog.
     */
    protected void initGui() {
        setSize(600, 530);

        // The OK button is relabelled as Close and calls doClose, which takes the same
        // unsaved-changes path as closing the window.
        cancelButton.setVisible(false); // no cancel button on config dialog
        // we will use the OK button as close since no cancel action is required here
        okButton.setText(Utility.getResourceString("general.close"));
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doClose();
            }
        });
        setDefaultButton(okButton);

        // configPanel must exist before listPanel, because the list panel is constructed with a
        // reference to it.
        configPanel = new VcsConfigurationDetailPanel(this, model);
        listPanel = new VcsConfigurationListPanel(this, model, configPanel);

        JPanel buttonPanel = getButtonPanel();

        JLabel createVcsLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.createVcs"));
        createVcsLabel.setHorizontalAlignment(SwingConstants.CENTER);
        createVcsLabel.setVerticalAlignment(SwingConstants.CENTER);

        JLabel selectVcsLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.selectVcs"));
        selectVcsLabel.setHorizontalAlignment(SwingConstants.CENTER);
        selectVcsLabel.setVerticalAlignment(SwingConstants.CENTER);

        configTabs = new JTabbedPane();

        configTabs.addTab(Utility.getResourceString("studio.vcs.configuration.config"), configPanel);

        this.detailPanel = new JPanel();
        this.detailCardLayout = new CardLayout();
        detailPanel.setLayout(detailCardLayout);
        detailPanel.add(createVcsLabel, CARD_DETAIL_CREATE);
        detailPanel.add(selectVcsLabel, CARD_DETAIL_SELECT);
        detailPanel.add(configTabs, CARD_DETAIL_CONFIG);

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(listPanel, BorderLayout.WEST);
        contentPane.add(detailPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // The flag is set before the closing updateEnabling call, so the first card is chosen here
        // instead of being skipped.
        guiInitialized = true;

        updateEnabling();
    }

    public VcsConfigurationListPanel getListPanel() {
        return listPanel;
    }

    private void cleanUp() {
        this.model.removeAllListeners();
    }

    @Override
    protected boolean mayClose() {
        // Window close reaches doClose, which itself keeps the dialog open for unsaved edits.
        return true;
    }

    /**
     * Returns without closing when the user keeps editing or starts a save. Once the save
     * completes, its callback calls doClose again, and this check runs a second time.
     */
    @Override
    protected void doClose() {
        if (this.configPanel.isModified()) {
            boolean success = handleUnsavedChanges();
            if (!success) {
                return;
            }
        }

        // Listeners are removed before the dialog is disposed, so the panels stop reacting to
        // model events.
        cleanUp();
        super.doClose();
    }

    public void updateEnabling() {
        if (!guiInitialized)
            return;

        // Update card visibility based off if we have a selected VCS to display
        List<VcsInfo> localConnections = this.model.getLocalConnections();
        // An empty list always shows the create card, whatever is selected. With connections
        // present but nothing selected, the select card is shown.
        if (localConnections.isEmpty()) {
            detailCardLayout.show(detailPanel, CARD_DETAIL_CREATE);
        } else if (listPanel.getCurrentVcs() == null) {
            detailCardLayout.show(detailPanel, CARD_DETAIL_SELECT);
        } else {
            detailCardLayout.show(detailPanel, CARD_DETAIL_CONFIG);
        }

        // Both panels are refreshed after the card switch, then the layout is revalidated and
        // repainted to reflect the change.
        listPanel.updateEnabling();
        configPanel.updateEnabling();
        revalidate();
        repaint();
    }

    public VcsConfigurationDetailPanel getConfigPanel() {
        return configPanel;
    }

    /**
     * Returns true only for revert, which lets doClose go on closing. The option indexes 0, 1 and
     * 2 match the values of YES_OPTION, NO_OPTION and CANCEL_OPTION.
     */
    private boolean handleUnsavedChanges() {
        int choice = showUnsavedChangesDialog();

        // choice is the index into the options: continue, revert, save
        switch (choice) {
            case JOptionPane.NO_OPTION: // revert
                // Revert clears the VcsInfo shown in the config panel before doClose goes on.
                this.configPanel.setVcsInfo(null);
                return true;

            // With no break, this case falls through to return false. The dialog stays open while
            // the save runs, and the completion callback then closes it.
            case JOptionPane.CANCEL_OPTION: // save
                try {
                    this.configPanel.doSave(new InvocationCallback() {
                        @Override
                        public void completed(Object o) {
                            doClose(); // once our save is committed, close the dialog
                        }

                        @Override
                        public void failed(Throwable throwable) {
                        }
                    });
                } catch (Throwable ex) {
                    // Shows exceptions thrown synchronously by doSave. Errors reported later go to
                    // the callback's failed method instead.
                    showErrorMessage(Utility.getResourceString("studio.vcs.configuration.saveFailed"), ex);
                }
            case JOptionPane.YES_OPTION: // continue
            default:
                return false;
        }
    }

    /**
     * When shouldEnableSave is false, the save option is left out, so only 0, 1 or the closed
     * value can come back.
     */
    int showUnsavedChangesDialog() {
        String message;
        String[] options;

        boolean canSave = this.configPanel.shouldEnableSave();
        if (canSave) {
            message = Utility.getResourceString("studio.vcs.configuration.unsavedChanges");
            options = new String[] {
                Utility.getResourceString("studio.vcs.configuration.continueEditing"),
                Utility.getResourceString("studio.vcs.configuration.revert"),
                Utility.getResourceString("studio.vcs.configuration.save")
            };
        } else {
            message = Utility.getResourceString("studio.vcs.configuration.unsavableChanges");
            options = new String[] {
                    Utility.getResourceString("studio.vcs.configuration.continueEditing"),
                    Utility.getResourceString("studio.vcs.configuration.revert")
            };
        }

        // Because an options array is supplied, the result is the index of the chosen option, or
        // CLOSED_OPTION (-1) if the window is closed. The -1 falls to the default case and means
        // keep editing.
        return JOptionPane.showOptionDialog(this, message, getTitle(),
            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
            null, options, JOptionPane.YES_OPTION);
    }

    /**
     * Errors are shown with this dialog's title.
     */
    private void showErrorMessage(String message, Throwable ex) {
        VcsHelper.showErrorMessage(message, getTitle(), ex);
    }
}
