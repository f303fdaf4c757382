package com.telrator.data.internal;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.Value;

/**
 * A value of the plain string type holding the given text (null for a null value).
 */
public class StringValue extends Value {

    public StringValue(String s) {
        super(DataTypeFactory.DATA_TYPE_STRING);
        setString(s);
    }
}
