/*
 * Maps the storage modes AUTOMATIC, DATA_SOURCE and DATA_SOURCE_OTPS to XML strings equal to their
 * names. Registration with CaXmlEnumerationUtil happens in the constructor, once per constant at
 * enum initialization. toJavaValue then resolves XML text, optionally with a fallback XML value.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaStorageMode implements CaXmlEnumeration {
    AUTOMATIC("AUTOMATIC"),
    DATA_SOURCE("DATA_SOURCE"),
    DATA_SOURCE_OTPS("DATA_SOURCE_OTPS");

    protected String xmlString;

    CaStorageMode(final String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return this.xmlString;
    }

    public static CaStorageMode toJavaValue(final String xmlValue) {
        return CaXmlEnumerationUtil.get(CaStorageMode.class, xmlValue);
    }

    public static CaStorageMode toJavaValue(final String xmlValue, final String defaultXmlValue) {
        return CaXmlEnumerationUtil.get(CaStorageMode.class, xmlValue, defaultXmlValue);
    }
}
