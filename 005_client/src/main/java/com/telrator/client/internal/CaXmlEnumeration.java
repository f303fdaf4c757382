package com.telrator.client.internal;

/**
 * An enumeration carried in XML: each constant has the string it is written as.
 */
public interface CaXmlEnumeration {

    /**
     * Keys the constant in the registry; a duplicate string in one type replaces the earlier
     * constant.
     */
    String getXmlString();
}
