package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * How much of an object a request asks the server to return. Each constant's string is its XML form.
 */
public enum CaDetailLevel
        implements CaXmlEnumeration
{
    NONE(  "NONE"),
    SIMPLE("SIMPLE"),
    FULL(  "FULL");

    protected String xmlString;


    CaDetailLevel(String xmlString)
    {
        this.xmlString = xmlString;
        // Registered in the constructor, so every constant is known to CaXmlEnumerationUtil once
        // the enum class is initialised, which happens before any toJavaValue call runs.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaDetailLevel toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaDetailLevel.class, xmlValue);
    }

}
