package com.telrator.common.jmx;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Names MBeans "domain:type=SimpleClassName", e.g. "CisServer:type=CisPoolMBean".
 */
class ObjectNameHelper {

    static ObjectName getObjectName(CisJmxDomain domain, Class mbeanClass) throws MalformedObjectNameException {
        // Simple name only: two MBean classes with the same simple name in different packages get
        // the same object name.
        return new ObjectName(domain + ":type=" + mbeanClass.getSimpleName());
    }
}
