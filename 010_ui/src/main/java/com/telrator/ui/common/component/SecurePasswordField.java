package com.telrator.ui.common.component;

import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;

import java.util.Arrays;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Wraps JPasswordField and keeps the value only in encrypted form.
 */
public class SecurePasswordField extends JPasswordField {

    /**
     * Set by any document edit; while true, the field text is newer than encryptedStoredPassword.
     */
    private boolean changed = false;
    private volatile String encryptedStoredPassword = null;


    public SecurePasswordField (int size) {
        super(size);
        this.getDocument().addDocumentListener (
            new DocumentListener() {
                @Override public void insertUpdate (DocumentEvent e) { changed = true; }
                @Override public void removeUpdate (DocumentEvent e) { changed = true; }
                @Override public void changedUpdate (DocumentEvent e) { changed = true; }
            }
        );
    }

    public void setChanged (boolean val) { changed = val; }
    public boolean isChanged() { return changed; }


    /**
     * Takes a password value saves the encrypted form, does not retain the actual password.
     */
    @Override public void setText (String val) {

        String storedPassword = null;
        if (val != null) {
            // Only the encrypted form is kept; the field itself shows a fixed mask, so the real
            // value never sits in the document.
            storedPassword = EncryptedString.createFromClearText(val).getEncrypted();
        }
        encryptedStoredPassword = storedPassword;

        if (val != null && val.length() > 0)
            super.setText("********");
        else super.setText("");

        // Cleared last because super.setText above fires document events that set changed to true.
        changed = false;
    }


    /**
     * Empty the field and encryptText item(encryptedStoredPassword).
     */
    public void emptyText() {
        super.setText("");
        // Empty string rather than null, so getPasswordText decrypts an empty value instead of
        // returning null.
        encryptedStoredPassword = "";
        changed = false;
    }


    /**
     * Returns the actual password value.  Caller is meant to take care of the returned password and clean up.
     * If the value was changed on the UI, this also updates the stored encrypted value.
     */
    @Override public char[] getPassword() {
        char[] buf = null;

        // When edited, the document holds the real typed characters; otherwise it holds only the
        // mask and the value comes from the stored encrypted form.
        if (isChanged()) {
            buf = super.getPassword();

            // Update encoded version and changed flag just in case..
            if (buf != null)
                encryptedStoredPassword = EncryptedString.createFromClearText(buf).getEncrypted();
            setChanged(false);
        }
        else {
            if (encryptedStoredPassword != null) {
                try (EncryptionBuffer encBuf = EncryptedString.createFromEncryptedText(encryptedStoredPassword).getClearTextChars()) {
                    // Cloned so the returned array outlives the buffer closed by
                    // try-with-resources.
                    buf = encBuf.getCharArray().clone();
                }
                catch (Exception ex) { /* just eat this one, ok to return empty */ }
            }
        }

        // Never returns null: a failed decrypt or no stored value gives an empty array.
        if (buf == null) buf = new char[0];

        return buf;
    }

    /**
     * same as getPassword() but immediately mutates state to empty and returns the value
     */
    public char[] getAndClearPassword() {
        char[] password = null;

        try {
            password = this.getPassword();
            // The finally block still runs after this value is chosen, clearing the field while
            // the caller keeps the array.
            return password;            //explicit note here, return code after executing finally block below
        }
        finally {
            if (password != null) {
                char[] empty = new char[password.length];
                Arrays.fill(empty, ' ');
                // Overwrites the document with spaces of the same length before emptying it.
                this.setText(new String(empty));
                this.setText("");
            }
        }
    }

    @Override public String getText() {
        return getPasswordText();
    }

    /**
     * getter method for clear text value of password
     */
    public String getPasswordText() {
        String decryptedStoredPassword;

        if (isChanged()) {
            char[] buf = super.getPassword();

            if (buf != null) {
                // Update encoded version and changed flag just in case..
                try (EncryptionBuffer encBuf = EncryptionBuffer.wrap(buf)) {
                    encryptedStoredPassword = EncryptedString.createFromClearText(encBuf.getCharArray()).getEncrypted();
                }
                catch (Exception ex) { /* just eat this one, ok to return empty */ }
            }
            setChanged(false);
        }

        // Returns null if nothing was ever set; a decrypt failure here is not caught.
        decryptedStoredPassword = encryptedStoredPassword == null ? null : EncryptedString.createFromEncryptedText(encryptedStoredPassword).getClearText();

        return decryptedStoredPassword;
    }

}
