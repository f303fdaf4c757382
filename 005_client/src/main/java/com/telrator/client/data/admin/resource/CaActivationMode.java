/*
 * Names the activation modes, with MANUAL as the only constant. Its XML string equals its name,
 * and registering in the constructor lets toJavaValue turn that string back into the constant for
 * this class.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaActivationMode implements CaXmlEnumeration {

    MANUAL("MANUAL");

    protected String xmlString;

    CaActivationMode(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaActivationMode toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaActivationMode.class, xmlValue); }

    public static CaActivationMode toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaActivationMode.class, xmlValue, defaultValue); }

}
