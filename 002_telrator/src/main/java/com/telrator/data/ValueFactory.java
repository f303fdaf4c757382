package com.telrator.data;

/**
 * Makes values.
 */
public class ValueFactory {

    /** A null value of the type. */
    public static Value createDefaultValue(DataType dataType) {
        // Unlike AbstractDataType.createDefaultValue, this gives a null value, not "" or 0.
        return dataType.createValue();
    }

    /** A new value of the same type with a copy of the content. */
    public static Value copyValue(Value value) {
        Value copy = value.getDataType().createValue();
        copy.copyFrom(value);
        return copy;
    }
}
