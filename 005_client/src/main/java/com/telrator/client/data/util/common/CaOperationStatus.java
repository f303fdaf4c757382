package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Outcome of an operation the server ran. Each constant's string is its XML form.
 */
public enum CaOperationStatus
        implements CaXmlEnumeration
{
    SUCCESS(   "SUCCESS"),
    INCOMPLETE("INCOMPLETE"),
    FAIL(      "FAIL");

    protected String xmlString;


    CaOperationStatus(String xmlString)
    {
        this.xmlString = xmlString;
        // Registered in the constructor, so every constant is known to CaXmlEnumerationUtil before
        // toJavaValue can run.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaOperationStatus toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaOperationStatus.class, xmlValue);
    }

}
