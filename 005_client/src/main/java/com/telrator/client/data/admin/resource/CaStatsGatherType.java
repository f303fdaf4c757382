/*
 * Lists the gather types CUSTOM, DEFAULT, DISABLED and TABLE_BOUNDARY with XML strings equal to
 * their names. TABLE_BOUNDARY also exists in CaStatsDataSourceDefault as a separate Java value
 * with the same XML string. Each constant registers with CaXmlEnumerationUtil when the enum
 * initializes.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaStatsGatherType implements CaXmlEnumeration {
    CUSTOM("CUSTOM"),
    DEFAULT("DEFAULT"),
    DISABLED("DISABLED"),
    TABLE_BOUNDARY("TABLE_BOUNDARY");

    protected String xmlString;

    CaStatsGatherType(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaStatsGatherType toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsGatherType.class, xmlValue);
    }

    public static CaStatsGatherType toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsGatherType.class, xmlValue, defaultXmlValue);
    }
}
