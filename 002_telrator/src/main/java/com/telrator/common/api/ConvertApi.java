package com.telrator.common.api;

/**
 * Names of API codes.
 */
public class ConvertApi {

    private static final String[] TYPE_NAMES = new String[40];

    static {
        String[] names = {null, "BOOLEAN", "BYTE", "DATE", "DOUBLE", "FLOAT", "INTEGER", "LONG", "SHORT", "STRING"};
        System.arraycopy(names, 0, TYPE_NAMES, 0, names.length);
        TYPE_NAMES[21] = "BOOLEAN_ARRAY";
        TYPE_NAMES[22] = "BYTE_ARRAY";
        TYPE_NAMES[23] = "DATE_ARRAY";
        TYPE_NAMES[24] = "DOUBLE_ARRAY";
        TYPE_NAMES[25] = "FLOAT_ARRAY";
        TYPE_NAMES[26] = "INTEGER_ARRAY";
        TYPE_NAMES[27] = "LONG_ARRAY";
        TYPE_NAMES[28] = "SHORT_ARRAY";
        TYPE_NAMES[29] = "STRING_ARRAY";
        TYPE_NAMES[30] = "SERIALIZABLE";
        TYPE_NAMES[31] = "LIST";
        TYPE_NAMES[32] = "MAP";
        TYPE_NAMES[33] = "SET";
        TYPE_NAMES[34] = "NAME_TYPE";
        TYPE_NAMES[37] = "PASSWORD";
        TYPE_NAMES[39] = "UUID";
    }

    /** The name of an attribute type code; the number itself for an unknown code. */
    public static String convertAttributeTypeIntToString(int type) {
        String name = type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : null;
        return name != null ? name : String.valueOf(type);
    }

    /** Null for null. */
    public static Boolean convertBooleanStringToBoolean(String s) {
        return s == null ? null : Boolean.valueOf(s.trim());
    }

    public static Integer convertIntegerStringToInteger(String s) {
        return s == null ? null : Integer.valueOf(s.trim());
    }

    public static Long convertLongStringToLong(String s) {
        return s == null ? null : Long.valueOf(s.trim());
    }

    public static String convertAttributeTypeIntToString(Byte type) {
        return convertAttributeTypeIntToString(type.intValue());
    }
}
