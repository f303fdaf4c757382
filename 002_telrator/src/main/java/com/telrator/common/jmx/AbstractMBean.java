package com.telrator.common.jmx;

import javax.management.ObjectName;

/**
 * Base of the server's MBeans: keeps the object name and is told when the JMX server stops.
 */
public abstract class AbstractMBean implements ObjectNameable {

    /**
     * null until setObjectName is called, so a subclass constructor sees null here.
     */
    protected ObjectName objectName;

    public void setObjectName(ObjectName objectName) {
        this.objectName = objectName;
    }

    /**
     * Called once when the JMX server stops; releases what the MBean holds. Does nothing by
     * default.
     */
    public void shutdown() {
    }
}
