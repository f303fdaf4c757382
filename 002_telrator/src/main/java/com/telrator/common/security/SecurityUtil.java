/*
 * Restricts the protocols enabled on SSL sockets and engines to the JRE defaults minus a
 * configured exclusion list. The static initializer reads the exclusion list once, at class load.
 * The first socket or engine passed in then supplies the JRE defaults. The filtered list built
 * from those defaults is stored in a static field and applied to that object and every later one.
 * If an object rejects the list, the defaults replace it for all later calls.
 */
package com.telrator.common.security;

import com.telrator.common.config.ConfigValue;
import com.telrator.common.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;

/**
 * <p>Utility class for setting secured protocol(s)
 *
 */
public class SecurityUtil {

    private static final Logger logger = Logger.getLogger(SecurityUtil.class);
    /**
     * Holds comma-separated protocol names to remove.
     */
    private static final ConfigValue sslDisbledProtocolConfig = ConfigValue.get("/server/communications/sslProtocolsToRemove");
    /**
     * Stays null until initEnabledProtocolString succeeds.
     */
    private static String[] enabledProtocols = null;
    private static String[] defaultJREEnabledProtocols = null;
    private static String[] excludeProtocols = null;

    static {
        try {
            List<String> removeProtocolList = new ArrayList<String>();
            String removeProtocolString = sslDisbledProtocolConfig.getString();
            if (removeProtocolString != null && !removeProtocolString.isEmpty()) {
                // Example: "SSLv3, TLSv1" splits into "SSLv3" and " TLSv1", which are stored
                // trimmed as SSLv3 and TLSv1.
                String[] protocols = removeProtocolString.split(",");
                for (int i = 0; i < protocols.length; i++) {
                    if (protocols[i] != null && !protocols[i].equals("")) {
                        removeProtocolList.add(protocols[i].trim());
                    }
                }

            }

            excludeProtocols = removeProtocolList.toArray(new String[removeProtocolList.size()]);
        } catch (Throwable t) {
            logger.log("Exception when getting the SSL configuration in Studio > Configuration > Server > Communication > " +
                    "'Disabled Protocols for SSL Connections'. Please check the configuration value or reset the value back to the default.", t);

            // When reading or parsing the value fails, nothing is excluded, so the JRE defaults
            // apply unchanged.
            excludeProtocols = new String[0];
        }

    }


    public static void setEnabledSSLProtocols(SSLSocket sslSocket) {
        setSSLProtocol(sslSocket);
    }



    public static void setEnabledSSLProtocols(SSLEngine sslEngine) {
        setSSLProtocol(sslEngine);
    }


    public static String[] getExcludeProtocols() {
        // Returns the shared array itself, not a copy.
        return excludeProtocols;
    }

    /**
     * Common method to set SSL protocol
     */
    private static void setSSLProtocol(Object sslObject) {
        // This unsynchronized check skips locking once the list is set; the synchronized init
        // re-checks, so concurrent first calls compute it once.
        if (null == enabledProtocols) {
            initEnabledProtocolString(sslObject);
        }
        try {
            if (sslObject instanceof SSLSocket) {
                ((SSLSocket) sslObject).setEnabledProtocols(enabledProtocols);
            } else if (sslObject instanceof SSLEngine) {
                ((SSLEngine) sslObject).setEnabledProtocols(enabledProtocols);
            }
        } catch (IllegalArgumentException iae) {
            // The computed protocol list was rejected; fall back to the JRE defaults.
            logger.log("Got exception while setting enabled SSL protocols.", iae);
            logger.info("Setting enabled SSL protocols to default JRE protocols: " + Arrays.toString(defaultJREEnabledProtocols));
            // Overwriting the shared field makes every later socket or engine get the defaults
            // too.
            enabledProtocols = defaultJREEnabledProtocols;
            if (sslObject instanceof SSLSocket) {
                ((SSLSocket) sslObject).setEnabledProtocols(enabledProtocols);
            }
            if (sslObject instanceof SSLEngine) {
                ((SSLEngine) sslObject).setEnabledProtocols(enabledProtocols);
            }

        }
    }

    /**
     * Intialise the enabled protocol string.
     * If the protocol string is already initialized return
     * @param sslObject
     */
    private static synchronized void initEnabledProtocolString(Object sslObject){
        if(null!=enabledProtocols){
            return;
        }
        try {
            if( sslObject instanceof SSLSocket){
                defaultJREEnabledProtocols = ((SSLSocket) sslObject).getEnabledProtocols();
            } else if( sslObject instanceof SSLEngine) {
                defaultJREEnabledProtocols = ((SSLEngine) sslObject).getEnabledProtocols();
            }
            logger.info("JRE default enabled SSL protocols are " + Arrays.toString(defaultJREEnabledProtocols));

            List<String> defaultJREProtocolList = new ArrayList<String>(Arrays.asList(defaultJREEnabledProtocols));

            // Example: defaults TLSv1, TLSv1.1 and TLSv1.2 with TLSv1 excluded leave TLSv1.1 and
            // TLSv1.2; excluded names absent from the defaults have no effect.
            defaultJREProtocolList.removeAll(Arrays.asList(excludeProtocols));

            // When every default is excluded, the full default list is used, so an object is never
            // left with no protocols.
            enabledProtocols = defaultJREProtocolList.size() > 0 ? defaultJREProtocolList.toArray(new String[defaultJREProtocolList.size()]) : defaultJREEnabledProtocols;
            if (defaultJREProtocolList.size() < 1) {
                logger.info("There are no SSL protocols to disable");
            }

        } catch (Throwable t) {
            logger.log("Exception when setting enabled protocols for SSL connections.", t);
            // An object that is neither a socket nor an engine leaves the defaults null, so
            // enabledProtocols stays null and the next call retries initialization.
            enabledProtocols = defaultJREEnabledProtocols;
        }
        logger.info("Setting enabled SSL protocols to " + Arrays.toString(enabledProtocols));
    }


}
