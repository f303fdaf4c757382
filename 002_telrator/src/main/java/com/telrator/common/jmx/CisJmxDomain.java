package com.telrator.common.jmx;

/**
 * The JMX domains the server publishes MBeans under. The domain names the MBean server, is the
 * domain part of every object name, and is the last segment of the connector URL.
 */
public enum CisJmxDomain {

    SERVER("CisServer"),
    MONITOR("CisMonitor");

    private final String domainName;

    private CisJmxDomain(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Gives the domain name, so concatenation such as domain + ":type=..." uses it directly.
     */
    @Override
    public String toString() {
        return domainName;
    }
}
