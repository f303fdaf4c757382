package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/*
 * Enumeration: CaCopyMode
 */
public enum CaCopyMode implements CaXmlEnumeration {
    /** Alter the name if there is a name conflict. */
    ALTER_NAME_IF_EXISTS("ALTER_NAME_IF_EXISTS"),
    
    /** Fail if there is a name conflict. */
    FAIL_IF_EXISTS("FAIL_IF_EXISTS"),
    
    /** Overwrite Merge if there is a name conflict. */
    OVERWRITE_MERGE_IF_EXISTS("OVERWRITE_MERGE_IF_EXISTS"),
    
    /** Overwrite Replace if there is a name conflict. */
    OVERWRITE_REPLACE_IF_EXISTS("OVERWRITE_REPLACE_IF_EXISTS");

    /******************************************************************************************
     * Definition
     ******************************************************************************************/

    protected String value;
    /**
     * Each constant registers itself with CaXmlEnumerationUtil while the enum class initializes,
     * so the string lookup can find it.
     */
    CaCopyMode(final String value) {
        this.value = value;
        CaXmlEnumerationUtil.register(this);
    }

    /**
     * Returned string is the schema's text for this mode and matches the constant's name; renaming
     * one without the other breaks the mapping.
     */
    public String getXmlString() {
        return this.value;
    }

    /**
     * Convert a String into one of the enumeration values.
     *
     * @param value  XML value.
     * @return Enum value.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static CaCopyMode toJavaValue(String value) {
        // Looks the constant up by its XML string through the shared registry.
        return CaXmlEnumerationUtil.get(CaCopyMode.class, value);
    }

    /**
     * Convert a String into one of the enumeration values, applying a default value.
     *
     * @param value  XML value.
     * @param defaultIfNull  Default value to apply.
     * @return Enum value or default value.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static CaCopyMode toJavaValue(String value, String defaultIfNull) {
        // Same lookup, but defaultIfNull is used when value is null.
        return CaXmlEnumerationUtil.get(CaCopyMode.class, value, defaultIfNull);
    }

}
