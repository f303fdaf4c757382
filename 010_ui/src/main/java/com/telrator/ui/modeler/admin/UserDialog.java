/*
 * Modal dialog for changing the current user's password through a CaSessionPool, with name and
 * domain shown read-only above three password fields. Each key release in a field carrying the key
 * handler reruns updateEnabling, which checks the entries, turns OK on or off and marks failing
 * labels red with an explanatory tooltip; Enter also tries to submit. doOk, only while OK is
 * enabled, sends the old and new password to the user port, hides the dialog, then passes the
 * encrypted new password to Utility and flushes the monitor repository cache. Password char arrays
 * are wiped as soon as they are no longer needed.
 */
package com.telrator.ui.modeler.admin;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * A dialog that lets the user change their password.
 */
public class UserDialog extends CsDialog {
    private JFrame parent;

    /**
     * Created in createMainPanel and recoloured by updateEnabling, so createMainPanel must run
     * first, as initGui does.
     */
    JLabel nameLabel;
    JLabel domainLabel;
    JLabel oldPasswordLabel;
    JLabel passwordLabel;
    JLabel confirmPasswordLabel;

    private JTextField nameField = new JTextField(25);
    private JTextField domainField = new JTextField(25);
    private SecurePasswordField oldPasswordField = new SecurePasswordField(25);
    private SecurePasswordField passwordField = new SecurePasswordField(25);
    private SecurePasswordField confirmPasswordField = new SecurePasswordField(25);

    /**
     * Supplies the current user and the user port; the constructor already calls getUser on it, so
     * it must not be null.
     */
    private CaSessionPool pool = null;
    private MyKeyHandler keyHandler = new MyKeyHandler();

    private boolean bOk = false;

    /**
     * Modal dialog titled from a resource string; the whole GUI is built here, so the pool must be
     * ready when this is called.
     */
    public UserDialog(JFrame par, CaSessionPool pool) {
        super(par, Utility.getResourceString("csModelerFrame.changePassword"), true);
        this.pool = pool;
        initGui();
    }

    /**
     * Prepare the components in the dialog.
     */
    private void initGui() {

        CaUser user = pool.getUser();

        JPanel mainPanel = createMainPanel(user);
        JPanel buttonPanel = getButtonPanel();
        okButton.setDefaultCapable(true);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doOk();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(mainPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        // Run once before the dialog is shown: with all fields empty, the old, new and confirm
        // checks all fail, so OK starts disabled with three red labels.
        updateEnabling();

        pack();
        // Focus goes to the old password because the name and domain fields are read-only.
        oldPasswordField.requestFocus();
    }

    /**
     * Create the main dialog panel.
     */
    private JPanel createMainPanel(CaUser user)
    {
        nameLabel = new JLabel(Utility.getResourceString("userDialog.userName"), SwingConstants.LEFT);
        domainLabel = new JLabel(Utility.getResourceString("userDialog.domain"), SwingConstants.LEFT);
        oldPasswordLabel = new JLabel(Utility.getResourceString("userDialog.oldPassword"), SwingConstants.LEFT);
        passwordLabel = new JLabel(Utility.getResourceString("userDialog.newPassword"), SwingConstants.LEFT);
        confirmPasswordLabel = new JLabel(Utility.getResourceString("userDialog.confirmPassword"), SwingConstants.LEFT);

        // The read-only name field also gets the key handler, so Enter there also validates and
        // tries to submit.
        nameField.addKeyListener(keyHandler);
        nameField.setText(user.getName());
        nameField.setEditable(false);
        nameField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        domainField.setText(user.getDomainName());
        domainField.setEditable(false);
        domainField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        oldPasswordField.addKeyListener(keyHandler);
        passwordField.addKeyListener(keyHandler);
        confirmPasswordField.addKeyListener(keyHandler);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        String labelConstraints = "fill=both,anchor=center,insets=4";
        String fieldConstraints = labelConstraints + ",wx=1";

        int row = 0;
        mainPanel.add(nameLabel, Utility.gbc(0, row, labelConstraints));
        mainPanel.add(nameField, Utility.gbc(1, row, fieldConstraints));
        ++row;
        mainPanel.add(domainLabel, Utility.gbc(0, row, labelConstraints));
        mainPanel.add(domainField, Utility.gbc(1, row, fieldConstraints));
        ++row;
        mainPanel.add(oldPasswordLabel, Utility.gbc(0, row, labelConstraints));
        mainPanel.add(oldPasswordField, Utility.gbc(1, row, fieldConstraints));
        ++row;
        mainPanel.add(passwordLabel, Utility.gbc(0, row, labelConstraints));
        mainPanel.add(passwordField, Utility.gbc(1, row, fieldConstraints));
        ++row;
        mainPanel.add(confirmPasswordLabel, Utility.gbc(0, row, labelConstraints));
        mainPanel.add(confirmPasswordField, Utility.gbc(1, row, fieldConstraints));
        ++row;

        mainPanel.setBorder(new EmptyBorder(7, 4, 2, 4));

        return mainPanel;
    }
    
    /**
     * Resets OK to enabled and every label to black with no tooltip, then each failed rule
     * disables OK and marks its label; a later rule on the same label overwrites an earlier
     * tooltip. Example: old "secret1", new "abc", confirm "abc" passes the match and
     * differs-from-old checks but has length 3 below 6, so OK is disabled and the new-password
     * label shows the not-long-enough tooltip.
     */
    private void updateEnabling() {
    	okButton.setEnabled(true);
    	
    	oldPasswordLabel.setForeground(Color.BLACK);
    	passwordLabel.setForeground(Color.BLACK);
    	confirmPasswordLabel.setForeground(Color.BLACK);
    	oldPasswordLabel.setToolTipText(null);
    	passwordLabel.setToolTipText(null);
    	confirmPasswordLabel.setToolTipText(null);
    	
    	// MIN password length requirement
    	int MIN_REQUIRED_PASSWORD_LENGTH = 6;
    	
        // get password field content
        char[] password = passwordField.getPassword();
        // Lengths are kept before the arrays are wiped, so the length checks below still work on
        // zeroed arrays.
        int passwordLength = password.length;
        
        // get confirmation field content
        char[] confirmPassword = confirmPasswordField.getPassword();
        int confirmPasswordLength = confirmPassword.length;

        // the confirmation must match the password
        if (!Arrays.equals(password, confirmPassword)) {
            okButton.setEnabled(false);
            confirmPasswordLabel.setForeground(Color.RED);
            confirmPasswordLabel.setToolTipText(Utility.getResourceString("userDialog.passwordsNotMatch"));
        }   
        
        // The confirmation is wiped right after its only comparison; the new password is kept
        // until it has been compared with the old one.
        EncryptionBuffer.wipeArray(confirmPassword);
        
        // get old password field content
        char[] oldPassword = oldPasswordField.getPassword();
        int oldPasswordLength = oldPassword.length;
        
        // old password must not be the same as the new password
        if (Arrays.equals(password, oldPassword)) {
            okButton.setEnabled(false);
            passwordLabel.setForeground(Color.RED);
            passwordLabel.setToolTipText(Utility.getResourceString("userDialog.oldPasswordSameAsNewPassword"));
        }
        
        // done with password chars, so wipe data
        EncryptionBuffer.wipeArray(password);
        EncryptionBuffer.wipeArray(oldPassword);
        
        // check for minimum length of old password, password and confirmation
        if (oldPasswordLength == 0) {
        	okButton.setEnabled(false);
            oldPasswordLabel.setForeground(Color.RED);
            oldPasswordLabel.setToolTipText(Utility.getResourceString("userDialog.oldPasswordMissing"));
        }
        if (passwordLength == 0) {
        	okButton.setEnabled(false);
            passwordLabel.setForeground(Color.RED);
            passwordLabel.setToolTipText(Utility.getResourceString("userDialog.passwordMissing"));
        } else if (passwordLength < MIN_REQUIRED_PASSWORD_LENGTH) {
        	okButton.setEnabled(false);
            passwordLabel.setForeground(Color.RED);
            passwordLabel.setToolTipText(Utility.getResourceString("userDialog.passwordNotLongEnough"));
        }
        if (confirmPasswordLength == 0) {
        	okButton.setEnabled(false);
            confirmPasswordLabel.setForeground(Color.RED);
            confirmPasswordLabel.setToolTipText(Utility.getResourceString("userDialog.confirmPasswordMissing"));
        }
    }

    /**
     * Changes the user's password if the OK button is enabled.
     */
    private void doOk() {
    	// Needed because Enter calls doOk whatever the button's state.
    	if (okButton.isEnabled()) {
    		try {
    			CaUser user = pool.getUser();
    			
    			char[] buf = null;
    			
    			// String.valueOf copies the chars into a new String, so the array can be wiped on
    			// the next line.
    			String oldPassword = String.valueOf(buf = oldPasswordField.getPassword());
    			
    			EncryptionBuffer.wipeArray(buf);
    			
    			String password = String.valueOf(buf = passwordField.getPassword());
    			
    			// The encrypted form is taken from the char array before it is wiped, and kept for
    			// Utility.updatePassword once the server accepts the change.
    			String encryptedPassword = buf != null ?
    					EncryptedString.createFromClearText(buf).getEncrypted() : null;
    			
    			EncryptionBuffer.wipeArray(buf);

    			// The dialog is hidden and the stored password updated only if this call returns
    			// normally; on an exception the dialog stays open and the error is shown.
    			pool.getUserPort().updateUser(user.getDomainName(), user.getName(), oldPassword, password, null, null, null);
    			setVisible(false);

    			// We changed the password, so update any password-related stuff.
    			Utility.updatePassword(encryptedPassword);
    			
    			// Refresh mon cache b/c password has changed
    			Utility.flushMonitorRepoCache();
    		} catch (Exception ex) {
    			Utility.handleException(ex);
    		}
    	}
    }

    private void doCancel() {
        setVisible(false);
    }

    /**
     * Updates the OK button's enabled state as keys are released, and submits on Enter.
     */
    private class MyKeyHandler implements KeyListener {

        /** A key was pressed. */
        public void keyPressed(KeyEvent event) {
            // Ignore.
        }

        /** A key was released.  We'll now set the OK button's enabled state. */
        public void keyReleased(KeyEvent event) {
            // Validation runs before the Enter check so doOk sees an OK state that matches the
            // text just typed.
            updateEnabling();
            
            if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            	doOk();
            }
        }

        /** A key was typed. */
        public void keyTyped(KeyEvent event) {
            // Ignore.
        }
    }

}
