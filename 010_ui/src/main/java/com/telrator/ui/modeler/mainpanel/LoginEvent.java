package com.telrator.ui.modeler.mainpanel;

/**
 * Tells login listeners who logged in or out, and where.
 */
public class LoginEvent {
    private final String user;
    private final String encryptedPassword;
    private final String domain;
    private final String host;
    private final int port;
    private final boolean encrypt;

    /**
     * Values are kept as given; nothing is checked, encrypted or changed here.
     */
    public LoginEvent(String user, String encryptedPassword, String domain, String host, int port, boolean encrypt) {
        this.user = user;
        this.encryptedPassword = encryptedPassword;
        this.domain = domain;
        this.host = host;
        this.port = port;
        this.encrypt = encrypt;
    }

    public String getUser() { return user; }
    public String getEncryptedPassword() { return encryptedPassword; }
    public String getDomain() { return domain; }
    public String getHost() { return host; }
    /**
     * The port is an int here, but a String in UserBean.
     */
    public int getPort() { return port; }
    public boolean isEncrypt() { return encrypt; }
}
