/*
 * Starts a JMX connector server over RMI for a fixed set of MBean classes, and tears it down
 * again. startServer creates a new MBeanServer, builds and registers one wrapped MBean per class
 * through createMBean, then exposes the server on an RMI registry port derived from the configured
 * HTTP port, with remote logins checked by CisJMXAuthenticator. Instances that extend
 * AbstractMBean are kept in a static list, and stopServer later calls shutdown on each of them.
 * Callers are expected to pass the connector returned by startServer back to stopServer.
 */
package com.telrator.common.jmx;

import com.telrator.common.config.NewConfig;
import com.telrator.common.jmx.mbean.IAuthorizedMethodInvoker;
import com.telrator.common.jmx.mbean.InterfaceBuilder;
import com.telrator.common.jmx.mbean.MBeanBuilder;
import com.telrator.common.logging.Logger;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class MBeanServerUtil {

    private static Logger logger = Logger.getLogger(MBeanServerUtil.class);

    private static MBeanBuilder mbeanBuilder = new MBeanBuilder(InterfaceBuilder.class.getClassLoader());
    /**
     * Static, so it collects AbstractMBeans from every startServer call; stopServer shuts down and
     * clears all of them, not only those of the server being stopped.
     */
    private static List<AbstractMBean> registeredMbeans = new ArrayList<AbstractMBean>();

    public static JMXConnectorServer startServer(
            CisJmxDomain domain,
            IAuthorizedMethodInvoker authInvoker,
            Class... mbeanClasses) throws IOException {

        // With no classes, no server is created and null is returned; stopServer accepts that null
        // and does nothing.
        if (mbeanClasses == null || mbeanClasses.length == 0) { // nothing to do, ignore call
            logger.log("No MBeans to register.  MBean Server not started");
            return null;
        }

        // A fresh server per call, named by the domain's toString, rather than the platform
        // MBeanServer.
        MBeanServer mbeanServer = MBeanServerFactory.createMBeanServer(domain.toString());

        for (Class mbeanClass : mbeanClasses) {
            try {
                // One failing class is logged and skipped, so the connector still starts even if
                // every class fails.
                createMBean(domain, mbeanServer, mbeanClass, authInvoker);
            } catch (Throwable t) {
                logger.log("Failed to create or register '" + mbeanClass.getName() + "' MBean", t);
            }
        }

        // TODO: Make rmi registry port configurable, just base on http port for now.
        int httpPort = NewConfig.getInteger("/server/webservices/communications/http/port");
        // For example, an HTTP port of 8080 gives an RMI port of 8089.
        int rmiPort = httpPort + 9;
        logger.info("RMI Registry started on port " + rmiPort);

        Map<String, Object> env = new HashMap<String, Object>();

        // Remote clients must send a String[] of at least three entries, which CisJMXAuthenticator
        // casts and indexes.
        env.put(JMXConnectorServer.AUTHENTICATOR, new CisJMXAuthenticator());

        // Lets the connector replace a name already bound in the registry, such as one left by an
        // earlier start.
        env.put("jmx.remote.jndi.rebind", "true");

        RmiRegistryUtil.getOrCreateRegistry(rmiPort);

        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + rmiPort + "/" + domain);
        JMXConnectorServer jmxConnectorServer = JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbeanServer);
        jmxConnectorServer.start();

        return jmxConnectorServer;
    }

    @SuppressWarnings("unchecked")
    private static void createMBean(
            CisJmxDomain domain,
            MBeanServer mbeanServer,
            Class mbeanClass,
            IAuthorizedMethodInvoker authorizedMethodInvoker)
                    throws JMException, IllegalAccessException , InstantiationException {
        String mbeanClassName = mbeanClass.getSimpleName();

        ObjectName mbeanObjectName = ObjectNameHelper.getObjectName(domain, mbeanClass);

        // Needs an accessible no-argument constructor; any failure propagates to the loop in
        // startServer, which logs it.
        Object mbean = mbeanClass.newInstance();

        // The name is set before registration so the instance knows its own name when registered.
        if (mbean instanceof ObjectNameable) {
            ((ObjectNameable)mbean).setObjectName(mbeanObjectName);
        }

        if (mbean instanceof AbstractMBean) {
            registeredMbeans.add((AbstractMBean)mbean);
        }
        
        //TODO should allow each private method of {mbean} (e.g. "getPoolStats") to optionally be configurable for specific authorization permissions so the below
        //should allow different profiles to indicate what authorization is required... (for now we are cheating a bit and saying any method can be executed)
        //For now we use the class name (e.g. "CisPoolMBean") as the "profile"
        String profileKey = "monitor.collector.jmx." + mbeanClassName;
        InvocationHandler handler = new CisMBeanInvocationHandler(mbean, profileKey, authorizedMethodInvoker);
        StandardMBean stdMBean = mbeanBuilder.buildMBean(mbean, handler);

        // Register Class as MBean
        mbeanServer.registerMBean(stdMBean, mbeanObjectName);
        logger.info("Created MBean for " + mbeanClassName);
    }

    /**
     * Each stage swallows its own errors so that the later cleanup still runs.
     */
    public static void stopServer(JMXConnectorServer jmxConnectorServer) {
        if (jmxConnectorServer != null) {
            MBeanServer mbeanServer = jmxConnectorServer.getMBeanServer();

            try {
                // The connector is stopped first, so remote clients are cut off before the MBeans
                // are torn down.
                jmxConnectorServer.stop();
            } catch (Throwable ex) {
                // ignore
            }
            try {
                if (mbeanServer != null) {
                    for (AbstractMBean mbean : registeredMbeans) {
                        try {
                            mbean.shutdown();
                        } catch (Throwable ignore) {
                            // ignore
                        }
                    }
                    registeredMbeans.clear();
                    // Unregisters every name on the server, including ones not created here; a
                    // name that fails to unregister is skipped silently.
                    Set<ObjectName> mbeanNames = mbeanServer.queryNames(null, null);
                    for (ObjectName mbeanName : mbeanNames) {
                        try {
                            mbeanServer.unregisterMBean(mbeanName);
                        } catch (Throwable ignore) {
                            // ignore
                        }
                    }
                    // Called after unregistering so that MBeanServerFactory no longer holds a
                    // reference to this server.
                    MBeanServerFactory.releaseMBeanServer(mbeanServer);
                }
            } catch (Throwable ignore) {
                // ignore
            }
            logger.info("Stopped JMX Server");
        }
    }

}
