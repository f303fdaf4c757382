/*
 * Shows a modal summary, owned by the given dialog, that lists the names of sent and failed files
 * one per line in two read-only text areas. The constructor stores both lists before building the
 * layout, because the panel builder reads them, and then packs the window to fit the text. Its one
 * visible button is the inherited cancel button relabelled OK. Pressing it hides the window and
 * refreshes the studio options, while the close box only hides it.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SendResultDialog extends CsDialog implements ActionListener {
    /**
     * Either list may be null or empty; the string builders then return null, which leaves that
     * text area blank.
     */
    ArrayList<String> successfulFiles, failedFiles;

    public SendResultDialog(Dialog owner, ArrayList<String> successfulFiles,
            ArrayList<String> failedFiles) {
        super(owner, Utility.getResourceString("csSendLogsDialog.resultTitle"), true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() { // Add a window listener for close button
            @Override
            public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        this.successfulFiles = successfulFiles;
        this.failedFiles = failedFiles;
        setLayout();
        pack();
    }

    private void setLayout() {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getShowResultPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        // The inherited ok button is hidden, so the relabelled cancel button is the only button
        // shown.
        okButton.setVisible(false);
        cancelButton.setText("OK");
        cancelButton.addActionListener(this);
        setupEscapeHandler();
    }

    /**
     * Lays out a two-by-two grid with the labels in column 0 and the text areas in column 1. All
     * weights are zero, so cells keep their preferred sizes. The areas are not in scroll panes, so
     * a long list makes the packed dialog taller.
     */
    public JPanel getShowResultPanel() {
        JPanel panel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setLayout(gbl);
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0f;
        gbc.weighty = 0f;

        JLabel successLabel = new JLabel("Successful:");
        JTextArea successArea = new JTextArea(getSuccessString());
        // Thirty columns sets the preferred width of each area.
        successArea.setColumns(30);
        successArea.setEditable(false);
        successArea.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        JLabel failedLabel = new JLabel("Failed:");
        JTextArea failedArea = new JTextArea(getFailedString());
        failedArea.setColumns(30);
        failedArea.setEditable(false);
        failedArea.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbl.setConstraints(successLabel, gbc);
        panel.add(successLabel);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbl.setConstraints(successArea, gbc);
        panel.add(successArea);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbl.setConstraints(failedLabel, gbc);
        panel.add(failedLabel);

        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbl.setConstraints(failedArea, gbc);
        panel.add(failedArea);
        return panel;
    }

    /**
     * Joins the names with a newline after each, so ["a.log", "b.log"] gives "a.log\nb.log\n"; a
     * null or empty list gives null.
     */
    String getSuccessString() {
        if (successfulFiles != null && successfulFiles.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < successfulFiles.size(); i++) {
                buffer.append(successfulFiles.get(i) + "\n");
            }
            return buffer.toString();
        }
        return null;
    }

    /**
     * Same joining as getSuccessString, applied to the failed names.
     */
    String getFailedString() {
        if (failedFiles != null && failedFiles.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < failedFiles.size(); i++) {
                buffer.append(failedFiles.get(i) + "\n");
            }
            return buffer.toString();
        }
        return null;
    }

    /**
     * Hides the dialog while the cancel button is enabled; otherwise it shows the pleaseCancelSend
     * warning and keeps the dialog visible.
     */
    @Override
    protected void doClose() {
        if (cancelButton.isEnabled()) {
            setVisible(false);
        } else {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("csSendLogsDialog.pleaseCancelSend"),
                                 Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            setVisible(true);
        }
    }

    private void updateStudioOptions() {
        UserPreference.getCsModelerFrame().getStudioOptions();
    }

    /**
     * Only the relabelled cancel button is registered here; it hides the dialog and then refreshes
     * the studio options.
     */
    public void actionPerformed(ActionEvent event) {

        Object object = event.getSource();
        if (object == cancelButton) {
            setVisible(false);
            updateStudioOptions();
        }
    }

}
