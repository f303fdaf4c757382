/*
 * Maps the sort orders ASCENDING, DESCENDING and NONE to identical XML strings. Each constructor
 * call registers the constant with CaXmlEnumerationUtil, and calling a static toJavaValue method
 * initializes the enum first, so every lookup sees all three registered.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaSortOrder implements CaXmlEnumeration {
    ASCENDING("ASCENDING"),
    DESCENDING("DESCENDING"),
    NONE("NONE");

    protected String xmlString;

    CaSortOrder(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaSortOrder toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaSortOrder.class, xmlValue);
    }

    public static CaSortOrder toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaSortOrder.class, xmlValue, defaultXmlValue);
    }
}
