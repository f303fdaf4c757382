/*
 * Shows a sign-in form for one version control connection and checks the entered username and
 * password against the server in two asynchronous steps. Sign in runs validatePanel, then
 * verityCredentials sends a test copy of the connection, and only if that returns true does
 * setVcsCredentials register the same copy for the session. When the second step succeeds, the
 * field values are written into the caller's VcsInfo and the result becomes OK. The buttons stay
 * disabled while either call is pending, and callers read getDialogResult once the dialog is
 * hidden.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.ws.rs.client.InvocationCallback;

public class VcsCredentialsDialog extends CsDialog {
    private VcsInfo _vcsInfo;
    public enum DIALOG_RESULT {OK, CANCEL};
    private JTextField _username = new JTextField();
    private JTextField _domain = new JTextField();
    private JPasswordField _password = new JPasswordField();
    private VcsCredentialsDialogModel _model = null;

    /**
     * Static, so values given once to setDevCredentials prefill every dialog built afterwards;
     * they are read only while the constructor builds the layout.
     */
    private static String userNameFromCommandline;
    private static String userPasswordFromCommandline;

    /**
     * Stays CANCEL unless the session step succeeds, so hiding the dialog any other way reports
     * CANCEL.
     */
    private DIALOG_RESULT dialogResult = DIALOG_RESULT.CANCEL;

    public VcsCredentialsDialog(VcsInfo vcsInfo) {
        super(Application.getApplication().getMainFrame(), "Version Control Credentials", true,false);
        _model = new VcsCredentialsDialogModel();
        _vcsInfo = vcsInfo;

        // ensure we can't close the dialog this way
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setResizable(false);
        // Must run after _vcsInfo is assigned, because the layout's prompt text reads the
        // connection name.
        setLayout();
    }

    /**
     * Has to be called before a dialog is constructed to take effect on it, since the fields are
     * filled only in setLayout.
     */
    public static void setDevCredentials(String user, String password){
        userNameFromCommandline = user;
        userPasswordFromCommandline = password;
    }

    private void setLayout() {
        setSize(new Dimension(400, 300));
        if (getSize().height < 100) {
            setSize(new Dimension(400, 300));
        }

        setLayout(new BorderLayout());

        // buttons
        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dialogResult = DIALOG_RESULT.CANCEL;
                setVisible(false);
            }
        });

        // Starts disabled; the prefill check and the username listener below enable it once
        // isCredentialsSupplied returns true.
        okButton.setEnabled(false);
        okButton.setVisible(true);
        okButton.setText("Sign in");
        okButton.addActionListener(OnSignOnHandler());
        setDefaultButton(okButton);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel topHeader = new JPanel(new GridBagLayout());
        topHeader.setBorder(new EmptyBorder(-1, 0, -1, -1));
        topHeader.setBackground(new Color(1, 115, 199));


        JLabel instructions = new JLabel("Sign-on to Version Control");
        instructions.setBorder(new EmptyBorder(3, 10, 3, 10));
        instructions.setFont(new Font(instructions.getFont().getFamily(), Font.BOLD, 20));
        instructions.setForeground(Color.WHITE);
        instructions.setBackground(new Color(1, 115, 199));

        JPanel credentialsPanel = new JPanel(new GridBagLayout());
        credentialsPanel.setBorder(new EmptyBorder(0, 10, 50, 10));

        JLabel usernameLabel = new JLabel("Username:");
        JLabel passwordLabel = new JLabel("Password:");


        // Replaces the instances created by the field initializers; the listener, the panels and
        // every later read use these ones.
        _username = new JTextField();
        _password = new JPasswordField();
        _domain = new JTextField();

        //initialize with input parameters
        if(userNameFromCommandline != null) {
            _username.setText(userNameFromCommandline);
        }
        if(userPasswordFromCommandline != null) {
            _password.setText(userPasswordFromCommandline);
        }
        // Document listeners are not attached yet, so the prefilled text does not update the
        // button, and this check is needed to enable it.
        if(userNameFromCommandline != null && userPasswordFromCommandline != null) {
            okButton.setEnabled(isCredentialsSupplied());
        }

        // Every insert, removal or attribute change in the username re-evaluates whether Sign in
        // is enabled.
        _username.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                okButton.setEnabled(isCredentialsSupplied());
            }

            public void removeUpdate(DocumentEvent e) {
                okButton.setEnabled(isCredentialsSupplied());
            }

            public void changedUpdate(DocumentEvent e) {
                okButton.setEnabled(isCredentialsSupplied());
            }
        });

        JPanel vcsInfoPanel = new JPanel(new GridBagLayout());
        vcsInfoPanel.add(new JLabel( "<html>Please enter login information for \"" + _vcsInfo.getName() + "\" version control connection.</html>" ), Utility.gbc("x=0,y=0,wx=1,anchor=w,fill=h"));
        vcsInfoPanel.setBorder(new EmptyBorder(10, 10, 0, 0));

        credentialsPanel.add(usernameLabel, Utility.gbc("x=0,y=1,wx=0,anchor=w,fill=h"));
        credentialsPanel.add(_username, Utility.gbc("x=1,y=1,wx=2,anchor=w,fill=h"));
        credentialsPanel.add(passwordLabel, Utility.gbc("x=0,y=2,wx=0,anchor=w,fill=h"));
        credentialsPanel.add(_password, Utility.gbc("x=1,y=2,wx=2,anchor=w,fill=h"));

        topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=w,fill=h"));
        topHeader.add(vcsInfoPanel, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));

        add(topHeader, BorderLayout.PAGE_START);
        add(credentialsPanel, BorderLayout.CENTER);
        add(getButtonPanel(),BorderLayout.PAGE_END);

    }

    /**
     * True when either field has text, e.g. username "bob" with an empty password gives true;
     * validatePanel then still requires both.
     */
    private boolean isCredentialsSupplied() {
         return !_username.getText().isEmpty() || !new String(_password.getPassword()).isEmpty();
    }

    private ActionListener OnSignOnHandler() {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Stops before any server call, so an empty field never reaches verityCredentials.
               if(!validatePanel()) {
                   return;
               }

                verityCredentials();
            }
        };
    }

    /**
     * Second step, reached only after verityCredentials gets true; it sends a fresh copy built
     * from the current field values.
     */
    private void setVcsCredentials(){
        operationInProgress(true);
        _model.SetSessionVcsCredentials(getVcsTestConnection(), new InvocationCallback<Boolean>() {
            @Override
            public void completed(Boolean aBoolean) {
                if(aBoolean) {
                    operationInProgress(false);
                    // Only here is the caller's connection changed, so a rejected or failed
                    // attempt leaves its stored credentials as they were.
                    _vcsInfo.getVcsCredentials().setUsername(_username.getText());
                    _vcsInfo.getVcsCredentials().setPassword(new String(_password.getPassword()));
                    _vcsInfo.getVcsCredentials().setDomain(_domain.getText());
                    setVisible(false);
                    dialogResult = DIALOG_RESULT.OK;
                } else {
                    operationInProgress(false);
                    VcsHelper.showErrorMessage("Username and password combination was invalid");
                    _username.requestFocus();
                    // Only the password is cleared, so the user can retry without retyping the
                    // username.
                    _password.setText("");
                }
            }

            @Override
            public void failed(Throwable throwable) {
                operationInProgress(false);
                showErrorMessage("Fail to login user to version control system", throwable);

            }
        });
    }

    /**
     * First step; a false result or a failure shows an error and keeps both fields for correction.
     */
    private void verityCredentials(){
        operationInProgress(true);
        _model.verifyVcsConnection(getVcsTestConnection(), new InvocationCallback<Boolean>() {
            @Override
            public void completed(Boolean aBoolean) {
                operationInProgress(false);
                // Buttons are re-enabled first, then setVcsCredentials disables them again for its
                // own call.
                if (aBoolean) {
                    setVcsCredentials();
                }else {
                    showErrorMessage("Credentials for version control server were invalid.");
                }
            }

            @Override
            public void failed(Throwable throwable) {
                operationInProgress(false);
                showErrorMessage("Credentials for version control server were invalid.", throwable);
            }
        });
    }

    /**
     * Username is checked before password, so with both empty the focus and message go to the
     * username.
     */
    private boolean validatePanel() {
        if ( _username.getText().isEmpty() ) {
            _username.requestFocus();
            showMessage("Please enter a username.");
            return false;
        }

        if ( new String(_password.getPassword()).isEmpty()) {
            _password.requestFocus();
            showMessage("Please enter a password.");
            return false;
        }

        return true;
    }

    /**
     * Sends a clone with the typed credentials so the stored connection is not touched while the
     * server checks them.
     */
    private VcsInfo getVcsTestConnection() {
        VcsInfo testConnection = _vcsInfo.getClone();
        testConnection.setName(_vcsInfo.getName());
        testConnection.setAdapterModelModel(_vcsInfo.getAdapterModelModel());
        testConnection.getVcsCredentials().setUsername(_username.getText());
        testConnection.getVcsCredentials().setPassword(new String(_password.getPassword()));
        testConnection.getVcsCredentials().setDomain(_domain.getText());
        return testConnection;
    }

    private void showMessage(String message) {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, getDialogTitle(), JOptionPane.INFORMATION_MESSAGE );
    }

    private void showErrorMessage(String message){
        showErrorMessage(message, null);
    }

    private void showErrorMessage(String message, Throwable ex){
        VcsHelper.showErrorMessage(message, getDialogTitle(), ex);
    }

    /**
     * Keeps a second Sign in or Cancel from starting while a request is pending; every callback
     * path calls this with false.
     */
    private void operationInProgress(boolean inProgress) {
        okButton.setEnabled(!inProgress);
        secondaryButton.setEnabled(!inProgress);
        cancelButton.setEnabled(!inProgress);
    }

    public DIALOG_RESULT getDialogResult() {
        return dialogResult;
    }

    private String getDialogTitle() {
        return "Version Control Credentials";
    }
}
