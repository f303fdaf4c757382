/*
 * Enumerates binding styles: document literal, RPC with SOAP or literal, and plain HTTP POST or
 * GET. Constants serialize as their own names and register themselves on creation, which lets
 * toJavaValue resolve an XML string by this class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaBindingType implements CaXmlEnumeration {

    DOCUMENT_LITERAL("DOCUMENT_LITERAL"),
    RPC_SOAP("RPC_SOAP"),
    RPC_LITERAL("RPC_LITERAL"),
    HTTP_POST("HTTP_POST"),
    HTTP_GET("HTTP_GET");

    protected String xmlString;

    CaBindingType(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaBindingType toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaBindingType.class, xmlValue); }

    public static CaBindingType toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaBindingType.class, xmlValue, defaultValue); }

}
