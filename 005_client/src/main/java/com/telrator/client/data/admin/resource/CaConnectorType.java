package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/*
 * Enumeration: CaConnectorType
 */
public enum CaConnectorType implements CaXmlEnumeration {
    /** Java Message Service (JMS) connector */
    JMS("JMS");

    /******************************************************************************************
     * Definition
     ******************************************************************************************/

    protected String value;
    /**
     * Each constant registers itself while the enum class initializes, so the XML string lookup
     * below can find it.
     */
    CaConnectorType(final String value) {
        this.value = value;
        CaXmlEnumerationUtil.register(this);
    }

    /**
     * The text written to and read from XML; it must stay equal to the schema enumeration value.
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
    public static CaConnectorType toJavaValue(String value) {
        // Looks the constant up in the registry by its XML string.
        return CaXmlEnumerationUtil.get(CaConnectorType.class, value);
    }

    /**
     * Convert a String into one of the enumeration values, applying a default value.
     *
     * @param value  XML value.
     * @param defaultIfNull  Default value to apply.
     * @return Enum value or default value.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static CaConnectorType toJavaValue(String value, String defaultIfNull) {
        // Same lookup, but defaultIfNull is used when the value is null.
        return CaXmlEnumerationUtil.get(CaConnectorType.class, value, defaultIfNull);
    }

}
