package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Pseudo types of data. Each constant's string is its XML form.
 */
public enum CaPseudoType
        implements CaXmlEnumeration
{
    ;

    protected String xmlString;


    CaPseudoType(String xmlString)
    {
        this.xmlString = xmlString;
        // Each constant registers itself with CaXmlEnumerationUtil while the enum class
        // initialises.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaPseudoType toJavaValue(String xmlValue)
    {
        // Maps an XML string back to its constant through CaXmlEnumerationUtil.
        return CaXmlEnumerationUtil.get(CaPseudoType.class, xmlValue);
    }

}
