package com.telrator.client.data.util.security;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * How a filter policy assignment is changed. Each constant's string is its XML form.
 */
public enum CaRbsAssignmentOperationType
        implements CaXmlEnumeration
{
    ;

    protected String xmlString;


    CaRbsAssignmentOperationType(String xmlString)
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

    public static CaRbsAssignmentOperationType toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaRbsAssignmentOperationType.class, xmlValue);
    }

}
