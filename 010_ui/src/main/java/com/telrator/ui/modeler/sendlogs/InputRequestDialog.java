/*
 * Modal dialog that asks for a case number and whether to upload logs, then hands a
 * SendLogsRequest to the owning SendLogsAction. The OK button, relabelled Next, stays disabled
 * until the case number field holds non-blank text; pressing it builds the request, hides the
 * dialog and calls listLogFiles. Cancel and the window close button both hide the dialog and fetch
 * the main frame's studio options, while Esc or Ctrl-W go through doClose.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.SendLogsRequest;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputRequestDialog extends CsDialog implements ActionListener {
	private static final Logger logger = Logger.getLogger(InputRequestDialog.class);

	LimitedTextField caseNumberTextField;
	JCheckBox forceallCheckBox;
	JCheckBox debugCheckBox;
	JCheckBox uploadCheckBox;
	SendLogsAction action;

	/**
	 * Constructor.
	 *
	 */
	public InputRequestDialog(SendLogsAction action) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("csSendLogsDialog.caseTitle"), true);
        // Closing is left to the listener below, so the window button acts like Cancel instead of
        // the default close handling.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
            	updateStudioOptions();
        		setVisible(false);
            }
        });

        this.action = action;

		// Components are built before pack() so the dialog is sized to its content.
		setLayout();

		pack();
	}

    /**
     * Fetches the studio options of the main frame when the dialog is closed or cancelled.
     *
     */
    private void updateStudioOptions() {
        UserPreference.getCsModelerFrame().getStudioOptions();
    }

	/**
	 * Set dialog layout.
	 *
	 */
	private void setLayout() {
        // okButton and cancelButton come from CsDialog; this dialog listens to both and tells them
        // apart in actionPerformed by event source.
        getContentPane().setLayout(new BorderLayout());

        // Update initial OK button label to be 'Next'.
        okButton.setText(Utility.getResourceString("csSendLogsDialog.next"));
        okButton.addActionListener(this);
        okButton.setEnabled(false);     // disable until case number inserted on panel

        cancelButton.addActionListener(this);

        getContentPane().add(getInputPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        // Esc and Ctrl-W reach doClose through this handler, as doClose's own comment states.
        setupEscapeHandler();

	}

	/**
	 * Sets up the UI for entering the case number.
	 *
	 * @return JPanel
	 */
	private JPanel getInputPanel() {

		JPanel panel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		JLabel caseNumLabel = new JLabel(Utility.getResourceString("csSendLogsDialog.caseNum"));

		caseNumberTextField = new LimitedTextField(16);
		caseNumberTextField.setEditable(true);
		caseNumberTextField.setEnabled(true);
		caseNumberTextField.setToolTipText(Utility.getResourceString("csSendLogsDialog.caseNumToolTip"));

		// Every edit re-checks the text, so the Next button tracks it; for example "  " leaves it
		// disabled while " 42 " enables it.
		caseNumberTextField.getDocument().addDocumentListener(new DocumentListener() {
		    @Override
			public void insertUpdate(DocumentEvent e) {
		        checkTextLength();
		    }
		    @Override
			public void removeUpdate(DocumentEvent e) {
                checkTextLength();
		    }
		    @Override
			public void changedUpdate(DocumentEvent e) {
		        checkTextLength();
		    }
		    private void checkTextLength() {
                String text = caseNumberTextField.getText();
                if (text != null && !text.trim().equals("")) {
                    InputRequestDialog.this.okButton.setEnabled(true);
                } else {
                    InputRequestDialog.this.okButton.setEnabled(false);
                }
		    }
		});

		// NOTE: I'm not sure if we need to present the "Force all" flag.

		debugCheckBox = new JCheckBox(Utility.getResourceString("csSendLogsDialog.debug"));
		uploadCheckBox = new JCheckBox(Utility.getResourceString("csSendLogsDialog.sendLogs"));
		uploadCheckBox.setSelected(true); // default to always have this selected.

		panel.setLayout(gbl);
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);

		// Row 1
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// setConstraints stores a copy of gbc, which is why one constraints object can be changed
		// and reused for each component.
		gbl.setConstraints(caseNumLabel, gbc);
		panel.add(caseNumLabel);
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		// Weight 1 gives the text field all extra horizontal space.
		gbc.weightx = 1;
		gbl.setConstraints(caseNumberTextField, gbc);
		panel.add(caseNumberTextField);

		// Row 2
		debugCheckBox.setVisible(false);
        // The debug checkbox is not added to the panel, so row 2 holds only the upload checkbox,
        // spanning both columns.
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbl.setConstraints(uploadCheckBox, gbc);
        panel.add(uploadCheckBox);

		panel.setBorder(new EmptyBorder(5, 5, 5, 5));

		return panel;

	}

	/**
	 * Close the dialog.
	 *
	 * Note that this is only called when the Esc or Ctrl-W keys are pressed,
	 * which will cancel the dialog if the cancel button is visible/enabled.
	 */
	@Override
	protected void doClose() {
	    // While Cancel is disabled, Esc or Ctrl-W shows a warning and keeps the dialog on screen
	    // instead of hiding it.
	    if (cancelButton.isEnabled()) {
			setVisible(false);
	    } else {
	        // The dialog cannot be closed by Esc or Ctrl-W at this point.
	        JOptionPane.showMessageDialog(this, Utility.getResourceString("csSendLogsDialog.pleaseCancelSend"), Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
	        setVisible(true);
	    }
	}

	/**
	 * Handles user-generated events.
	 *
	 * @param event  The user-generated event.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		Object object = event.getSource();

		if (object == okButton) {

		    String caseNumber = caseNumberTextField.getText();
		    // No control sets this flag, so the request always carries false.
		    boolean forceall = false;
		    boolean debug = debugCheckBox.isSelected();
		    boolean upload = uploadCheckBox.isSelected();
		    // The case number is passed as typed, untrimmed, so spaces the enable check ignores
		    // still reach the request.
		    SendLogsRequest request = new SendLogsRequest(UserPreference.getServerName(), "sendLogs", null, forceall, debug, upload, null, caseNumber);
		    // The request is logged at info level whenever the debug box is selected, even with
		    // debug logging off.
		    if (logger.isDebug() || debug) {
		        logger.info("Request:<serverName=" + UserPreference.getServerName() + ",sendLogs,null,forceall=" + forceall + ",debug=" + debug + ",urlString=" + null + ",caseNumber=" + caseNumber + ">");
		    }

	        // The dialog is hidden first, so it is off screen while listLogFiles runs.
	        InputRequestDialog.this.setVisible(false);
            action.listLogFiles(request);

		} else if (object == cancelButton) {
		    InputRequestDialog.this.setVisible(false);
		    updateStudioOptions();
	    }

	}

}
