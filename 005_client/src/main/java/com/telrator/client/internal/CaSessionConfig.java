package com.telrator.client.internal;

import java.util.Map;

import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Settings of a session: where the server is, who signs in, and the token of the session once it is begun.
 */
public class CaSessionConfig {

    private String  name;
    private String  host;
    private int     port;
    private String  user;
    private String  domain;
    private String  password;
    private Integer timeout;
    private boolean encrypt;
    private String  clientHost;
    private boolean sso;
    private String  spn;
    private Map     sharedStat;
    private Map     options;
    private String  clientLicenseToken;
    private SecureProtocolSocketFactory sslFactory;
    private String  sessionToken;

    public CaSessionConfig(String name, String host, int port, String user, String domain, String password,
                           Integer timeout, boolean encrypt, String clientHost) {
        // Defaults: no single sign-on, and no spn, shared state, options, license token or socket
        // factory. The session token starts null until setSessionToken.
        this(name, host, port, user, domain, password, timeout, encrypt, clientHost, false, null, null, null, null,
             null);
    }

    public CaSessionConfig(String name, String host, int port, String user, String domain, String password,
                           Integer timeout, boolean encrypt, String clientHost, boolean sso, String spn,
                           Map sharedStat, Map options, String clientLicenseToken,
                           SecureProtocolSocketFactory sslFactory) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.user = user;
        this.domain = domain;
        this.password = password;
        this.timeout = timeout;
        this.encrypt = encrypt;
        this.clientHost = clientHost;
        this.sso = sso;
        this.spn = spn;
        this.sharedStat = sharedStat;
        this.options = options;
        this.clientLicenseToken = clientLicenseToken;
        this.sslFactory = sslFactory;
    }

    /**
     * The copy shares the same sharedStat and options maps and socket factory with the other
     * config, since only the references are passed on.
     */
    public CaSessionConfig(CaSessionConfig other) {
        this(other.name, other.host, other.port, other.user, other.domain, other.password, other.timeout,
             other.encrypt, other.clientHost, other.sso, other.spn, other.sharedStat, other.options,
             other.clientLicenseToken, other.sslFactory);
        // The token is no constructor argument, so without this line a copy would start with no
        // session token.
        this.sessionToken = other.sessionToken;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The user as the server signs it in: "user@domain", or the plain user without a domain.
     */
    public String getUserWithDomain() {
        // E.g. user "jo" and domain "lab" give "jo@lab"; a null or empty domain gives "jo".
        return domain == null || domain.length() == 0 ? user : user + "@" + domain;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Besides the token, the password is the only setting that can change after construction.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public String getClientHost() {
        return clientHost;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
