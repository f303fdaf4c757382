package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * XML enumeration of change types.
 */
@SuppressWarnings("all")
public enum CaChangeType implements CaXmlEnumeration {

    /**
     * Added.
     */
    ADDED("ADDED"),

    /**
     * Changed.
     */
    CHANGED("CHANGED"),

    /**
     * Removed.
     */
    REMOVED("REMOVED");


    /**
     * This string is what is read and written in XML; toJavaValue matches against it, not against
     * the constant name.
     */
    protected String xmlString;
    CaChangeType(String xmlString) {
        this.xmlString = xmlString;
        // Each constant registers itself when the enum loads, so toJavaValue can find it.
        CaXmlEnumerationUtil.register(this);
    }

    /**
     * @return the xml enumeration's string value.
     */
    @Override
    public String getXmlString() {
        return xmlString;
    }


    /**
     * Gets the matching value for the provided XML string.
     *
     * @return the Java enumeration value that represents the given CaXmlEnumeration.
     */
    public static CaChangeType toJavaValue(String xmlValue) {
        return CaXmlEnumerationUtil.get(CaChangeType.class, xmlValue);
    }

    /**
     * Gets the matching value for the provided XML string, using the given default value.
     *
     * @return the Java enumeration value that represents the given CaXmlEnumeration.
     */
    public static CaChangeType toJavaValue(String xmlValue, String defaultValue) {
        // defaultValue is given as an XML string and resolved through the same lookup.
        return CaXmlEnumerationUtil.get(CaChangeType.class, xmlValue, defaultValue);
    }

}
