package com.telrator.ui.modeler.mainpanel;

/**
 * A recent login: user, domain, server, port and whether the connection was encrypted.
 */
public class UserBean {
    private String id;
    private String userName;
    private String domain;
    private String server;
    /**
     * Kept as text, unlike LoginEvent's int port.
     */
    private String port;
    private boolean encrypt;
    private boolean select;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getServer() { return server; }
    public void setServer(String server) { this.server = server; }
    public String getPort() { return port; }
    public void setPort(String port) { this.port = port; }
    public boolean getEncrypt() { return encrypt; }
    public void setEncrypt(boolean encrypt) { this.encrypt = encrypt; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }

    public String toString() {
        // Gives "user@domain (server:port)". Fields left unset print as "null".
        return userName + "@" + domain + " (" + server + ":" + port + ")";
    }
}
