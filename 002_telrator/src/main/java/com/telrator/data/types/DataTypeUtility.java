package com.telrator.data.types;

import com.telrator.data.DataType;

/**
 * Which bounds of a data type may be set.
 */
public class DataTypeUtility {

    /** Strings and binaries have a maximum length. */
    public static boolean maySetMaxLength(DataType dataType) {
        int baseType = dataType.getBaseType();
        // Only base types 267 and 257, the base types JdbcDataTypes gives its string and binary
        // types.
        return baseType == 267 || baseType == 257;
    }

    /** Decimals have a maximum number of digits (precision). */
    public static boolean maySetMaxDigits(DataType dataType) {
        // 263 is the base type of DECIMAL and NUMERIC in JdbcDataTypes.
        return dataType.getBaseType() == 263;
    }

    /** Decimals have a maximum number of digits after the point (scale). */
    public static boolean maySetMaxFractionalDigits(DataType dataType) {
        return dataType.getBaseType() == 263;
    }
}
