package com.telrator.data.internal;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.Value;

import java.sql.Timestamp;

/**
 * A value of the timestamp type holding the given time.
 */
public class DateTimeValue extends Value {

    public DateTimeValue(Timestamp timestamp) {
        // Every value shares the factory's timestamp type constant instead of making a type.
        super(DataTypeFactory.DATA_TYPE_TIMESTAMP);
        setTimestamp(timestamp);
    }
}
