package com.telrator.ui.modeler.VCS.Model;

import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;

/**
 * VCS
 * Holds the user login credentials, i.e. the username, password and domain.
 *
 */
public class VcsCredentials {

    private String _username;
    private String _domain;

    /**
     * The password is held only in encrypted form; clear text is produced on each request.
     */
    private EncryptedString _encryptedPassword;


    public String getUsername() {
        return _username;
    }

    public void setUsername(String username) {
        _username = username;
    }


    /**
     * Returns a copy of the password, which is in clear text.
     * Do not cache the clear text version.
     *
     * @return a copy of the password
     */
    public String getPassword() {
        if (_encryptedPassword == null) {
            return null;
        }

        // Each call builds a new clear-text String from the decrypted bytes.
        return EncryptionBuffer.getString(_encryptedPassword.getClearTextBytes().getByteArray());
    }


    /**
     * Sets the password for this credential.
     *
     * @param password the password for this credential.
     */
    public void setPassword(String password) {
        // A null password leaves any earlier password in place; only clear() removes it.
        if (password != null) {
            _encryptedPassword = EncryptedString.createFromClearText(password.getBytes());
        }
    }


    public String getDomain() {
        return _domain;
    }

    public void setDomain(String domain) {
        _domain = domain;
    }

    /**
     * The two-argument form leaves the domain unchanged.
     */
    public void setCredentials(String user, String password) {
        setUsername(user);
        setPassword(password);
    }

    public void setCredentials(String user, String password, String domain) {
        setUsername(user);
        setPassword(password);
        setDomain(domain);
    }

    public void clear() {
        _username = null;
        _encryptedPassword = null;
        _domain = null;
    }

    /**
     * Only the username decides; password and domain are not checked.
     */
    public boolean hasCredentials() {
        return _username != null && !_username.isEmpty();
    }
}
