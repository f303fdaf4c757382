/*
 * Lets the user pick one version control connection and, after an OK/Cancel confirmation, asks the
 * model to wipe that connection's local workspace. The constructor only starts an asynchronous
 * load of the user's connections through VcsRepairDialogModel. The window's contents are built by
 * setLayout once that load completes, queued onto the Swing event thread; a failed load shows an
 * error and hides the dialog. Selecting a radio button resolves it back to a VcsInfo and enables
 * Next, which runs the cleanup, and the chosen connection is kept in _selectedVCS between those
 * steps.
 */
package com.telrator.ui.modeler.VCS.Repair;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.ws.rs.client.InvocationCallback;

public class VcsRepairDialog extends CsDialog {
    /**
     * Card name under which the selection panel is registered in _mainLayoutPanel and later shown
     * by SwitchWizardPanel.
     */
    private final String VcsSelectionPanelKey = "VCS SELECTION KEY";
    /**
     * Card container for the wizard pages; only the selection page is added to it.
     */
    private JPanel _mainLayoutPanel = new JPanel(new CardLayout());
    private JPanel _selectionPanel = new JPanel(new GridBagLayout());
    /**
     * Rebuilt on each call to generateVcsConnectionsSelectionButtons and left null if the
     * connection list was null, which refreshButtonState checks for.
     */
    private ButtonGroup selectionButttonGroup;
    /**
     * Holds one row per connection and sits inside the scroll pane built by createSelectionPanel.
     */
    private JPanel _selectionLayout = new JPanel(new GridBagLayout());
    /**
     * Set only by the radio-button change handler; Next refuses to go on while it is null.
     */
    private VcsInfo _selectedVCS = null;
    private VcsRepairDialogModel model = new VcsRepairDialogModel();

    public VcsRepairDialog() {
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("studio.vcs.RepairDialogTitle"), true);
        // Contents are not built here; they appear only after the asynchronous load reports
        // completion.
        getAllVcsConnections();
        // Closing from the window frame is ignored, so the dialog closes only through Cancel or
        // the code paths that call setVisible(false).
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }
    private String getDialogTitle() { return Utility.getResourceString("studio.vcs.RepairDialogTitle"); }

    private void getAllVcsConnections() {
        model.getAllVcsConnections(new InvocationCallback() {
            @Override
            public void completed(Object o) {
                // The layout touches Swing components, so it is queued on the event dispatch
                // thread instead of running in the callback's thread.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        setLayout();
                    }
                });
            }

            @Override
            public void failed(Throwable throwable) {
                // A failed load leaves the dialog with no contents, so it is hidden after the
                // error is shown.
                showErrorMessage("Fail to construct \"" + getDialogTitle() + "\" dialog.", throwable);
                setVisible(false);
            }
        });
    }

    private void setLayout() {
        setSize(new Dimension(500, 400));
        if (getSize().height < 100) {
            setSize(new Dimension(500, 400));
        }

        // setup layout
        setLayout(new GridBagLayout());

        // Row 0 takes all spare space for the wizard card, and row 1 holds the button strip
        // anchored at the bottom.
        add(_mainLayoutPanel, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both"));
        add(getButtonPanel(), Utility.gbc("x=0,y=1,anchor=s,fill=h"));

        // setup buttons
        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);
        okButton.setEnabled(true);
        okButton.setVisible(true);
        // On the selection page the primary button acts as Next; it becomes Finish once a cleanup
        // request has been started.
        okButton.setText("Next");
        setDefaultButton(okButton);
        secondaryButton.setEnabled(true);
        secondaryButton.setText("Back");
        // There is no earlier page to go back to from the first card, so Back stays hidden.
        secondaryButton.setVisible(false);

        // hook up buttons
        okButton.addActionListener(OkButtonHandler());
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        // first panel
        _mainLayoutPanel.add(_selectionPanel, VcsSelectionPanelKey);

        // createSelectionPanel reads model.getAllVcsSources(), so it can only run after the load
        // callback has filled the model, which is why it is called here and not in the
        // constructor.
        _selectionPanel.add(createSelectionPanel(), Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both,insets=5"));

        CardLayout cl = (CardLayout) (_mainLayoutPanel.getLayout());

        // Showing the card also resets the button states through refreshButtonState.
        SwitchWizardPanel(VcsSelectionPanelKey);
        repaint();
    }

    private void SwitchWizardPanel(String key){
        CardLayout cl = (CardLayout)_mainLayoutPanel.getLayout();
        cl.show(_mainLayoutPanel, key);
        refreshButtonState();
    }

    /**
     * On the selection page Next and Back start disabled, and Next is enabled later only by the
     * selection handler once a connection is resolved; on any other visible page Next is enabled.
     */
    private void refreshButtonState() {
        okButton.setText("Next");
        okButton.setDefaultCapable(true);
        secondaryButton.setEnabled(true);

        if (_selectionPanel.isVisible()) {
            secondaryButton.setEnabled(false);
            okButton.setEnabled(false);
            // the button group is missing or empty when there are no connections
            Enumeration<AbstractButton> elements = selectionButttonGroup != null ? selectionButttonGroup.getElements() : null;
            // Focus goes to the first radio button in insertion order, which is the first
            // connection in the model's list.
            AbstractButton button = (elements != null && elements.hasMoreElements()) ? elements.nextElement() : null;
            if (button != null) {
                button.requestFocus();
            }
            return;
        }

        okButton.setEnabled(true);
    }

    private ActionListener OkButtonHandler() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With no connection resolved, Next shows a prompt and stays on the page;
                // otherwise the cleanup flow runs, and it asks for its own confirmation.
                if (_selectionPanel.isVisible()) {
                    if (!ValidateSelectionPanel()) {
                        showMessage("Please select a VCS Connection before continuing.");
                        return;
                    }

                    cleanupVcsConnection();
                    okButton.setText("Finish");
                    return;
                }
            }
        };
    }

    /**
     * Builds a blue header above a borderless scroll pane around _selectionLayout, filling its
     * rows first through generateVcsConnectionsSelectionButtons.
     */
    private JPanel createSelectionPanel() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(new EmptyBorder(10,10,10,10));

        JPanel topHeader = new JPanel(new GridBagLayout());
        topHeader.setBackground(new Color(1, 115, 199));
        JLabel instructions = new JLabel("Select a Version Control connection");
        instructions.setBorder(new EmptyBorder(3,10,3,10));
        instructions.setFont(new Font(instructions.getFont().getFamily(), Font.BOLD, 20));
        instructions.setForeground(Color.WHITE);
        topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=both"));

        _selectionLayout.setBorder(new EmptyBorder(10,10,10,10));

        JScrollPane selectionScrollView = new JScrollPane(_selectionLayout);
        selectionScrollView.setBorder(new EmptyBorder(0,0,0,0));

        // When no buttons could be made, the scroll pane gets no vertical weight or fill, so the
        // empty area does not stretch to fill the panel.
        if (!generateVcsConnectionsSelectionButtons()) {
            // TODO: display message for empty connections
            JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                "TODO: display message for empty connections with link to create a new connection.");

            mainPanel.add(topHeader, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
            mainPanel.add(selectionScrollView, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));

            return mainPanel;
        }

        mainPanel.add(topHeader, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
        mainPanel.add(selectionScrollView, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));
        return mainPanel;
    }

    /**
     * Returns false only when the model's list is null; an empty list returns true and adds no
     * rows. Each connection gets a radio button in its own padded panel, stacked at grid y 0, 1, 2
     * and so on, all in one new ButtonGroup so that only one can be selected.
     */
    private boolean generateVcsConnectionsSelectionButtons() {
        // Clears earlier rows so that a rebuild does not add them twice.
        _selectionLayout.removeAll();

        if (model.getAllVcsSources()==null) {
            // TODO: display message for empty connections
            JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                "TODO: display message for empty connections with link to create a new connection.");
            return false;
        }

        int yIndex = 0;
        selectionButttonGroup = new ButtonGroup();
        for (VcsInfo vcsInfo : model.getAllVcsSources()) {
            JPanel buttonPanel = new JPanel(new GridBagLayout());
            buttonPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

            JRadioButton selectionButton = new JRadioButton();
            selectionButton.setText(generateVcsRadioButtonText(vcsInfo));
            // Each button gets its own copy of the same handler, which works out the selection
            // from the whole group rather than from this button alone.
            selectionButton.addChangeListener(OnVcsSelectionChangedHandler());
            selectionButton.setVerticalTextPosition(AbstractButton.TOP);
            selectionButttonGroup.add(selectionButton);
            buttonPanel.add(selectionButton, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=w,fill=h"));
            _selectionLayout.add(buttonPanel, Utility.gbc("x=0,y=" + yIndex + ",wx=1,anchor=w,fill=h"));
            yIndex++;
        }
        return true;
    }

    /**
     * The label text is also the key the change handler uses to map a selected button back to its
     * VcsInfo.
     */
    private String generateVcsRadioButtonText(VcsInfo vcsInfo) {
        return VcsHelper.generateVcsRadioButtonText(vcsInfo);
    }

    /**
     * Swing fires ChangeEvents for rollover and press as well, so events from unselected buttons
     * are ignored. For a selected button it scans the group and compares the selected button's
     * label with each connection's generated label. The first match is stored through getClone and
     * enables Next, so when two connections produce the same label, the earlier one in the model's
     * list wins.
     */
    private ChangeListener OnVcsSelectionChangedHandler() {
        return new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                JRadioButton radioButton = (JRadioButton)e.getSource();
                if (!radioButton.isSelected()) {
                    return;
                }
                // Cleared first, so if no label matches, _selectedVCS stays null and Next will
                // refuse to go on.
                _selectedVCS = null;
                Enumeration<AbstractButton> buttons = selectionButttonGroup.getElements();
                while (buttons.hasMoreElements()) {
                    AbstractButton button = buttons.nextElement();
                    for (VcsInfo vcsInfo : model.getAllVcsSources()) {
                        if (button.isSelected() && generateVcsRadioButtonText(vcsInfo).equals(button.getText())) {
                            _selectedVCS = vcsInfo.getClone();
                            okButton.setEnabled(true);
                            return;
                        }
                    }
                }
            }
        };
    }

    private boolean ValidateSelectionPanel() {
        return (_selectedVCS != null);
    }

    /**
     * Shows an OK/Cancel prompt naming the connection; any answer but OK, including closing the
     * prompt, hides the whole dialog without cleaning up.
     */
    private void cleanupVcsConnection() {
        if (_selectedVCS == null) {
            return;
        }
        String warnmingMessage = "Warning. \""+_selectedVCS.getName()+"\" version control connection local workspace will be wiped clean.\n" +
                "This action cannot be undone.\n\nWould you like to proceed?";
        int reply = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), warnmingMessage, getDialogTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
        if (reply != JOptionPane.OK_OPTION) {
            setVisible(false);
            return;
        }

        // The result arrives asynchronously: on success the dialog closes before the confirmation
        // message appears, and on failure an error is shown and the dialog stays open.
        model.cleanupVcsConnection(_selectedVCS, new InvocationCallback() {
            @Override
            public void completed(Object o) {
                setVisible(false);
                showMessage("\""+_selectedVCS.getName()+"\" version control connection was successfully cleaned up.");
            }

            @Override
            public void failed(Throwable throwable) {
                showErrorMessage("Fail to cleanup workspace", throwable);
            }
        });
    }

    private void showMessage(String message) {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, getDialogTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    private void showErrorMessage(String message) {
        showErrorMessage(message, null);
    }

    /**
     * Errors are shown through VcsHelper under this dialog's title; the one-argument overload
     * passes a null throwable.
     */
    private void showErrorMessage(String message, Throwable ex) {
        VcsHelper.showErrorMessage(message, getDialogTitle(), ex);
    }
}
