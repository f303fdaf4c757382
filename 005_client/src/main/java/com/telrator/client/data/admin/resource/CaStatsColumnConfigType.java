/*
 * Names the column configuration choices NONE, BOUNDARY and ALL by XML strings equal to their
 * constant names; CaStatsColumn reads its flags element through toJavaValue. The constructors
 * register each constant with CaXmlEnumerationUtil during enum initialization, which finishes
 * before either lookup method runs.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaStatsColumnConfigType implements CaXmlEnumeration {
    NONE("NONE"),
    BOUNDARY("BOUNDARY"),
    ALL("ALL");

    protected String xmlString;

    CaStatsColumnConfigType(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaStatsColumnConfigType toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsColumnConfigType.class, xmlValue);
    }

    public static CaStatsColumnConfigType toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaStatsColumnConfigType.class, xmlValue,
                defaultXmlValue);
    }
}
