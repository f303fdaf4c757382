package com.telrator.data.internal;

import com.telrator.data.PrimitiveDataType;
import com.telrator.data.Value;

/**
 * A binary (257) value holding the given bytes.
 */
public class BinaryValue extends Value {

    public BinaryValue(byte[] bytes) {
        // Each value gets its own type instance, named BINARY with base type 257.
        super(new PrimitiveDataType("BINARY", 257));
        setByteArray(bytes);
    }
}
