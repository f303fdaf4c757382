/*
 * Says whether a CaValue carries a RESULT_ID or a direct VALUE, and CaValue's parser falls back to
 * VALUE. Each constant's XML string equals its name and is registered on creation, so toJavaValue
 * can map strings back to constants.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaValueType implements CaXmlEnumeration {

    RESULT_ID("RESULT_ID"),
    VALUE("VALUE");

    protected String xmlString;

    CaValueType(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaValueType toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaValueType.class, xmlValue); }

    public static CaValueType toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaValueType.class, xmlValue, defaultValue); }

}
