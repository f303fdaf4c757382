package com.telrator.client;

import com.telrator.client.data.util.common.CaFault;

/**
 * Unchecked wrapper for client failures that can still expose the fault behind them.
 */
public class CaRuntimeException extends RuntimeException {

    public CaRuntimeException() {
    }

    /**
     * Copies the cause's message; cause must not be null.
     */
    public CaRuntimeException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public CaRuntimeException(String message) {
        super(message);
    }

    public CaRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * If this runtime exception was thrown because of a {@link CaException}, then get the fault
     * that caused it.  A {@link CaRuntimeException} cause is searched in turn.  Will return null
     * if no such fault is found.
     * @return The fault or null.
     */
    public CaFault getFault() {
        if (getCause() instanceof CaException) {
            return ((CaException) getCause()).getFault();
        }
        // Walks nested wrappers recursively until a CaException is found or the chain ends.
        if (getCause() instanceof CaRuntimeException) {
            return ((CaRuntimeException) getCause()).getFault();
        }
        return null;
    }

}
