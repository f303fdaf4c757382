/*
 * Lists the two scope values, ALL and LOCAL_ONLY, each paired with an XML string equal to its
 * constant name. Constructing each constant registers it with CaXmlEnumerationUtil. The two
 * toJavaValue overloads resolve an XML string back to a constant through that utility by this
 * enum's class, and the second also passes a default given as a string.
 */
package com.telrator.client.data.admin.user;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaScopeValue
        implements CaXmlEnumeration
{
    ALL         ("ALL"),
    LOCAL_ONLY  ("LOCAL_ONLY");

    protected String xmlString;


    CaScopeValue(String xmlString)
    {
        this.xmlString = xmlString;
        // Because registration happens in the constructor, both constants are registered once the
        // enum class is initialised.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaScopeValue toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaScopeValue.class, xmlValue);
    }

    public static CaScopeValue toJavaValue(String xmlValue, String defaultValue)
    {
        return CaXmlEnumerationUtil.get(CaScopeValue.class, xmlValue, defaultValue);
    }

}
