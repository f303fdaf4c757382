package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * XML enumeration of calendar periods.
 */
@SuppressWarnings("all")
public enum CaCalendarPeriod implements CaXmlEnumeration {

    /**
     * Hour.
     */
    HOUR("HOUR"),

    /**
     * Day.
     */
    DAY("DAY"),

    /**
     * Week.
     */
    WEEK("WEEK"),

    /**
     * Month.
     */
    MONTH("MONTH"),

    /**
     * Year.
     */
    YEAR("YEAR");


    /**
     * This string is what is read and written in XML, separate from the Java constant name even
     * though they are the same today.
     */
    protected String xmlString;
    CaCalendarPeriod(String xmlString) {
        this.xmlString = xmlString;
        // Registering from the constructor puts each constant in the lookup table when the enum
        // loads, before toJavaValue can be called.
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
    public static CaCalendarPeriod toJavaValue(String xmlValue) {
        return CaXmlEnumerationUtil.get(CaCalendarPeriod.class, xmlValue);
    }

    /**
     * Gets the matching value for the provided XML string, using the given default value.
     *
     * @return the Java enumeration value that represents the given CaXmlEnumeration.
     */
    public static CaCalendarPeriod toJavaValue(String xmlValue, String defaultValue) {
        // defaultValue is an XML string, not an enum constant; the lookup decides what it yields
        // when xmlValue does not match.
        return CaXmlEnumerationUtil.get(CaCalendarPeriod.class, xmlValue, defaultValue);
    }

}
