package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Severity of a message entry. Each constant's string is its XML form.
 */
public enum CaMessageSeverity
        implements CaXmlEnumeration
{
    DEBUG(   "DEBUG"),
    INFO(    "INFO"),
    WARNING( "WARNING"),
    ERROR(   "ERROR"),
    CRITICAL("CRITICAL");

    protected String xmlString;


    CaMessageSeverity(String xmlString)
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

    public static CaMessageSeverity toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaMessageSeverity.class, xmlValue);
    }

}
