package com.telrator.client.data.admin.user;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Rights of a user, carried as space separated tokens. Each constant's string is its XML form.
 */
public enum CaUserRight
        implements CaXmlEnumeration
{
    /**
     * Each constant's XML string is one token of the space-separated rights strings held by
     * CaUser.
     */
    ACCESS_TOOLS(        "ACCESS_TOOLS"),
    READ_ALL_RESOURCES(  "READ_ALL_RESOURCES"),
    MODIFY_ALL_RESOURCES("MODIFY_ALL_RESOURCES"),
    READ_ALL_USERS(      "READ_ALL_USERS"),
    MODIFY_ALL_USERS(    "MODIFY_ALL_USERS"),
    READ_ALL_CONFIG(     "READ_ALL_CONFIG"),
    MODIFY_ALL_CONFIG(   "MODIFY_ALL_CONFIG"),
    READ_ALL_STATUS(     "READ_ALL_STATUS"),
    MODIFY_ALL_STATUS(   "MODIFY_ALL_STATUS"),
    UNLOCK_RESOURCE(     "UNLOCK_RESOURCE");

    protected String xmlString;


    /**
     * Registers each constant as it is built, so toJavaValue can find it by its XML string.
     */
    CaUserRight(String xmlString)
    {
        this.xmlString = xmlString;
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    /**
     * Looks up a single token. A space-separated rights string must be split before each token is
     * passed here.
     */
    public static CaUserRight toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaUserRight.class, xmlValue);
    }

}
