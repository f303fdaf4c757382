package com.telrator.common;

/**
 * A state the code does not expect to reach.
 */
@SuppressWarnings("serial")
public class UnexpectedException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown from any method without a throws clause.
     */
    public UnexpectedException(String message) {
        super(message);
    }
}
