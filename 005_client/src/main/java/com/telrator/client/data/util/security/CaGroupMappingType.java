package com.telrator.client.data.util.security;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Kind of a principal mapping. Each constant's string is its XML form.
 */
public enum CaGroupMappingType
        implements CaXmlEnumeration
{
    ;

    protected String xmlString;


    CaGroupMappingType(String xmlString)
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

    public static CaGroupMappingType toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaGroupMappingType.class, xmlValue);
    }

}
