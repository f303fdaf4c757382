package com.telrator.data;

import com.telrator.common.CompositeRuntimeException;

/**
 * Failure in handling data types or values.
 */
@SuppressWarnings("serial")
public class DataRuntimeException extends CompositeRuntimeException {

    public DataRuntimeException(Throwable cause) {
        super(cause);
    }

    public DataRuntimeException(int code, Object[] args) {
        // Codes belong to the "data" group passed to CompositeRuntimeException.
        super("data", code, args);
    }
}
