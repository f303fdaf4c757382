/*
 * Enumerates the authentication methods that can be named: HTTP basic and digest, X.509
 * certificates over HTTPS, and two WSS tokens. Each constant's XML string equals its name, and
 * each one registers itself at construction so toJavaValue can map a string back by class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaAuthMethod implements CaXmlEnumeration {

    HTTP_BASIC("HTTP_BASIC"),
    HTTP_DIGEST("HTTP_DIGEST"),
    HTTPS_X509_CERT("HTTPS_X509_CERT"),
    WSS_USERNAME_TOKEN("WSS_USERNAME_TOKEN"),
    WSS_X509_CERT_BINARY_TOKEN("WSS_X509_CERT_BINARY_TOKEN");

    protected String xmlString;

    CaAuthMethod(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaAuthMethod toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaAuthMethod.class, xmlValue); }

    public static CaAuthMethod toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaAuthMethod.class, xmlValue, defaultValue); }

}
