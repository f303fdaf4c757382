/*
 * Lists the four domain types a domain can carry, each with the XML text it is read from and
 * written as, which here equals the constant's name. Each constructor registers its constant with
 * CaXmlEnumerationUtil, and both toJavaValue overloads look values up there by this enum's class.
 */
package com.telrator.client.data.admin.user;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaDomainTypeValue
        implements CaXmlEnumeration
{
    COMPOSITE   ("COMPOSITE"),
    DYNAMIC     ("DYNAMIC"),
    LDAP        ("LDAP"),
    SITE        ("SITE");

    protected String xmlString;


    CaDomainTypeValue(String xmlString)
    {
        this.xmlString = xmlString;
        // Registration runs in the constructor, so every constant is registered as soon as the
        // enum class is initialised.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaDomainTypeValue toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaDomainTypeValue.class, xmlValue);
    }

    /**
     * The default is passed to the lookup as a string, not as an enum constant.
     */
    public static CaDomainTypeValue toJavaValue(String xmlValue, String defaultValue)
    {
        return CaXmlEnumerationUtil.get(CaDomainTypeValue.class, xmlValue, defaultValue);
    }

}
