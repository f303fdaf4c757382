package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Which editor shows an attribute. Each constant's string is its XML form.
 */
public enum CaAttributeEditorHint
        implements CaXmlEnumeration
{
    TEXT(           "TEXT"),
    PASSWORD(       "PASSWORD"),
    LABEL(          "LABEL"),
    ENTRY_LABEL(    "ENTRY_LABEL"),
    PATH(           "PATH"),
    SCHEMA(         "SCHEMA"),
    CHOICE(         "CHOICE"),
    EDITABLE_CHOICE("EDITABLE_CHOICE"),
    CHECK(          "CHECK"),
    RADIO(          "RADIO"),
    RADIO_TEXT(     "RADIO_TEXT"),
    RADIO_SCHEMA(   "RADIO_SCHEMA"),
    GROUP(          "GROUP"),
    TAB_GROUP(      "TAB_GROUP"),
    TAB(            "TAB"),
    JDBC_PROPERTIES("JDBC_PROPERTIES"),
    VALUE_COLUMN(   "VALUE_COLUMN"),
    KEY_STORE(      "KEY_STORE");

    protected String xmlString;


    CaAttributeEditorHint(String xmlString)
    {
        this.xmlString = xmlString;
        // Each constant registers itself with CaXmlEnumerationUtil as the enum is built. This is
        // what lets toJavaValue find the constant by its XML string.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    /**
     * Looks a constant up by its XML string. An unknown string yields whatever
     * CaXmlEnumerationUtil.get returns.
     */
    public static CaAttributeEditorHint toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaAttributeEditorHint.class, xmlValue);
    }

}
