/*
 * Picks between the bucket modes AUTO_GEN and MANUAL. Each constant writes its own name as its XML
 * string and registers itself when constructed, so toJavaValue can turn that string back into the
 * constant for this class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaBucketModeType implements CaXmlEnumeration {

    AUTO_GEN("AUTO_GEN"),
    MANUAL("MANUAL");

    protected String xmlString;

    CaBucketModeType(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaBucketModeType toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaBucketModeType.class, xmlValue); }

    public static CaBucketModeType toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaBucketModeType.class, xmlValue, defaultValue); }

}
