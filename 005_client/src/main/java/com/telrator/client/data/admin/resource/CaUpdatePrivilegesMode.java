/*
 * Defines the two modes for updating privileges, each tied to the string that stands for it in
 * XML.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaUpdatePrivilegesMode implements CaXmlEnumeration {
    // <editor-fold desc="Enumeration Values" defaultstate="collapsed">

    /**
     * Overwrite or append privilege change
     */
    OVERWRITE_APPEND("OVERWRITE_APPEND"),
    /**
     * Set all privileges to be exactly those specified
     */
    SET_EXACTLY("SET_EXACTLY");
    // </editor-fold>

    protected String xmlString;

    CaUpdatePrivilegesMode(final String xmlString) {
        this.xmlString = xmlString;
        // Each constant registers itself with CaXmlEnumerationUtil as it is built, which lets
        // toJavaValue look a constant up by its XML string.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaUpdatePrivilegesMode toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaUpdatePrivilegesMode.class, xmlValue);
    }

    /**
     * Performs the same lookup with a fallback given as a string, which is passed to
     * CaXmlEnumerationUtil unchanged.
     */
    public static CaUpdatePrivilegesMode toJavaValue(final String xmlValue, final String defaultValue) {
        return CaXmlEnumerationUtil.get(CaUpdatePrivilegesMode.class, xmlValue,
                defaultValue);
    }

}
