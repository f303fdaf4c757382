package com.telrator.client.data.util.common;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Value type of an attribute. Each constant's string is its XML form.
 */
public enum CaAttributeType
        implements CaXmlEnumeration
{
    /**
     * The quoted string, not the constant name, is the XML form. Changing one changes what is
     * written and what toJavaValue accepts.
     */
    UNKNOWN(         "UNKNOWN"),
    NULL(            "NULL"),
    BOOLEAN(         "BOOLEAN"),
    BYTE(            "BYTE"),
    SHORT(           "SHORT"),
    INTEGER(         "INTEGER"),
    LONG(            "LONG"),
    FLOAT(           "FLOAT"),
    DOUBLE(          "DOUBLE"),
    DATE(            "DATE"),
    STRING(          "STRING"),
    PASSWORD_STRING( "PASSWORD_STRING"),
    FILE_PATH_STRING("FILE_PATH_STRING"),
    PATH_STRING(     "PATH_STRING"),
    OBJECT(          "OBJECT"),
    FOLDER(          "FOLDER"),
    SET(             "SET"),
    LIST(            "LIST"),
    MAP(             "MAP"),
    BOOLEAN_ARRAY(   "BOOLEAN_ARRAY"),
    BYTE_ARRAY(      "BYTE_ARRAY"),
    DATE_ARRAY(      "DATE_ARRAY"),
    DOUBLE_ARRAY(    "DOUBLE_ARRAY"),
    FLOAT_ARRAY(     "FLOAT_ARRAY"),
    INT_ARRAY(       "INT_ARRAY"),
    LONG_ARRAY(      "LONG_ARRAY"),
    SHORT_ARRAY(     "SHORT_ARRAY"),
    STRING_ARRAY(    "STRING_ARRAY");

    protected String xmlString;


    CaAttributeType(String xmlString)
    {
        this.xmlString = xmlString;
        // toJavaValue relies on this registration to map XML text back to a constant.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    /**
     * CaAttributeTypeValue uses this to read its type element. An unknown string yields whatever
     * CaXmlEnumerationUtil.get returns.
     */
    public static CaAttributeType toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaAttributeType.class, xmlValue);
    }

}
