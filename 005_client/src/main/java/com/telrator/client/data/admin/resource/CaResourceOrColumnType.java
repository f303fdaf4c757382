package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/** <p>The resource type.</p> **/

public enum CaResourceOrColumnType implements CaXmlEnumeration

{
    /**
     * Each constant's XML string equals its name; lookups by toJavaValue match on that string.
     */
    NONE("NONE"),

    ADAPTER ("ADAPTER"),

    COLUMN("COLUMN"),

    CONTAINER("CONTAINER"),

    DATA_SOURCE("DATA_SOURCE"),

    DEFINITION_SET("DEFINITION_SET"),

    LINK("LINK"),

    PROCEDURE("PROCEDURE"),

    TABLE("TABLE"),

    TREE("TREE"),

    TRIGGER("TRIGGER"),

    RELATIONSHIP("RELATIONSHIP"),

    MODEL("MODEL"),

    POLICY("POLICY"),

    EXTENSION("EXTENSION");

     //////////////////////////////////////////////////////////////////////////////////////////////////////////////
     //                                   CONSTRUCTORS, PROPERTIES AND METHODS
     //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    protected String xmlString;

    /**
     * Private constructor.
     */
    private CaResourceOrColumnType(String xmlString)
    {
        this.xmlString = xmlString;
        // Registration runs as each constant is built, so every value can be looked up by XML
        // string as soon as the enum class is loaded.
        CaXmlEnumerationUtil.register(this);
    }

    /**
     * Get the XML string for this enum.
     */
    @Override
    public String getXmlString()
    {
        return xmlString;
    }

    /**
     * Get the enum value corresponding to the given XML string.
     */
    public static CaResourceOrColumnType toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaResourceOrColumnType.class, xmlValue);
    }

    /**
     * Get the enum value corresponding to the given XML string, using the given default value.
     */
    public static CaResourceOrColumnType toJavaValue(String xmlValue, String defaultValue)
    {
        // The default is given as an XML string, not an enum value.
        return CaXmlEnumerationUtil.get(CaResourceOrColumnType.class, xmlValue, defaultValue);
    }
}
