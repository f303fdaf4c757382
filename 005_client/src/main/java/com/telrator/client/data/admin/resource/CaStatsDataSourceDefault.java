/*
 * Lists four data-source statistics defaults, ALL, COLUMN_BOUNDARY, NONE and TABLE_BOUNDARY, each
 * with an XML string equal to its name. Each constructor call registers the constant with
 * CaXmlEnumerationUtil. The toJavaValue overloads resolve XML text through that registry, and the
 * second one also takes a fallback XML value.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaStatsDataSourceDefault implements CaXmlEnumeration {
    ALL("ALL"),
    COLUMN_BOUNDARY("COLUMN_BOUNDARY"),
    NONE("NONE"),
    TABLE_BOUNDARY("TABLE_BOUNDARY");

    protected String xmlString;

    CaStatsDataSourceDefault(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaStatsDataSourceDefault toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsDataSourceDefault.class, xmlValue);
    }

    public static CaStatsDataSourceDefault toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsDataSourceDefault.class, xmlValue,
                defaultXmlValue);
    }
}
