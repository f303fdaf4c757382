/*
 * Base checked exception for the client. getFault asks the cause when it is a CaException or
 * CaRuntimeException, so a fault held deeper, such as by CaFaultException, is found beneath
 * wrapping exceptions. Any other cause, or none, gives null.
 */
package com.telrator.client;

import com.telrator.client.data.util.common.CaFault;

/**
 * The base class for CA Client exceptions.
 */
public class CaException extends Exception {

    public CaException() {
        super();
    }
    
    public CaException(Throwable cause) {
        // Takes the cause's message as its own; a null cause throws NullPointerException here.
        super(cause.getMessage(), cause);
    }
    
    public CaException(String message) {
        super(message);
    }
    
    public CaException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public CaFault getFault() {
        if (getCause() instanceof CaException) {
            return ((CaException) getCause()).getFault();
        } else if (getCause() instanceof CaRuntimeException) {
            return ((CaRuntimeException) getCause()).getFault();
        } else {
            return null;
        }
    }
}
