package com.telrator.common.jmx;

import javax.management.ObjectName;

/**
 * An MBean that wants to know the object name it is registered under.
 */
public interface ObjectNameable {

    /**
     * Called with the name the MBean is registered under.
     */
    void setObjectName(ObjectName objectName);
}
