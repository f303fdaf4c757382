package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Whether an attribute may be changed. Each constant's string is its XML form.
 */
public enum CaAttributeUpdateRule
        implements CaXmlEnumeration
{
    /**
     * Only two rules exist, and their XML strings match the constant names.
     */
    READ_ONLY( "READ_ONLY"),
    READ_WRITE("READ_WRITE");

    protected String xmlString;


    CaAttributeUpdateRule(String xmlString)
    {
        this.xmlString = xmlString;
        // Registers each constant so that toJavaValue can map "READ_ONLY" or "READ_WRITE" back to
        // it.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaAttributeUpdateRule toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaAttributeUpdateRule.class, xmlValue);
    }

}
