package com.telrator.client.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the XML enumerations: each constant registers itself when its class is set up, and toJavaValue looks
 * it up by its XML string.
 */
public class CaXmlEnumerationUtil {

    /**
     * Guarded by the class lock, which both register and the lookup in get take.
     */
    private static final Map<Class<?>, Map<String, CaXmlEnumeration>> registry =
            new HashMap<Class<?>, Map<String, CaXmlEnumeration>>();

    public static synchronized void register(CaXmlEnumeration value) {
        // A constant with a body is an anonymous subclass: register it under its enum class.
        Class<?> type = value instanceof Enum ? ((Enum<?>) value).getDeclaringClass() : value.getClass();
        Map<String, CaXmlEnumeration> values = registry.get(type);
        if (values == null) {
            values = new HashMap<String, CaXmlEnumeration>();
            registry.put(type, values);
        }
        // A later constant with the same string replaces the earlier one.
        values.put(value.getXmlString(), value);
    }

    /**
     * The constant of the type written as the XML string; null for null or a string that is no value of it.
     */
    public static <T extends CaXmlEnumeration> T get(Class<T> type, String xmlValue) {
        if (xmlValue == null) {
            return null;
        }
        try {
            // Set the class up so that its constants are registered before the lookup.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            // The class is already loaded; not reached.
        }
        synchronized (CaXmlEnumerationUtil.class) {
            Map<String, CaXmlEnumeration> values = registry.get(type);
            // The value is trimmed before the lookup, so " ON " finds the constant written "ON";
            // registered strings are not trimmed.
            return values == null ? null : type.cast(values.get(xmlValue.trim()));
        }
    }

    /**
     * As get, with the default's XML string standing for a missing value.
     */
    public static <T extends CaXmlEnumeration> T get(Class<T> type, String xmlValue, String defaultValue) {
        // Only null takes the default; any other string, even a blank one, is looked up as given.
        return get(type, xmlValue != null ? xmlValue : defaultValue);
    }
}
