package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * XML enumeration of clear rules.
 */
@SuppressWarnings("all")
public enum CaClearRule implements CaXmlEnumeration {

    /**
     * None.
     */
    NONE("NONE"),

    /**
     * On load.
     */
    ON_LOAD("ON_LOAD"),

    /**
     * On failure.
     */
    ON_FAILURE("ON_FAILURE");


    /**
     * The XML form of each constant; parsing matches against this string.
     */
    protected String xmlString;
    CaClearRule(String xmlString) {
        this.xmlString = xmlString;
        // Self-registration when the enum loads is what makes toJavaValue work.
        CaXmlEnumerationUtil.register(this);
    }

    /**
     * @return the xml enumeration's string value.
     */
    @Override
    public String getXmlString() {
        return xmlString;
    }


    /**
     * Gets the matching value for the provided XML string.
     *
     * @return the Java enumeration value that represents the given CaXmlEnumeration.
     */
    public static CaClearRule toJavaValue(String xmlValue) {
        return CaXmlEnumerationUtil.get(CaClearRule.class, xmlValue);
    }

    /**
     * Gets the matching value for the provided XML string, using the given default value.
     *
     * @return the Java enumeration value that represents the given CaXmlEnumeration.
     */
    public static CaClearRule toJavaValue(String xmlValue, String defaultValue) {
        // The fallback is given as an XML string and resolved through the same lookup as xmlValue.
        return CaXmlEnumerationUtil.get(CaClearRule.class, xmlValue, defaultValue);
    }

}
