package com.telrator.client.data.util.session;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Transaction modes, joined by spaces into the mode string of beginTransaction. Each constant's string is its XML form.
 */
public enum CaTransactionMode
        implements CaXmlEnumeration
{
    ;

    protected String xmlString;


    CaTransactionMode(String xmlString)
    {
        this.xmlString = xmlString;
        // Each constant registers itself with CaXmlEnumerationUtil while the enum class
        // initialises, before toJavaValue can run.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaTransactionMode toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaTransactionMode.class, xmlValue);
    }

}
