/*
 * Asks for a password in a SecurePasswordField under a fixed prompt, with the title and text taken
 * from resource strings. OK, or Enter in the field, runs checkInfo, which shows an error for a
 * null or empty password and otherwise sets bOk and hides the dialog. Cancel and the close box
 * only hide it. Callers check isOk and then read getPassword.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class PasswordEntryDialog extends CsDialog implements ActionListener,KeyListener {

    private SecurePasswordField passwordField = new SecurePasswordField(25);
    private String quote = Utility.getResourceString("passwordEntryDialog.pleaseEnterPassword");
    private Font labelFont = new Font("Sans", Font.PLAIN, 12);
    private boolean bOk = false;

    public PasswordEntryDialog(JFrame owner) {
        super(owner, Utility.getResourceString("passwordEntryDialog.enterPassword"), true);
        init();
    }

    void init() {
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        setLayout();
        passwordField.requestFocus();
    }

    private void setLayout() {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        passwordField.addKeyListener(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        // pack runs here, after both panels are added, so the dialog is sized to their preferred
        // sizes.
        pack();
    }

    private JPanel getMainPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new javax.swing.BoxLayout(mainPanel, javax.swing.BoxLayout.Y_AXIS));
        JLabel label = new JLabel(quote, JLabel.LEFT);
        label.setFont(labelFont);
        mainPanel.add(label);
        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(passwordField);
        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }

    public boolean isOk() {
        return bOk;
    }

    public String getPassword() {
        return passwordField.getPasswordText();
    }

    private void checkInfo(){
         // The null test comes first so length is never called on null; there is no trimming, so a
         // password made of spaces is accepted.
         if ( passwordField.getPasswordText() == null || passwordField.getPasswordText().length() == 0 ) {
             JOptionPane.showMessageDialog(this, Utility.getResourceString("singleEntryDlg.entryMissing"),
                     Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
         }
         else {
             // bOk is set only on this path, so isOk stays false after Cancel or closing.
             bOk = true;
             setVisible(false);
         }
    }

    @Override
	public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        if (object == okButton) {
            checkInfo();
        }
        else if (object == cancelButton) {
            setVisible(false);
        }
    }

    @Override
	public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter goes through OK's listener, so it gets the same empty-password check as a
            // click.
            okButton.doClick();
        }
    }

    @Override
	public void keyReleased(KeyEvent e) {
    }

    @Override
	public void keyTyped(KeyEvent e) {
    }
}
