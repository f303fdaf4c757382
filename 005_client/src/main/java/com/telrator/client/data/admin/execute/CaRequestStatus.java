/*
 * Lists the states a request can report, each read from and written to XML as a string equal to
 * its constant name. Every constant registers itself when it is created, so toJavaValue can look a
 * string up by this enum's class.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaRequestStatus implements CaXmlEnumeration {

    STARTED("STARTED"),
    RUNNING("RUNNING"),
    WAITING("WAITING"),
    COMPLETED("COMPLETED"),
    CLOSING("CLOSING"),
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE"),
    TERMINATED("TERMINATED"),
    COMMITTED("COMMITTED"),
    ROLLED_BACK("ROLLED_BACK");

    protected String xmlString;

    CaRequestStatus(String xmlString) {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString() {
        return xmlString;
    }

    public static CaRequestStatus toJavaValue(String xmlValue) { return CaXmlEnumerationUtil.get(CaRequestStatus.class, xmlValue); }

    /**
     * The fallback is given as its XML string rather than as a constant.
     */
    public static CaRequestStatus toJavaValue(String xmlValue, String defaultValue) { return CaXmlEnumerationUtil.get(CaRequestStatus.class, xmlValue, defaultValue); }

}
