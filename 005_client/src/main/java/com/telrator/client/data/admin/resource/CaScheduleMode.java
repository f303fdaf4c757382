/*
 * Maps the three schedule modes INTERVAL, CALENDAR and NONE to XML strings equal to their constant
 * names. Each constant registers itself with CaXmlEnumerationUtil while the enum initializes, so
 * the registry holds all three before either toJavaValue lookup runs.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaScheduleMode implements CaXmlEnumeration {
    INTERVAL("INTERVAL"),
    CALENDAR("CALENDAR"),
    NONE("NONE");

    protected String xmlString;

    CaScheduleMode(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaScheduleMode toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaScheduleMode.class, xmlValue);
    }

    public static CaScheduleMode toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaScheduleMode.class, xmlValue, defaultXmlValue);
    }
}
